/*
 * Single-method callback that receives a Result2 value.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(Result2 result);
}
