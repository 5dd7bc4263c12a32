/*
 * Generic handle whose only operation is cancel; the type parameter appears in no method.
 */
package unnamed;

public interface Stoppable<S> {
    void cancel();
}
