package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/** Stand-in for @Mod, which cannot be had here. */
public @interface Mod {
  String value();

  Dist[] dist() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
