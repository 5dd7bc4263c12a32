/*
 * Single-method contract that takes a ResultRequest and returns its result as a plain Object.
 */
package unnamed;

public interface ResultProducer<T> {
    Object process(ResultRequest request);
}
