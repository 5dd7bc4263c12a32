/*
 * Singleton supplier that, on each get, fetches the ApiConfig from ApiConfigRegistry's supplier
 * and returns whatever its read call yields.
 */
package unnamed;

import java.util.List;

public final class ApiConfigSupplier implements ValueSupplier {
    public static final ApiConfigSupplier INSTANCE = new ApiConfigSupplier();

    @Override
    public final Object get() {
        List args = ListHolder.values;
        ApiConfig api = (ApiConfig) ApiConfigRegistry.supplier.get();
        return api.read();
    }
}
