package unnamed;

/**
 * Outlined string concatenation.
 */
public final class FragmentTransactionFactory {
    private FragmentTransactionFactory() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
