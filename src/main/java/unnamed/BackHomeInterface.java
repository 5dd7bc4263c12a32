/*
 * Contract with a single no-argument release callback that returns nothing.
 */
package unnamed;

public interface BackHomeInterface {
   void release();
}
