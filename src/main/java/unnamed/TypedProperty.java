/*
 * Joins a FunctionalTransformer from IN to OUT with ValueFuture and adds no members of its own.
 */
package unnamed;

public interface TypedProperty<IN, OUT> extends FunctionalTransformer<IN, OUT>, ValueFuture {
}
