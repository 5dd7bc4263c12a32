/*
 * Single-method callback that receives a DocumentRefusedFragment as its result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(DocumentRefusedFragment documentRefusedFragment);
}
