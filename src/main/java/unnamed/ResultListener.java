/*
 * Declares one callback that receives a ResultEvent and returns nothing.
 */
package unnamed;

public interface ResultListener {
   void onResult(ResultEvent result);
}
