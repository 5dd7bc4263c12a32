/*
 * A closed set of states as nested final subclasses with no behaviour of their own. Empty has one
 * shared instance, Timeout holds timeoutMillis, and Remaining and Elapsed each hold
 * lastActionTimeRealtime. Callers tell the states apart by their type.
 */
package unnamed;

public abstract class TimedState {

    public static final class Empty extends TimedState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Timeout extends TimedState {
        public final long timeoutMillis;

        public Timeout(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }
    }

    public static final class Remaining extends TimedState {
        public final long lastActionTimeRealtime;

        public Remaining(long lastActionTimeRealtime) {
            this.lastActionTimeRealtime = lastActionTimeRealtime;
        }
    }

    public static final class Elapsed extends TimedState {
        public final long lastActionTimeRealtime;

        public Elapsed(long lastActionTimeRealtime) {
            this.lastActionTimeRealtime = lastActionTimeRealtime;
        }
    }
}
