/*
 * Callback contract with two no-argument actions: dismissAll and reset.
 */
package unnamed;

public interface ResettableListener
{
    void dismissAll();
    void reset();
}
