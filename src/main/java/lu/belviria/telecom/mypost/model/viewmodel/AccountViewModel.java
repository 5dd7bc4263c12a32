package lu.belviria.telecom.mypost.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * a account data layout
 */
public class AccountViewModel implements Parcelable {

    /**
     * the phone country code
     */
    private final static String PHONE_COUNTRY_CODE = "352";

    /**
     * <b>Project</b> : MyPost
     * <p>
     * <b>Descrpt</b> : File Account Types
     * <p>
     *
     */
    public enum AccountTypes {
        /**
         * toString returns the key, so PRO prints as "CORPORATE" rather than its constant name.
         */
        RESIDENTIAL("RESIDENTIAL"),
        PRO("CORPORATE");


        /**
         * @param key the type key value
         */
        AccountTypes(String key) {
            this.key = key;
        }

        // ------------------------------------------------------------
        // properties

        /**
         * the account key
         */
        private final String key;

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * <b>Project</b> : MyPost
     * <p>
     * <b>Class</b>   : AccountViewModel
     * <p>
     * <b>Enum</b>    : Roles
     *
     */
    public enum Roles {
        /**
         * Declaration order is the sort order. compareRoles compares ordinals, so SUPER_ADMIN
         * sorts first and USER last, and reordering these constants reorders every list sorted
         * with accountViewModelComparator. Role text is matched to these constants by exact name
         * through Roles.valueOf.
         */
        SUPER_ADMIN("SUPER_ADMIN"),
        ADMIN("ADMIN"),
        POWER_USER("POWER_USER"),
        USER("USER");

        /**
         * @param key the accont key
         */
        Roles(String key) {
            this.key = key;
        }

        // ------------------------------------------------------------
        // properties

        /**
         * the account key
         */
        private final String key;

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * the account phone number
     */
    private String msisdn;
    /**
     * the account id
     */
    private String accountId;
    /**
     * the account role
     */
    private String role;
    /**
     * the account first name
     */
    private String firstname;
    /**
     * the account lastname
     */
    private String lastname;
    /**
     * the account alias
     */
    private String alias;
    /**
     * boolean if the invoice challenge is active or not
     */
    private boolean invoiceChallenge;
    /**
     * the role user id
     */
    private long roleUserId;
    /**
     * boolean if the user is an app authorized user
     */
    private boolean appAuthorized;
    /**
     * the user photo URI
     */
    private String photoURI;
    /**
     * boolean if the account is marked as favorite or not
     */
    private boolean isFavorite;
    /**
     * the user position
     */
    private int position;
    /**
     * the requests count
     */
    private int requestsCount;
    /**
     * the account role as enum
     */
    private Roles roleEnum;
    /**
     * boolean if the user is allowed to order an option
     */
    private boolean allowToOrderOption;
    private boolean advantagesAllowed;
    private int maxAdvantages;
    private int advantagesActivated;

    /**
     * compares two accounts by the order of their roles
     *
     * @param accountViewModel   a model to compare
     * @param accountViewModel2  another model to compare
     * @return                   the compare result
     */
    private static int compareRoles(AccountViewModel accountViewModel, AccountViewModel accountViewModel2) {
        // Sorts ascending by ordinal, so higher roles come first. Both constructors fall back to
        // POWER_USER, so roleEnum is set on every instance they build.
        return Integer.valueOf(accountViewModel.getRoleEnum().ordinal()).compareTo(Integer.valueOf(accountViewModel2.getRoleEnum().ordinal()));
    }

    // ----------------------------------------------------------------------
    // functions
    // ----------------------------------------------------------------------
    /**
     * compares two accounts by the order of their roles
     *
     * @param accountViewModel   a model to compare
     * @param accountViewModel2  another model to compare
     * @return                   the compare result
     */
    public static int compareByRole(AccountViewModel accountViewModel, AccountViewModel accountViewModel2) {
        return compareRoles(accountViewModel, accountViewModel2);
    }

    // ----------------------------------------------------------------------
    // constructors
    // ----------------------------------------------------------------------
    /**
     * creates an account with only a msisdn and an account id
     */
    public AccountViewModel(String msisdn, String accountId) {
        // An empty role fails Roles.valueOf, so accounts built this way get POWER_USER.
        // invoiceChallenge and appAuthorized start true and the photo is null. Every other flag is
        // false and every other number is 0.
        this(msisdn, accountId, "", "", "", "", true, 0, true, null, false, 0, false, false, 0, 0);
    }

    /**
     * the overloaded constructor
     *
     * @param msisdn         the msisdn
     * @param accountId      the account id
     * @param role           the account role
     * @param firstname      the fistname
     * @param lastname       the lastname
     * @param alias          the alias
     * @param invoiceChallenge
     * @param roleUserId     the roleUserId
     * @param appAuthorized
     * @param photo          the photo
     * @param isFavorite
     * @param position       the position
     * @param allowToOrderOption
     * @param advantagesAllowed
     * @param maxAdvantages
     * @param advantagesActivated
     */
    public AccountViewModel(String msisdn, String accountId, String role, String firstname, String lastname, String alias,
                            boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photo, boolean isFavorite,
                            int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages,
                            int advantagesActivated) {
        // requestsCount is not a parameter here. It stays 0 until setRequestsCount or a parcel
        // sets it.
        this.msisdn = msisdn;
        this.accountId = accountId;
        this.role = role;
        this.firstname = firstname;
        this.lastname = lastname;
        this.alias = alias;
        this.invoiceChallenge = invoiceChallenge;
        this.roleUserId = roleUserId;
        this.appAuthorized = appAuthorized;
        this.photoURI = photo;
        this.isFavorite = isFavorite;
        this.position = position;
        // Roles.valueOf throws for null and for any text that is not exactly a constant name, such
        // as "admin" in lower case. Those roles fall back to POWER_USER.
        try {
            this.roleEnum = Roles.valueOf(this.getRole());
        } catch (Exception e) {
            this.roleEnum = Roles.POWER_USER;
        }

        this.allowToOrderOption = allowToOrderOption;
        this.advantagesAllowed = advantagesAllowed;
        this.maxAdvantages = maxAdvantages;
        this.advantagesActivated = advantagesActivated;
    }

    /**
     * the parcelable constructor
     *
     * @param parcel the parcelable instance to revert
     */
    public AccountViewModel(Parcel parcel) {
        // Reads must follow the exact order and types used by writeToParcel. Adding or moving a
        // field on one side only shifts every later value.
        this.msisdn = parcel.readString();
        this.accountId = parcel.readString();
        this.role = parcel.readString();
        // roleEnum is not in the parcel. It is rebuilt from role, with the same POWER_USER
        // fallback as the main constructor.
        try {
            this.roleEnum = Roles.valueOf(this.role);
        } catch (Exception e) {
            this.roleEnum = Roles.POWER_USER;
        }
        this.firstname = parcel.readString();
        this.lastname = parcel.readString();
        this.alias = parcel.readString();
        // Each boolean travels as one byte: 1 for true, 0 for false.
        this.invoiceChallenge = parcel.readByte() != 0;
        this.roleUserId = parcel.readLong();
        this.appAuthorized = parcel.readByte() != 0;
        this.photoURI = parcel.readString();
        this.isFavorite = parcel.readByte() != 0;
        this.position = parcel.readInt();
        this.requestsCount = parcel.readInt();
        this.allowToOrderOption = parcel.readByte() != 0;
        this.advantagesAllowed = parcel.readByte() != 0;
        this.maxAdvantages = parcel.readInt();
        this.advantagesActivated = parcel.readInt();
    }
    // ----------------------------------------------------------------------
    // parcelable creator
    // ----------------------------------------------------------------------
    /**
     * the parcelable creator object generator
     */
    public static final Creator<AccountViewModel> CREATOR = new Creator<AccountViewModel>() {
        /**
         * create the instance and return it
         * @param source the parcel to read from
         * @return the created instance
         */
        @Override
        public AccountViewModel createFromParcel(Parcel source) {
            return new AccountViewModel(source);
        }

        /**
         * create a new array size
         * @param size the array size
         * @return the new array
         */
        @Override
        public AccountViewModel[] newArray(int size) {
            return new AccountViewModel[size];
        }
    };

    // ----------------------------------------------------------------------
    // class variable
    // ----------------------------------------------------------------------

    /*
     * the compare method for account view models, ordering them by role
     */
    public static Comparator<AccountViewModel> accountViewModelComparator = AccountViewModel::compareByRole;

    /**
     * <b>function</b> getDisplayName <br>
     * <b>---------------------------------------------------------------</b>
     * <b>desc</b> getting the account name to display <br>
     *
     * @return user alias (or) first letter of the first name + "." + last name (or) first name (or) last name (or) phone <br>
     */
    public String getDisplayName() {
        // The fallback order is alias, then initial plus last name, then first name, then last
        // name, then phone number. When both names are present, the result is the first letter of
        // the first name, a dot and the full last name, with no space.
        if(TextUtil.isNotEmpty(this.alias)) {
            return this.alias;
        } else {
            if(TextUtil.isNotEmpty(this.firstname) && TextUtil.isNotEmpty(this.lastname)) {
                return String.format("%s.%s", this.firstname.charAt(0), this.lastname);
            } else if(TextUtil.isNotEmpty(this.firstname)) {
                return this.firstname;
            } else if(TextUtil.isNotEmpty(this.lastname)) {
                return this.lastname;
            }
            // Reached only when alias and both names are empty. The result is "" when msisdn is
            // empty as well.
            return this.getFormatedPhoneNumber();
        }
    }

    /**
     * <b>function</b> getFormatedPhoneNumber <br>
     * <b>---------------------------------------------------------------</b>
     * <b>desc</b> getting phone number without the country code <br>
     *
     * @return user phone number <br>
     */
    public String getFormatedPhoneNumber() {
        // Trims msisdn, then removes a leading "352". For example, " 352621000000 " gives
        // "621000000". When TextUtil reports msisdn as empty, the result is "".
        return TextUtil.isNotEmpty(this.msisdn) ? this.msisdn.trim().replaceFirst("^" + PHONE_COUNTRY_CODE, "") : "";
    }

    /**
     * check if it's an admin user
     * @return true for super admins and admins
     */
    public boolean hasAdminRights() {
        Roles currentRole = this.getRoleEnum();
        // POWER_USER and USER have no admin rights, and this includes accounts whose role fell
        // back to POWER_USER.
        return currentRole == Roles.SUPER_ADMIN || currentRole == Roles.ADMIN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * set the parcelable model into a parcel
     * @param dest the parcel to write to
     * @param flags the write flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout read by AccountViewModel(Parcel). roleEnum is
        // not written.
        dest.writeString(this.msisdn);
        dest.writeString(this.accountId);
        dest.writeString(this.role);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.alias);
        dest.writeByte(this.invoiceChallenge ? (byte) 1 : (byte) 0);
        dest.writeLong(this.roleUserId);
        dest.writeByte(this.appAuthorized ? (byte) 1 : (byte) 0);
        dest.writeString(this.photoURI);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeInt(this.requestsCount);
        dest.writeByte(this.allowToOrderOption ? (byte) 1 : (byte) 0);
        dest.writeByte(this.advantagesAllowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxAdvantages);
        dest.writeInt(this.advantagesActivated);
    }

    // ----------------------------------------------------------------------
    // getters & setters
    // ----------------------------------------------------------------------

    /**
     * @return {@link AccountViewModel#accountId}
     */
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * @return {@link AccountViewModel#advantagesActivated}
     */
    public int getAdvantagesActivated() {
        return this.advantagesActivated;
    }

    /**
     * @return {@link AccountViewModel#alias}
     */
    public String getAlias() {
        return this.alias;
    }

    /**
     * @return {@link AccountViewModel#firstname}
     */
    public String getFirstname() {
        return this.firstname;
    }

    /**
     * @return {@link AccountViewModel#lastname}
     */
    public String getLastname() {
        return this.lastname;
    }

    /**
     * @return {@link AccountViewModel#maxAdvantages}
     */
    public int getMaxAdvantages() {
        return this.maxAdvantages;
    }

    /**
     * @return {@link AccountViewModel#msisdn}
     */
    public String getMsisdn() {
        return this.msisdn;
    }

    /**
     * @return {@link AccountViewModel#photoURI}
     */
    public String getPhotoURI() {
        return this.photoURI;
    }

    /**
     * @return {@link AccountViewModel#position}
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * @return {@link AccountViewModel#requestsCount}
     */
    public int getRequestsCount() {
        return this.requestsCount;
    }

    /**
     * @return {@link AccountViewModel#role}
     */
    public String getRole() {
        return this.role;
    }

    /**
     * @return {@link AccountViewModel#roleEnum}
     */
    public Roles getRoleEnum() {
        return this.roleEnum;
    }

    /**
     * @return {@link AccountViewModel#roleUserId}
     */
    public long getRoleUserId() {
        return this.roleUserId;
    }

    /**
     * @return if is a super admin
     */
    public boolean hasSuperAdminRights() {
        return this.getRoleEnum() == Roles.SUPER_ADMIN;
    }

    /**
     * @return {@link AccountViewModel#advantagesAllowed}
     */
    public boolean isAdvantagesAllowed() {
        return this.advantagesAllowed;
    }

    /**
     * @return {@link AccountViewModel#allowToOrderOption}
     */
    public boolean isAllowToOrderOption() {
        return this.allowToOrderOption;
    }

    /**
     * @return {@link AccountViewModel#appAuthorized}
     */
    public boolean isAppAuthorized() {
        return this.appAuthorized;
    }

    /**
     * @return {@link AccountViewModel#isFavorite}
     */
    public boolean isFavorite() {
        return this.isFavorite;
    }

    /**
     * @return {@link AccountViewModel#invoiceChallenge}
     */
    public boolean isInvoiceChallenge() {
        return this.invoiceChallenge;
    }

    public void setAdvantagesActivated(int advantagesActivated) {
        this.advantagesActivated = advantagesActivated;
    }

    public void setAdvantagesAllowed(boolean advantagesAllowed) {
        this.advantagesAllowed = advantagesAllowed;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllowToOrderOption(boolean allowToOrderOption) {
        this.allowToOrderOption = allowToOrderOption;
    }

    public void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMaxAdvantages(int maxAdvantages) {
        this.maxAdvantages = maxAdvantages;
    }

    public void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRequestsCount(int requestsCount) {
        this.requestsCount = requestsCount;
    }

    /**
     * Sets the role string and rebuilds roleEnum from it, with the same POWER_USER fallback as
     * the constructors, so sorting and the admin checks follow the new role.
     */
    public void setRole(String role) {
        this.role = role;
        try {
            this.roleEnum = Roles.valueOf(role);
        } catch (Exception e) {
            this.roleEnum = Roles.POWER_USER;
        }
    }
}
