package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

/**
 * Glance's Column composable (vertical alignment, then horizontal alignment: 0 top/start,
 * 1 centre, 2 bottom/end), called in its compiled form (composer, changed flags, defaults mask).
 * Its JVM name carries the mangling of its value-class alignment parameters, which Java source
 * cannot name, so it is looked up once by that name.
 */
public final class ContainerViews {
    private static final MethodHandle COLUMN;

    static {
        try {
            COLUMN = MethodHandles.publicLookup().findStatic(ColumnKt.class, "Column-K4GKKTE", MethodType.methodType(void.class,
                    GlanceModifier.class, int.class, int.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ContainerViews() {
    }

    public static void show(GlanceModifier modifier, int verticalAlignment, int horizontalAlignment, Function3 content,
                            Composer composer, int changed, int defaults) {
        try {
            COLUMN.invokeExact(modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
