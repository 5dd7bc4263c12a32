/*
 * Contract for anything that can be dismissed with a single call.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
