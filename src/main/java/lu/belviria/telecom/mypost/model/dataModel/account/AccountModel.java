/*
 * Holds one account's identity, role, display details and advantage limits as a mutable Android
 * Parcelable, built either from a network response through Companion.createFrom or from a chain of
 * telescoping constructors. Every shorter constructor funnels into the mask constructor, which
 * swaps each flagged argument for a default before calling the full constructor, so omitted
 * strings become empty, role becomes USER and linkedSubscribers an empty list. Display helpers
 * derive a name, a formatted number, a badge drawable and admin checks from the stored fields.
 * writeToParcel and Creator.createFromParcel must keep the same field order, and each nested
 * SubscriberModel is written and read through its own parcel methods.
 */
package lu.belviria.telecom.mypost.model.dataModel.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse;
import lu.belviria.telecom.mypost.util.TextUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AccountModel implements Parcelable {

    public static final int $stable = 8;
    /**
     * Shared instance that the static createFrom methods delegate to.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Used by the platform to rebuild instances from a Parcel; it reads fields back in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<AccountModel> CREATOR = new AccountModel.Creator();

    private String msisdn;
    private String accountId;
    private Roles role;
    private String firstname;
    private String lastname;
    private String alias;
    private boolean invoiceChallenge;
    private long roleUserId;
    private boolean appAuthorized;
    private String photoURI;
    private boolean isFavorite;
    /**
     * No constructor sets this and writeToParcel does not write it, so it starts at 0 and a
     * parceled copy reads back 0.
     */
    private int requestsCount;
    private int position;
    private boolean allowToOrderOption;
    private boolean advantagesAllowed;
    private int maxAdvantages;
    private int advantagesActivated;
    private SubscriberModel subscriber;
    /**
     * writeToParcel calls size() on this list, so it must be non-null when parceling; the mask
     * constructors put an empty list here whenever their top bit is set.
     */
    private List<SubscriberModel> linkedSubscribers;

    // Orders accounts by role, highest role first.
    public static Comparator<AccountModel> accountViewModelComparator = (o1, o2) -> {
        // Ordinal follows declaration order, so SUPER_ADMIN is 0 and USER is 3; two accounts with
        // the same role compare as 0, and both roles must be non-null.
        return Integer.compare(o1.role.ordinal(), o2.role.ordinal());
    };

    /**
     * Stores every argument as given, with no defaults or checks, and leaves requestsCount at 0;
     * the mask constructor and Creator.createFromParcel both end here.
     */
    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages, int advantagesActivated, SubscriberModel subscriber, List<SubscriberModel> linkedSubscribers) {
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
        this.isFavorite = isFavorite;
        this.position = position;
        this.allowToOrderOption = allowToOrderOption;
        this.advantagesAllowed = advantagesAllowed;
        this.maxAdvantages = maxAdvantages;
        this.advantagesActivated = advantagesActivated;
        this.subscriber = subscriber;
        this.linkedSubscribers = linkedSubscribers;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages, int advantagesActivated, SubscriberModel subscriber, List linkedSubscribers, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for msisdn up to 131072 for linkedSubscribers; the
        // value 2 is never tested, so accountId always passes through unchanged. The defaults for
        // invoiceChallenge and appAuthorized are true, not false. Example: a mask of 131072 sets
        // only the top bit, so every argument is kept except linkedSubscribers, which becomes an
        // empty list.
        this((mask & 1) != 0 ? "" : msisdn, accountId, (mask & 4) != 0 ? Roles.USER : role, (mask & 8) != 0 ? "" : firstname, (mask & 16) != 0 ? "" : lastname, (mask & 32) != 0 ? "" : alias, (mask & 64) != 0 ? true : invoiceChallenge, (mask & 128) != 0 ? 0L : roleUserId, (mask & 256) != 0 ? true : appAuthorized, (mask & 512) != 0 ? null : photoURI, (mask & 1024) != 0 ? false : isFavorite, (mask & 2048) != 0 ? 0 : position, (mask & 4096) != 0 ? false : allowToOrderOption, (mask & 8192) != 0 ? false : advantagesAllowed, (mask & 16384) != 0 ? 0 : maxAdvantages, (mask & 32768) != 0 ? 0 : advantagesActivated, (mask & 65536) != 0 ? null : subscriber, (mask & 131072) != 0 ? Collections.emptyList() : linkedSubscribers);
    }

    public AccountModel(String accountId) {
        // 262141 is all eighteen bits except 2, so everything but accountId is defaulted: msisdn
        // and the names become "", role becomes USER, invoiceChallenge and appAuthorized become
        // true, and the false and zero placeholders passed here are ignored.
        this(null, accountId, null, null, null, null, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262141, null);
    }

    public AccountModel(String msisdn, String accountId) {
        // 262140 also clears bit 1, so the passed msisdn is kept.
        this(msisdn, accountId, null, null, null, null, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262140, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role) {
        // Clearing bit 4 as well keeps role; each longer overload clears the bit of its one extra
        // parameter in the same way.
        this(msisdn, accountId, role, null, null, null, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262136, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname) {
        this(msisdn, accountId, role, firstname, null, null, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262128, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname) {
        this(msisdn, accountId, role, firstname, lastname, null, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262112, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias) {
        this(msisdn, accountId, role, firstname, lastname, alias, false, 0, false, null, false, 0, false, false, 0, 0, null, null, 262080, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge) {
        // Bit 64 is clear in 262016, so the passed invoiceChallenge replaces the true default.
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, 0, false, null, false, 0, false, false, 0, 0, null, null, 262016, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, false, null, false, 0, false, false, 0, 0, null, null, 261888, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized) {
        // Bit 256 is clear from this overload on, so the passed appAuthorized is kept instead of
        // true.
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, null, false, 0, false, false, 0, 0, null, null, 261632, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, false, 0, false, false, 0, 0, null, null, 261120, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, 0, false, false, 0, 0, null, null, 260096, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, false, false, 0, 0, null, null, 258048, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, false, 0, 0, null, null, 253952, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, advantagesAllowed, 0, 0, null, null, 245760, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, advantagesAllowed, maxAdvantages, 0, null, null, 229376, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages, int advantagesActivated) {
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, advantagesAllowed, maxAdvantages, advantagesActivated, null, null, 196608, null);
    }

    public AccountModel(String msisdn, String accountId, Roles role, String firstname, String lastname, String alias, boolean invoiceChallenge, long roleUserId, boolean appAuthorized, String photoURI, boolean isFavorite, int position, boolean allowToOrderOption, boolean advantagesAllowed, int maxAdvantages, int advantagesActivated, SubscriberModel subscriber) {
        // Only bit 131072 remains set, so linkedSubscribers becomes an empty list rather than
        // null.
        this(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, advantagesAllowed, maxAdvantages, advantagesActivated, subscriber, null, 131072, null);
    }

    public final String getMsisdn() {
        return msisdn;
    }

    public final void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final Roles getRole() {
        return role;
    }

    public final void setRole(Roles role) {
        this.role = role;
    }

    public final String getFirstname() {
        return firstname;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final String getLastname() {
        return lastname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final String getAlias() {
        return alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final boolean getInvoiceChallenge() {
        return invoiceChallenge;
    }

    public final void setInvoiceChallenge(boolean invoiceChallenge) {
        this.invoiceChallenge = invoiceChallenge;
    }

    public final long getRoleUserId() {
        return roleUserId;
    }

    public final void setRoleUserId(long roleUserId) {
        this.roleUserId = roleUserId;
    }

    public final boolean getAppAuthorized() {
        return appAuthorized;
    }

    public final void setAppAuthorized(boolean appAuthorized) {
        this.appAuthorized = appAuthorized;
    }

    public final String getPhotoURI() {
        return photoURI;
    }

    public final void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final int getRequestsCount() {
        return requestsCount;
    }

    public final void setRequestsCount(int requestsCount) {
        this.requestsCount = requestsCount;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final boolean getAllowToOrderOption() {
        return allowToOrderOption;
    }

    public final void setAllowToOrderOption(boolean allowToOrderOption) {
        this.allowToOrderOption = allowToOrderOption;
    }

    public final boolean getAdvantagesAllowed() {
        return advantagesAllowed;
    }

    public final void setAdvantagesAllowed(boolean advantagesAllowed) {
        this.advantagesAllowed = advantagesAllowed;
    }

    public final int getMaxAdvantages() {
        return maxAdvantages;
    }

    public final void setMaxAdvantages(int maxAdvantages) {
        this.maxAdvantages = maxAdvantages;
    }

    public final int getAdvantagesActivated() {
        return advantagesActivated;
    }

    public final void setAdvantagesActivated(int advantagesActivated) {
        this.advantagesActivated = advantagesActivated;
    }

    public final SubscriberModel getSubscriber() {
        return subscriber;
    }

    public final void setSubscriber(SubscriberModel subscriber) {
        this.subscriber = subscriber;
    }

    public final List<SubscriberModel> getLinkedSubscribers() {
        return linkedSubscribers;
    }

    public final void setLinkedSubscribers(List<SubscriberModel> linkedSubscribers) {
        this.linkedSubscribers = linkedSubscribers;
    }

    /**
     * Returns the first usable source in this order: alias, then first initial plus last name,
     * then first name, then last name, and otherwise the formatted msisdn. Example: with no alias,
     * firstname "Ann" and lastname "Lee", the result is "A.Lee".
     */
    public final String getDisplayName() {
        if (TextUtil.isNotEmpty(alias)) {
            return alias;
        }
        if (TextUtil.isNotEmpty(firstname) && TextUtil.isNotEmpty(lastname)) {
            // Only the first character of firstname is used, joined to the full lastname by a dot
            // with no space.
            String format = String.format("%s.%s", Arrays.copyOf(new Object[]{firstname.charAt(0), lastname}, 2));
            return format;
        } else if (TextUtil.isNotEmpty(firstname)) {
            return firstname;
        } else {
            if (TextUtil.isNotEmpty(lastname)) {
                return lastname;
            }

            // Reached only when alias, firstname and lastname all fail TextUtil.isNotEmpty.
            return getFormatedPhoneNumber();
        }
    }

    public final String getFormatedPhoneNumber() {
        // Formatting is left entirely to TextUtil; msisdn may be the "" default set by the mask
        // constructor.
        String formattedMsisdn = TextUtil.formattedMsisdn(msisdn);
        return formattedMsisdn;
    }

    // Drawable resource ids of the role badges.
    public final int getRoleImageAsset() {
        // Switching on a null role throws NullPointerException, so role must be set. The USER case
        // and the default branch return the same id.
        switch (role) {
            case ADMIN:
                return 2131231287;
            case POWER_USER:
                return 2131231296;
            case USER:
                return 2131231297;
            case SUPER_ADMIN:
                return 2131231298;
            default:
                return 2131231297;
        }
    }

    public final boolean hasAdminRights() {
        // POWER_USER and USER both give false.
        return role == Roles.SUPER_ADMIN || role == Roles.ADMIN;
    }

    public final boolean hasSuperAdminRights() {
        return role == Roles.SUPER_ADMIN;
    }

    /**
     * Declaration order is the rank used by accountViewModelComparator, so reordering the
     * constants changes sort order. Each key equals its constant's name, so toString, name() and
     * valueOf all use the same text.
     */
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
            return this.key;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match Creator.createFromParcel exactly, because the parcel carries
        // values only and no field names.
        out.writeString(this.msisdn);
        out.writeString(this.accountId);
        // Written by name() with no null flag, so role must be non-null here; the reader restores
        // it with Roles.valueOf.
        out.writeString(this.role.name());
        out.writeString(this.firstname);
        out.writeString(this.lastname);
        out.writeString(this.alias);
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(this.invoiceChallenge ? 1 : 0);
        out.writeLong(this.roleUserId);
        out.writeInt(this.appAuthorized ? 1 : 0);
        out.writeString(this.photoURI);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeInt(this.position);
        out.writeInt(this.allowToOrderOption ? 1 : 0);
        out.writeInt(this.advantagesAllowed ? 1 : 0);
        out.writeInt(this.maxAdvantages);
        out.writeInt(this.advantagesActivated);
        SubscriberModel subscriberModel = this.subscriber;
        // A leading 0 or 1 marks whether a subscriber record follows, which lets the reader
        // restore null.
        if (subscriberModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            subscriberModel.writeToParcel(out, flags);
        }
        List<SubscriberModel> linkedSubscribers = this.linkedSubscribers;
        // The count goes first so the reader knows how many SubscriberModel records to consume;
        // the list must be non-null and hold no null elements.
        out.writeInt(linkedSubscribers.size());
        for (SubscriberModel linkedSubscriber : linkedSubscribers) {
            linkedSubscriber.writeToParcel(out, flags);
        }
    }

    public static AccountModel createFrom(AccountNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static AccountModel createFrom(RoleNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes only the account id, the advantage fields and the subscriber from the response;
         * the nested subscriber is converted only when present and is null otherwise.
         */
        public final AccountModel createFrom(AccountNetworkResponse dto) {
            String accountId = dto.getAccountId();

            // Mask 135165 leaves bits 2 and 4096 through 65536 clear, so those fields are kept.
            // msisdn, role and the names fall back to "", USER and "", invoiceChallenge and
            // appAuthorized to true, and linkedSubscribers to an empty list.
            return new AccountModel(null, accountId, null, null, null, null, false, 0, false, null, false, 0, dto.getAllowToOrderOption(), dto.getAdvantagesAllowed(), dto.getMaxAdvantages(), dto.getAdvantagesActivated(), dto.getSubscriber() != null ? SubscriberModel.Companion.createFrom(dto.getSubscriber()) : null, null, 135165, null);
        }

        public final AccountModel createFrom(RoleNetworkResponse dto) {
            Roles role;
            // A missing role name is treated as USER. valueOf is case-sensitive and throws on any
            // name that matches no constant, and the catch maps that to USER too. Example: "ADMIN"
            // gives ADMIN, but "admin" gives USER.
            try {
                String roleName = dto.getRole();
                if (roleName == null) {
                    roleName = "USER";
                }
                role = Roles.valueOf(roleName);
            } catch (Exception e) {
                role = Roles.USER;
            }

            // The response's user id is stored as msisdn. Mask 262072 leaves bits 1, 2, 4 and 64
            // clear, so msisdn, accountId, role and invoiceChallenge are kept, while the names
            // become "", appAuthorized becomes true and linkedSubscribers becomes empty.
            return new AccountModel(dto.getUserId(), dto.getAccountId(), role, null, null, null, dto.getInvoiceChallenge(), 0, false, null, false, 0, false, false, 0, 0, null, null, 262072, null);
        }

        /**
         * The static Companion field calls this with a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<AccountModel> {
        @Override
        public final AccountModel createFromParcel(Parcel parcel) {
            String msisdn = parcel.readString();
            String accountId = parcel.readString();
            // valueOf throws if the stored name matches no constant.
            Roles role = Roles.valueOf(parcel.readString());
            String firstname = parcel.readString();
            String lastname = parcel.readString();
            String alias = parcel.readString();
            boolean invoiceChallenge = parcel.readInt() != 0;
            long roleUserId = parcel.readLong();
            boolean appAuthorized = parcel.readInt() != 0;
            String photoURI = parcel.readString();
            boolean isFavorite = parcel.readInt() != 0;
            int position = parcel.readInt();
            boolean allowToOrderOption = parcel.readInt() != 0;
            boolean advantagesAllowed = parcel.readInt() != 0;
            int maxAdvantages = parcel.readInt();
            int advantagesActivated = parcel.readInt();
            // The 0 or 1 flag decides whether a nested subscriber record is read.
            SubscriberModel subscriber = parcel.readInt() == 0 ? null : SubscriberModel.CREATOR.createFromParcel(parcel);
            int count = parcel.readInt();
            // The count is the size that writeToParcel wrote, and exactly that many subscriber
            // records are consumed before returning.
            ArrayList<SubscriberModel> linkedSubscribers = new ArrayList<>(count);
            int i = 0;
            while (i != count) {
                linkedSubscribers.add(SubscriberModel.CREATOR.createFromParcel(parcel));
                i++;
            }
            // Calls the full constructor, so no mask defaults apply and requestsCount stays 0.
            return new AccountModel(msisdn, accountId, role, firstname, lastname, alias, invoiceChallenge, roleUserId, appAuthorized, photoURI, isFavorite, position, allowToOrderOption, advantagesAllowed, maxAdvantages, advantagesActivated, subscriber, linkedSubscribers);
        }

        @Override
        public final AccountModel[] newArray(int size) {
            return new AccountModel[size];
        }
    }
}
