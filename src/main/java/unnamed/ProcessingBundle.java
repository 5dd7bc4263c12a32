/*
 * Immutable wrapper holding a single PayloadData reference.
 */
package unnamed;

public final class ProcessingBundle {
    public final PayloadData payload;

    public ProcessingBundle(PayloadData payload) {
        this.payload = payload;
    }
}
