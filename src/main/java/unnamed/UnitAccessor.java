/*
 * Reads enabled and priority straight from the argument, which must be a PriorityEntry or the cast
 * fails.
 */
package unnamed;

public final class UnitAccessor implements PriorityAccessors.Accessor {

    @Override
    public final boolean isEnabled(final Object o) {
        return ((PriorityEntry) o).enabled;
    }

    @Override
    public final int getPriority(final Object o) {
        return ((PriorityEntry) o).priority;
    }
}
