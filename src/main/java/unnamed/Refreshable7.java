/*
 * Extends Updatable with one no-argument refreshContent callback.
 */
package unnamed;

public interface Refreshable7 extends Updatable {
   void refreshContent();
}
