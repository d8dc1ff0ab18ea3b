package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/** Stand-in for @EventBusSubscriber, which cannot be had here. */
public @interface EventBusSubscriber {
  String modid();

  Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
