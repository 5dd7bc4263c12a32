/*
 * A value source and unary function that can create a nested Transformer.
 */
package unnamed;

public interface FunctionalTransformer<T, V> extends ValueSource<V>, UnaryFunction<T, V> {
    Transformer<T, V> createTransformer();

    interface Transformer<T, V> extends TransformOperator, UnaryFunction<T, V> {
    }
}
