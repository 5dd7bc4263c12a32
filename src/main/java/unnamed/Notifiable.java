/*
 * Single-method callback signalling that something has changed.
 */
package unnamed;

public interface Notifiable {
    void notifyChanged();
}
