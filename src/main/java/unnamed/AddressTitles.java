package unnamed;

/**
 * The titles offered for a delivery address, numbered from 1 as ActionTypeResolver.values gives
 * them: 1 Mr, 2 Mrs. Each has its label and the code sent with the address.
 */
public final class AddressTitles {
    private static final String[] CODES = {"MR", "MRS"};

    private AddressTitles() {
    }

    public static int getLabelResId(int title) {
        return title == 1 ? lu.belviria.telecom.mypost.R.string.address_title_mr : lu.belviria.telecom.mypost.R.string.address_title_mrs;
    }

    public static String getCode(int title) {
        return CODES[title - 1];
    }
}
