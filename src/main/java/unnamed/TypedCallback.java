/*
 * Fixes the result type of ValueWriter to CallbackResult for any T.
 */
package unnamed;

public interface TypedCallback<T> extends ValueWriter<T, CallbackResult> {
}
