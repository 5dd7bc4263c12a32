/*
 * Callback with two outcomes: onError, or onResult with a List.
 */
package unnamed;

import java.util.List;

public interface ListResultListener {
    void onError();

    void onResult(List list);
}
