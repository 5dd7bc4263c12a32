/*
 * Interface for storing a value under a typed property key, where the generic type keeps the key
 * and value types matched.
 */
package unnamed;

public interface KeyValueSink {
    <T> void put(PropertyKey<T> bus, T obj);
}
