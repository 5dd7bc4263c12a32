package unnamed;

/**
 * Data of one invoice settings row (InvoiceSettingsItem types 4 to 6). type picks the row variant:
 * 1 the active direct debit, 2 the e-mail delivery, 3 the paper delivery with its address. tag
 * ("LETTER" or "EMAIL") names the row in the switch events.
 */
public final class SettingsItemData {
    public int type;
    public boolean checked;
    public String tag;
    public String email;
    public String street;
    public String number;
    public String zipcode;
    public String city;
}
