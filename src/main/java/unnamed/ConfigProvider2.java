/*
 * Singleton whose zza returns c() of the i96 currently held in g96.b.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider2 implements wu5 {
    public static final ConfigProvider2 instance = new ConfigProvider2();

    @Override
    public final Object zza() {
        List list = nm5.a;
        return ((i96) g96.b.get()).c();
    }
}
