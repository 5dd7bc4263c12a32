package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transaction factory (outlined beginTransaction).
 */
public final class FragmentTransactionHelper {
    private FragmentTransactionHelper() {
    }

    /** A new transaction of the manager. Both arguments are the same manager. */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager same) {
        return same.beginTransaction();
    }
}
