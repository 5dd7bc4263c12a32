/*
 * Lets callers reset the implementer's state and read a count from it.
 */
package unnamed;

public interface IndexedAction {
    void reset();

    int getCount();
}
