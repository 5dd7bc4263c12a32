/*
 * Callback with one method, execute, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Task2 {
    void execute();
}
