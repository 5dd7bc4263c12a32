/*
 * Fold operation that counts ThreadContextElement entries. The accumulator must be a Number and
 * other elements leave it unchanged, so folding from 0 over two such elements gives 2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class CountingReducer extends Lambda implements Function2 {
    public static final CountingReducer INSTANCE = new CountingReducer();

    public CountingReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object countValue, Object element) {
        int count = ((Number) countValue).intValue();
        return (element instanceof ThreadContextElement) ? count + 1 : count;
    }
}
