package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Glance's Image composable, called in its compiled form (composer, changed flags, defaults mask).
 * Its JVM name carries the mangling of its value-class parameter (ContentScale), which Java
 * source cannot name, so it is looked up once by that name.
 */
public final class ImageViews {
    private static final MethodHandle IMAGE;

    static {
        try {
            IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-GCr5PR4", MethodType.methodType(void.class,
                    ImageProvider.class, String.class, GlanceModifier.class, int.class, ColorFilter.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ImageViews() {
    }

    public static void show(ImageProvider provider, String contentDescription, GlanceModifier modifier, int contentScale,
                            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        try {
            IMAGE.invokeExact(provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
