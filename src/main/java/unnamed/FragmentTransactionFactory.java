package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transaction factory (outlined beginTransaction), merged with outlined string
 * concatenation.
 */
public final class FragmentTransactionFactory {
    private FragmentTransactionFactory() {
    }

    /** A new transaction of the manager. Both arguments are the same manager. */
    public static FragmentTransaction newTransaction(FragmentManager fragmentManager, FragmentManager same) {
        return same.beginTransaction();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
