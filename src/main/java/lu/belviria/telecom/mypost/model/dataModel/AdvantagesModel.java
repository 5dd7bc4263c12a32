/*
 * Holds one advantage entry for a subscriber line and converts network responses into it. The
 * companion's list converter sends each item of a wrapper's data through the single-item
 * converter, which resolves the role text to an AccountModel.Roles value and copies the other
 * fields across unchanged. The static createFrom methods on the outer class only forward to the
 * companion, so conversion rules live in one place.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.account.SubscriberModel;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.AdvantagesWrapperNetworkResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdvantagesModel {
    public static final Companion Companion = new Companion(null);
    private AccountModel.Roles role;
    private String  alias;
    private String  msisdn;
    private String  title;
    private String  description;
    private String  vasCode;
    private boolean isActivated;
    private boolean isEligible;
    private String  offerName;
    private String  offerSize;
    /**
     * Not a constructor argument and not set by either converter; it stays null until
     * setSubscriberModel is called.
     */
    private SubscriberModel subscriberModel;

    /**
     * No argument is null-checked, so any text field and the role may be null here.
     */
    public AdvantagesModel(AccountModel.Roles role, String alias, String msisdn, String title, String description, String vasCode, boolean isActivated, boolean isEligible, String offerName, String offerSize) {
        this.role = role;
        this.alias = alias;
        this.msisdn = msisdn;
        this.title = title;
        this.description = description;
        this.vasCode = vasCode;
        this.isActivated = isActivated;
        this.isEligible = isEligible;
        this.offerName = offerName;
        this.offerSize = offerSize;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getOfferName() {
        return this.offerName;
    }

    public final String getOfferSize() {
        return this.offerSize;
    }

    public final AccountModel.Roles getRole() {
        return this.role;
    }

    public final SubscriberModel getSubscriberModel() {
        return this.subscriberModel;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVasCode() {
        return this.vasCode;
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public final boolean isEligible() {
        return this.isEligible;
    }

    public final void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEligible(boolean isEligible) {
        this.isEligible = isEligible;
    }

    public final void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public final void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public final void setOfferSize(String offerSize) {
        this.offerSize = offerSize;
    }

    public final void setRole(AccountModel.Roles role) {
        this.role = role;
    }

    public final void setSubscriberModel(SubscriberModel subscriberModel) {
        this.subscriberModel = subscriberModel;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

    @Override
    public String toString() {
        // The printed prefix is AdvantagesViewModel; text fields are wrapped in single quotes and
        // the two booleans are not, e.g. ...vasCode='V1', activated=true, eligible=false,
        // offerName='...'.
        StringBuilder builder = new StringBuilder("AdvantagesViewModel{role='");
        builder.append(this.role);
        builder.append("', alias='");
        builder.append(this.alias);
        builder.append("', msisdn='");
        builder.append(this.msisdn);
        builder.append("', title='");
        builder.append(this.title);
        builder.append("', description='");
        builder.append(this.description);
        builder.append("', vasCode='");
        builder.append(this.vasCode);
        builder.append("', activated=");
        builder.append(this.isActivated);
        builder.append(", eligible=");
        builder.append(this.isEligible);
        builder.append(", offerName='");
        builder.append(this.offerName);
        builder.append("', offerSize='");
        return builder.append(this.offerSize).append("'}").toString();
    }

    public static List<AdvantagesModel> createFrom(AdvantagesWrapperNetworkResponse advantagesWrapperNetworkResponse) {
        return Companion.createFrom(advantagesWrapperNetworkResponse);
    }

    public static AdvantagesModel createFrom(AdvantagesDetailNetworkResponse advantagesDetailNetworkResponse) {
        return Companion.createFrom(advantagesDetailNetworkResponse);
    }

    /**
     * Stateless holder of the converters; the single shared instance comes from the marker
     * constructor, which only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * A null wrapper is rejected. The list is pre-sized to the data's size when it is a
         * Collection and to 10 otherwise; items keep their order, duplicates included, and empty
         * data yields an empty list.
         */
        public final List<AdvantagesModel> createFrom(AdvantagesWrapperNetworkResponse advantagesWrapperNetworkResponse) {
            Intrinsics.checkNotNullParameter(advantagesWrapperNetworkResponse, "dto");
            Iterable<AdvantagesDetailNetworkResponse> data = advantagesWrapperNetworkResponse.getData();
            // Raw ArrayList holds only AdvantagesModel instances, which the loop adds one per
            // input item.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (AdvantagesDetailNetworkResponse advantagesDetailNetworkResponse : data) {
                arrayList.add(AdvantagesModel.Companion.createFrom(advantagesDetailNetworkResponse));
            }
            return arrayList;
        }

        /**
         * A null response is rejected. The role text is looked up by exact constant name, so
         * "ADMIN" gives ADMIN, while "admin" or any unknown text makes valueOf throw and ends as
         * USER.
         */
        public final AdvantagesModel createFrom(AdvantagesDetailNetworkResponse advantagesDetailNetworkResponse) {
            Intrinsics.checkNotNullParameter(advantagesDetailNetworkResponse, "dto");
            AccountModel.Roles roles;
            try {
                String role = advantagesDetailNetworkResponse.getRole();
                // A missing role is turned into the text "USER" before lookup, so it resolves to
                // USER without taking the exception path.
                if (role == null) {
                    role = "USER";
                }
                roles = AccountModel.Roles.valueOf(role);
            } catch (Exception e) {
                roles = AccountModel.Roles.USER;
            }
            // The activated and eligible flags are taken as the response getters return them, and
            // subscriberModel is left unset.
            return new AdvantagesModel(roles, advantagesDetailNetworkResponse.getAlias(), advantagesDetailNetworkResponse.getMsisdn(), advantagesDetailNetworkResponse.getTitle(), advantagesDetailNetworkResponse.getDescription(), advantagesDetailNetworkResponse.getVasCode(), advantagesDetailNetworkResponse.getActivated(), advantagesDetailNetworkResponse.getEligible(), advantagesDetailNetworkResponse.getOfferName(), advantagesDetailNetworkResponse.getOfferSize());
        }
    }
}
