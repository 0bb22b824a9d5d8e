// Stand-in for Bukkit 1.8's FireworkEffect: the burst's type, flicker and colours.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
  public enum Type { BALL, BALL_LARGE, BURST }

  private Type type = Type.BALL;
  private boolean flicker;
  private final List<Color> colors = new ArrayList<Color>(), fadeColors = new ArrayList<Color>();

  public static Builder builder() { return new Builder(); }

  public static final class Builder {
    private final FireworkEffect effect = new FireworkEffect();

    public Builder with(Type type) { effect.type = type; return this; }
    public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }
    public Builder withColor(Color color) { effect.colors.add(color); return this; }
    public Builder withFade(Color color) { effect.fadeColors.add(color); return this; }
    /**
     * Returns the builder's own object, which later builder calls still change; Bukkit builds a
     * new effect.
     */
    public FireworkEffect build() { return effect; }
  }
}
