/*
 * A ComponentSource that also runs execute with a continuation and a value.
 */
package unnamed;

public interface CoroutineAction extends ComponentSource {
    Object execute(SuspendContinuation continuation, Object value);
}
