/*
 * Immutable value pairing a Clock with a map of SchedulerKey to Value, with null checks at
 * construction and value-based equality and hashing.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfig extends BaseSchedulerConfig {
    public final Clock clock;
    public final Map<SchedulerKey, Value> values;

    public SchedulerConfig(
            Clock clock,
            Map<SchedulerKey, Value> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final Map<SchedulerKey, Value> getValues() {
        return values;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any BaseSchedulerConfig through its getters, not only against this
        // class.
        if (o instanceof BaseSchedulerConfig) {
            BaseSchedulerConfig that = (BaseSchedulerConfig) o;
            return (this.clock.equals(that.getClock()))
                    && (this.values.equals(that.getValues()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed as h = (h * 1000003) ^ field.hashCode(), with int overflow wrapping;
        // for hash codes 5 and 7 this gives ((1000003 ^ 5) * 1000003) ^ 7.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clock.hashCode();
        h$ *= 1000003;
        h$ ^= values.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{"
                + "clock=" + clock + ", "
                + "values=" + values
                + "}";
    }
}
