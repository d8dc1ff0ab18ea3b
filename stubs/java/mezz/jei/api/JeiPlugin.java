package mezz.jei.api;

import java.lang.annotation.*;

/** Stand-in for @JeiPlugin, which cannot be had here. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {
}
