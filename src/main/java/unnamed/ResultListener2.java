/*
 * Interface for receiving a ResultEvent through a single callback.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultEvent event);
}
