/*
 * Maps a ResolvedItem to a yl0 of 0 and its integer value minus or4.c of its packed field, or to
 * null when the value is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DurationMapper extends Lambda implements Function1 {

    public static final DurationMapper INSTANCE = new DurationMapper();

    public DurationMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ResolvedItem resolvedItem = (ResolvedItem) obj;
        Number value = resolvedItem.getValue();
        if (value != null) {
            int intValue = value.intValue();
            // For example, a value of 10 with or4.c giving 3 yields yl0(0, 7), and a value of 10.9
            // is truncated to 10 first.
            return new yl0(0, intValue - or4.c(resolvedItem.packed));
        }
        return null;
    }
}
