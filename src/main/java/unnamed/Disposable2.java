/*
 * Contract with one no-argument dispose method that returns nothing.
 */
package unnamed;

public interface Disposable2 {
   void dispose();
}
