/*
 * Pairs a vc3 source, passed in as a tq4, with an atomic reference to an ar4 that starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final vc3 source;
    public final AtomicReference<ar4> current;

    public StateHolder(tq4 tq4Source) {
        this.source = tq4Source;
        this.current = new AtomicReference<>(null);
    }
}
