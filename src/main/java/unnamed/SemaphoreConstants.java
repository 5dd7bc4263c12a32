/*
 * Shared tunables and markers: two integers read through oo5.P by name, with defaults 100 and 16,
 * and four distinct jk0 markers labelled by name.
 */
package unnamed;

public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = oo5.P("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final jk0 PERMIT = new jk0("PERMIT", 3);
    public static final jk0 TAKEN = new jk0("TAKEN", 3);
    public static final jk0 BROKEN = new jk0("BROKEN", 3);
    public static final jk0 CANCELLED = new jk0("CANCELLED", 3);
    public static final int SEGMENT_SIZE = oo5.P("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
