/*
 * Describes an account shown as a favourite: phone number, account id, names, alias, role and two
 * flags. The role is kept both as raw text and as an AccountModel.Roles value. The constructor and
 * setRole parse the text by exact constant name and fall back to USER, so the two stay in step.
 * getDisplayName prefers the alias, then the first name, then the phone number with a leading 352
 * removed.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.util.TextUtil;

public class FavoriteAccountViewModel {
    /**
     * Orders AccountModel objects, not this class, by ascending role ordinal, so roles declared
     * earlier sort first; an account with a null role makes the comparison throw.
     */
    public static Comparator<AccountModel> accountViewModelComparator = FavoriteAccountViewModel::compareRoles;
    private String msisdn = "";
    private String accountId = "";
    private String alias = "";
    private String role = "";
    private String firstname = "";
    private String lastname = "";
    private String photoURI = null;
    private long roleUserId = 0L;
    private boolean invoiceChallenge = true;
    private boolean appAuthorized = true;
    private AccountModel.Roles roleEnum;

    /**
     * Short form: the empty role text parses to USER, both flags are true, the user id is 0 and
     * there is no photo.
     */
    public FavoriteAccountViewModel(String msisdnParam, String accountIdParam) {
        this(msisdnParam, accountIdParam, "", "", "", "", true, 0L, true, null);
    }

    public FavoriteAccountViewModel(String msisdnParam, String accountIdParam, String roleParam, String firstnameParam, String lastnameParam, String aliasParam, boolean invoiceChallengeParam, long roleUserIdParam, boolean appAuthorizedParam, String photoURIParam) {
        this.msisdn = msisdnParam;
        this.accountId = accountIdParam;
        this.role = roleParam;
        this.firstname = firstnameParam;
        this.lastname = lastnameParam;
        this.alias = aliasParam;
        this.invoiceChallenge = invoiceChallengeParam;
        this.roleUserId = roleUserIdParam;
        this.appAuthorized = appAuthorizedParam;
        this.photoURI = photoURIParam;

        // Runs after the fields are assigned because getRole reads the role field; a null or
        // unknown role such as "admin" makes valueOf throw and gives USER.
        try {
            this.roleEnum = AccountModel.Roles.valueOf(getRole());
        } catch (Exception e) {
            this.roleEnum = AccountModel.Roles.USER;
        }

    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getAlias() {
        return this.alias;
    }

    /**
     * Each step is decided by TextUtil.isNotEmpty; e.g. an empty alias and a set first name return
     * the first name, and with both empty the formatted number is used.
     */
    public String getDisplayName() {
        if (TextUtil.isNotEmpty(this.alias)) {
            return this.alias;
        }
        if (TextUtil.isNotEmpty(this.firstname)) {
            return this.firstname;
        }
        return getFormatedPhoneNumber();
    }

    public String getFirstname() {
        return this.firstname;
    }

    public String getFormatedPhoneNumber() {
        if (!TextUtil.isNotEmpty(this.msisdn)) {
            return "";
        }
        // Trims, then removes the country code only at the very start: " 352621000 " becomes
        // "621000", a 352 later in the number is kept, and a leading "+" stops the match.
        return this.msisdn.trim().replaceFirst("^" + PHONE_COUNTRY_CODE, "");
    }

    public String getLastname() {
        return this.lastname;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getPhotoURI() {
        return this.photoURI;
    }

    public String getRole() {
        return this.role;
    }

    public AccountModel.Roles getRoleEnum() {
        return this.roleEnum;
    }

    public long getRoleUserId() {
        return this.roleUserId;
    }

    /**
     * Only SUPER_ADMIN and ADMIN count; a role that fell back to USER never grants these rights.
     */
    public boolean hasAdminRights() {
        AccountModel.Roles roles = getRoleEnum();
        return roles == AccountModel.Roles.SUPER_ADMIN || roles == AccountModel.Roles.ADMIN;
    }

    public boolean isAppAuthorized() {
        return this.appAuthorized;
    }

    public boolean isInvoiceChallenge() {
        return this.invoiceChallenge;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }

    /**
     * Re-parses the new text so roleEnum always matches it; null or unknown text gives USER.
     */
    public void setRole(String role) {
        this.role = role;
        try {
            this.roleEnum = AccountModel.Roles.valueOf(getRole());
        } catch (Exception e) {
            this.roleEnum = AccountModel.Roles.USER;
        }
    }

    /**
     * Each key equals its constant name, so toString prints the same text as name().
     */
    public enum Roles {
        SUPER_ADMIN("SUPER_ADMIN"),
        ADMIN("ADMIN"),
        POWER_USER("POWER_USER"),
        USER("USER");
        
        private final String key;

        private Roles(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    private static int compareRoles(AccountModel firstAccountModel, AccountModel secondAccountModel) {
        return Integer.valueOf(firstAccountModel.getRole().ordinal()).compareTo(Integer.valueOf(secondAccountModel.getRole().ordinal()));
    }

    /**
     * Placed after ^ in a regular expression, so only a number starting with these digits is
     * shortened.
     */
    private static final String PHONE_COUNTRY_CODE = "352";
}
