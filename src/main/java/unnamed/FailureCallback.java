/*
 * Callback that receives the Exception from a failed operation.
 */
package unnamed;

public interface FailureCallback {
    void onFailure(Exception exc);
}
