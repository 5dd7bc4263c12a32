package unnamed;

/**
 * Interface that extends AsyncValue with the same value type and adds no methods.
 */
public interface ValueFuture<V> extends AsyncValue<V> {}
