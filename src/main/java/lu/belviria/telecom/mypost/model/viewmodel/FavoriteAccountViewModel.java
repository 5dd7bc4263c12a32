/*
 * Models an account entry with phone number, account id, role string and profile fields, and
 * derives an AccountViewModel.Roles value from the role string. The constructor and setRole both
 * map the string with valueOf and fall back to USER when it matches no constant or is null.
 * getDisplayName picks the alias, then the first name, then the phone number without its leading
 * country code. A static comparator orders AccountViewModel instances by the declaration order of
 * their role enum.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.Comparator;

import lu.belviria.telecom.mypost.util.TextUtil;

public class FavoriteAccountViewModel {

    private static final String PHONE_COUNTRY_CODE = "352";

    /**
     * Sorting with this puts roles declared earlier in AccountViewModel.Roles first; an element
     * whose getRoleEnum returns null makes the comparison throw.
     */
    public static Comparator<AccountViewModel> accountViewModelComparator = FavoriteAccountViewModel::compareByRole;


    /**
     * toString returns the key rather than the constant name, so PRO prints as "CORPORATE" while
     * RESIDENTIAL prints unchanged.
     */
    public enum AccountTypes { RESIDENTIAL("RESIDENTIAL"), PRO("CORPORATE");
        private final String key;
        AccountTypes(String key) {
            this.key = key;
        }
        @Override
        public String toString() {
            return key;
        }
    }
    public enum Roles {
        SUPER_ADMIN("SUPER_ADMIN"),
        ADMIN("ADMIN"),
        POWER_USER("POWER_USER"),
        USER("USER");

        private final String key;
        Roles(String key) {
            this.key = key;
        }
        @Override
        public String toString() {
            return key;
        }
    }

    private String msisdn;
    private String accountId;
    private String role;
    private String firstname;
    private String lastname;
    private String alias;
    private boolean invoiceChallenge;
    private long roleUserId;
    private boolean appAuthorized;
    private String photoURI;
    private AccountViewModel.Roles roleEnum;

    /**
     * Fills the rest with defaults: empty role, names and alias, invoiceChallenge true, roleUserId
     * 0, appAuthorized true and photoURI null. The empty role matches no enum constant, so
     * roleEnum becomes USER.
     */
    public FavoriteAccountViewModel(String msisdn, String accountId) {
        this(msisdn, accountId, "", "", "", "", true, 0, true, null);
    }

    private static int compareByRole(AccountViewModel a, AccountViewModel b) {
        // Integer.valueOf boxes a's ordinal so compareTo can be used; the result is negative when
        // a's role is declared before b's.
        return Integer.valueOf(a.getRoleEnum().ordinal()).compareTo(b.getRoleEnum().ordinal());
    }

    /**
     * Emptiness is judged by TextUtil.isNotEmpty. With alias "" and firstname "Anna", the result
     * is "Anna"; if both are empty, the trimmed phone number is used. The last name never takes
     * part.
     */
    public String getDisplayName() {
        if(TextUtil.isNotEmpty(this.alias)) {
            return this.alias;
        } else if(TextUtil.isNotEmpty(this.firstname)) {
            return this.firstname;
        } else {
            return getFormatedPhoneNumber();
        }
    }

    public String getFormatedPhoneNumber() {
        if(TextUtil.isNotEmpty(this.msisdn)) {
            // A leading "352" in the trimmed string is removed. For example, " 352123456 " becomes
            // "123456".
            return this.msisdn.trim().replaceFirst("^" + PHONE_COUNTRY_CODE, "");
        } else {
            // Returned when msisdn is empty or null as judged by TextUtil, so the display name can
            // end up empty.
            return "";
        }
    }

    /**
     * Only SUPER_ADMIN and ADMIN give true. POWER_USER, USER, and any role string that fell back
     * to USER give false.
     */
    public boolean hasAdminRights() {
        AccountViewModel.Roles role = getRoleEnum();
        return role == AccountViewModel.Roles.SUPER_ADMIN || role == AccountViewModel.Roles.ADMIN;
    }

    public FavoriteAccountViewModel(String msisdn, String accountId, String role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI) {
        this.msisdn = msisdn;
        this.accountId = accountId;
        this.role = role;
        this.firstname = firstname;
        this.lastname = lastname;
        this.alias = alias;
        this.invoiceChallenge = invoiceChallenge;
        this.roleUserId = roleUserId;
        this.appAuthorized = appAuthorized;
        this.photoURI = photoURI;
        // valueOf matches exact, case-sensitive constant names, so "admin" falls back to USER.
        // Catching Exception also covers a null role, which valueOf rejects with a
        // NullPointerException.
        try {
            this.roleEnum = AccountViewModel.Roles.valueOf(getRole());
        } catch (Exception e) {
            this.roleEnum = AccountViewModel.Roles.USER;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAlias() {
        return alias;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPhotoURI() {
        return photoURI;
    }

    public String getRole() {
        return role;
    }

    public AccountViewModel.Roles getRoleEnum() {
        return roleEnum;
    }

    public long getRoleUserId() {
        return roleUserId;
    }

    public boolean isAppAuthorized() {
        return appAuthorized;
    }

    public boolean isInvoiceChallenge() {
        return invoiceChallenge;
    }

    /**
     * Takes effect on the next getDisplayName call, since the alias is checked first there.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }

    /**
     * roleEnum is recomputed here with the same fallback to USER as in the constructor.
     */
    public void setRole(String role) {
        this.role = role;
        try {
            this.roleEnum = AccountViewModel.Roles.valueOf(getRole());
        } catch (Exception e) {
            this.roleEnum = AccountViewModel.Roles.USER;
        }
    }

}
