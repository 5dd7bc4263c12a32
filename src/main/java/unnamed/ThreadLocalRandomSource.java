/*
 * A random source backed by a RandomHolder, so each calling thread draws from its own Random.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSourceBase {

    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        // Uses a Kotlin null check, which throws if the holder ever yields null.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
