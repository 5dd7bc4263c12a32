/*
 * Receives results either as a raw ArrayList or as a string list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onListReceived(ArrayList arrayList);

    void onStringsReceived(List<String> list);
}
