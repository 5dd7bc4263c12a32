/*
 * Shared singleton whose zza returns n() on g96.b's value cast to i96.
 */
package unnamed;

import java.util.List;

public final class an5 implements wu5 {
    public static final an5 a = new an5();

    @Override
    public final Object zza() {
        List list = nm5.a;
        return ((i96) g96.b.get()).n();
    }
}
