/*
 * Holds one subscriber's consumption data and the offer details for that line, and derives display
 * data from it: the balances to show, the package type, the active options and the PAYU balances.
 * Companion.createFrom builds an instance from a ConsumptionNetworkResponse and then downloads the
 * size image. Every derived method walks balanceTypeList and each type's balance detail list, so
 * all of them see the same data. writeToParcel and Creator.createFromParcel must read and write
 * the fields in the same order for an instance to survive being passed through a Parcel.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionOfferNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionBalanceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * <b>ConsumptionModel is the representation of a consumption request.</b><br>
 * The consumption request will retrieve the consumption information of a given msisdn (balances,
 * options ...).
 *
 * @see ConsumptionBalanceTypeModel
 * @see ConsumptionBalanceDetailModel
 */
public final class ConsumptionModel implements Parcelable {

    /**
     * getPackageType chooses one of these values from packageId, the component balances, the "can
     * see options" preference and whether creditRemaining or outOfBundle is set.
     */
    public enum PackageType {
        BASIC,
        SCOUBIDO,
        TIPTOP,
        MTS3,
        MTS4,
        SCOUBIDO_AND_MTS3,
        BMS
    }

    /**
     * Only setSizeImage and Companion.createFrom set this bitmap. writeToParcel does not write it,
     * so a model rebuilt from a Parcel has a null size image.
     */
    private Bitmap sizeImage;
    private String msisdn;
    private List<ConsumptionBalanceTypeModel> balanceTypeList;
    private String blockedImage;
    private String packageId;
    private String packageImage;
    private String sizeImageUrl;
    private String packageLabel;
    private boolean isBLockedPackage;
    /**
     * creditRemaining and outOfBundle are nullable. Whether they are null decides the TIPTOP and
     * BASIC cases in getPackageType, and it also sets the presence flag that writeToParcel writes
     * before each value.
     */
    private Double creditRemaining;
    private String creditRemainingUnit;
    private Double outOfBundle;
    private String outOfBundleUnitLabel;
    private String sizeLabel;

    /**
     * balanceTypeList must not be null and is rejected with an exception. Every other argument may
     * be null, and the list is stored as given rather than copied.
     */
    public ConsumptionModel(String msisdn, List<ConsumptionBalanceTypeModel> balanceTypeList, String blockedImage,
            String packageId, String packageImage, String sizeImageUrl, String packageLabel, boolean isBLockedPackage,
            Double creditRemaining, String creditRemainingUnit, Double outOfBundle, String outOfBundleUnitLabel,
            String sizeLabel) {
        Intrinsics.checkNotNullParameter(balanceTypeList, "balanceTypeList");
        this.msisdn = msisdn;
        this.balanceTypeList = balanceTypeList;
        this.blockedImage = blockedImage;
        this.packageId = packageId;
        this.packageImage = packageImage;
        this.sizeImageUrl = sizeImageUrl;
        this.packageLabel = packageLabel;
        this.isBLockedPackage = isBLockedPackage;
        this.creditRemaining = creditRemaining;
        this.creditRemainingUnit = creditRemainingUnit;
        this.outOfBundle = outOfBundle;
        this.outOfBundleUnitLabel = outOfBundleUnitLabel;
        this.sizeLabel = sizeLabel;
    }

    /**
     * Constructor with default values: each bit set in {@code mask} replaces the matching argument
     * by its default value.
     */
    public ConsumptionModel(String msisdn, List balanceTypeList, String blockedImage, String packageId,
            String packageImage, String sizeImageUrl, String packageLabel, boolean isBLockedPackage,
            Double creditRemaining, String creditRemainingUnit, Double outOfBundle, String outOfBundleUnitLabel,
            String sizeLabel, int mask, DefaultConstructorMarker marker) {
        // Each flag bit selects a default: bit 1 gives an empty msisdn, 0x80 gives false for the
        // blocked flag, and the other bits from 4 up give null. For example, mask 0x101 yields
        // msisdn "" and a null creditRemaining. balanceTypeList is passed through whatever the
        // mask holds.
        this((mask & 1) != 0 ? "" : msisdn, balanceTypeList, (mask & 4) != 0 ? null : blockedImage,
                (mask & 8) != 0 ? null : packageId, (mask & 0x10) != 0 ? null : packageImage,
                (mask & 0x20) != 0 ? null : sizeImageUrl, (mask & 0x40) != 0 ? null : packageLabel,
                (mask & 0x80) != 0 ? false : isBLockedPackage, (mask & 0x100) != 0 ? null : creditRemaining,
                (mask & 0x200) != 0 ? null : creditRemainingUnit, (mask & 0x400) != 0 ? null : outOfBundle,
                (mask & 0x800) != 0 ? null : outOfBundleUnitLabel, (mask & 0x1000) != 0 ? null : sizeLabel);
    }

    /**
     * Retrieve a list of the {@link ConsumptionBalanceDetailModel} which have
     * their type set to COMPONENT and whose balance group is not PAYU, limited to the first four.
     *
     * @return A {@link List} of {@link ConsumptionBalanceDetailModel}
     */
    public final List<ConsumptionBalanceDetailModel> getBalancesToDisplay() {
        // The method first flattens the details of every balance type, then keeps those whose type
        // equals "COMPONENT" and whose balance group is not "PAYU", keeping the original order.
        final String balanceType = "COMPONENT";

        List<ConsumptionBalanceDetailModel> nonSortedList = new ArrayList<>();
        for (ConsumptionBalanceTypeModel consumptionBalanceTypeModel : balanceTypeList) {
            CollectionsKt.addAll(nonSortedList, consumptionBalanceTypeModel.getBalanceDetailList());
        }

        List<ConsumptionBalanceDetailModel> balanceDetailList = new ArrayList<>();
        for (ConsumptionBalanceDetailModel item : nonSortedList) {
            // areEqual accepts null on both sides, so a detail with a null balance group passes
            // the second test. For example, groups DATA, PAYU and null, all of type COMPONENT,
            // keep the DATA and null entries.
            if (Intrinsics.areEqual(item.getType(), balanceType) && !Intrinsics.areEqual(item.getBalanceGroup(), "PAYU"))
                balanceDetailList.add(item);
        }

        // Six matching details would return only the first four. subList gives a view backed by
        // the local list rather than a new list.
        if (balanceDetailList.size() > 4) {
            return balanceDetailList.subList(0, 4);
        }

        return balanceDetailList;
    }

    /**
     * Method to determine the type of the package based on the package id and the balance
     * items.
     *
     * @return The type of the package
     */
    public final PackageType getPackageType() {
        // The preference is read before the BMS test, so the shared preference instance must be
        // available even when the package is BMS.
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.Companion.getInstance();

        boolean canSeeOption = sharedPreferenceManager.getCanSeeOptions();
        boolean containsMTS = false;
        boolean containsOther = false;
        // The prefix test ignores case, so a packageId such as "bms01" returns BMS straight away
        // without looking at any balance.
        if (packageId != null && StringsKt.startsWith(packageId, "BMS", true)) {
            return PackageType.BMS;
        }
        // Only details of type COMPONENT count here. A "PAYU" group sets containsMTS, and any
        // other group, null included, sets containsOther.
        for (ConsumptionBalanceTypeModel balanceTypeModel : balanceTypeList) {
            List<ConsumptionBalanceDetailModel> componentBalances = new ArrayList<>();
            for (Object object : balanceTypeModel.getBalanceDetailList()) {
                if (Intrinsics.areEqual(((ConsumptionBalanceDetailModel) object).getType(), "COMPONENT")) {
                    componentBalances.add((ConsumptionBalanceDetailModel) object);
                }
            }
            for (ConsumptionBalanceDetailModel balanceDetail : componentBalances) {
                if (Intrinsics.areEqual(balanceDetail.getBalanceGroup(), "PAYU")) {
                    containsMTS = true;
                } else {
                    containsOther = true;
                }
            }
        }
        // The tests run in priority order, and the order matters because later tests assume
        // earlier ones failed. For example, one PAYU and one DATA component give SCOUBIDO_AND_MTS3
        // when options are visible, else MTS4. PAYU alone gives MTS3 or MTS4. Without options
        // visible, both cases give MTS4.
        if (containsMTS && containsOther) {
            return canSeeOption ? PackageType.SCOUBIDO_AND_MTS3 : PackageType.MTS4;
        }
        if (containsMTS) {
            return canSeeOption ? PackageType.MTS3 : PackageType.MTS4;
        }
        if (containsOther) {
            return PackageType.SCOUBIDO;
        }
        // The credit and out-of-bundle tests are reached only when there is no component balance
        // at all. A non-null creditRemaining gives TIPTOP even when outOfBundle is also set.
        if (creditRemaining != null) {
            return PackageType.TIPTOP;
        }
        if (outOfBundle != null) {
            return PackageType.BASIC;
        }

        // Default to Scoubidou if no conditions met
        return PackageType.SCOUBIDO;
    }

    /**
     * Takes a List of {@link OptionCategoryModel} and returns a List of active
     * {@link OptionDetailModel}: the options found in the balances of this {@link ConsumptionModel}
     * and the activated options of the {@link OptionCategoryModel}'s List.
     *
     * @param options List of {@link OptionCategoryModel}.
     */
    public final List<OptionDetailModel> activeOptionsWithin(List<OptionCategoryModel> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        // The result is built in two passes: first an OptionDetailModel for each balance of type
        // "OPTION", then the activated catalogue options that no balance has already covered.
        // addedOptions records the catalog names from the first pass so that the second pass can
        // skip them.
        List<OptionDetailModel> activeOptions = new ArrayList<>();
        List<String> addedOptions = new ArrayList<>();

        for (ConsumptionBalanceTypeModel balanceTypeModel : balanceTypeList) {
            for (ConsumptionBalanceDetailModel consumptionBalanceDetailModel : balanceTypeModel.getBalanceDetailList()) {
                if (Intrinsics.areEqual(consumptionBalanceDetailModel.getType(), "OPTION")) {
                    String iconUrl = null;
                    // The loop searches every category and every detail without stopping, so when
                    // several catalogue entries match the catalog name, ignoring case, the last
                    // one's logo URL wins. With no match the icon stays null.
                    for (OptionCategoryModel optionCategoryModel : options) {
                        for (OptionDetailModel optionDetailModel : optionCategoryModel.getDetailList()) {
                            if (StringsKt.equals(consumptionBalanceDetailModel.getCatalogName(), optionDetailModel.getCatalogName(), true)) {
                                iconUrl = optionDetailModel.getLogoUrl();
                            }
                        }
                    }
                    List<ConsumptionBalanceDetailModel> balances = new ArrayList<>();
                    balances.add(consumptionBalanceDetailModel);

                    String code = consumptionBalanceDetailModel.getCode();
                    String titleLabel = consumptionBalanceDetailModel.getTitleLabel();
                    String balanceGroup = consumptionBalanceDetailModel.getBalanceGroup();
                    // The synthetic option wraps only this balance in its balances list. Its
                    // numeric fields are 0.0, and a null code, title label or balance group is
                    // replaced by "".
                    OptionDetailModel optionDetail = new OptionDetailModel(
                            0,
                            code == null ? "" : code,
                            consumptionBalanceDetailModel.getType(),
                            consumptionBalanceDetailModel.getStatus(),
                            titleLabel == null ? "" : titleLabel,
                            balances,
                            consumptionBalanceDetailModel.getMainDescriptionLabel(),
                            null,
                            iconUrl,
                            false,
                            false,
                            Double.valueOf(0.0),
                            Double.valueOf(0.0),
                            Double.valueOf(0.0),
                            Double.valueOf(0.0),
                            "",
                            "",
                            consumptionBalanceDetailModel.getCatalogName(),
                            balanceGroup == null ? "" : balanceGroup,
                            null,
                            null, false
                    );

                    activeOptions.add(optionDetail);
                    String catalogName = consumptionBalanceDetailModel.getCatalogName();
                    // A null catalog name is stored as "", so in the second pass only a catalogue
                    // option whose name is "" would match it.
                    addedOptions.add(catalogName == null ? "" : catalogName);
                }
            }
        }

        for (OptionCategoryModel optionCategoryModel : options) {
            for (OptionDetailModel optionDetailModel : optionCategoryModel.getDetailList()) {
                // A catalogue option is added only when it has no balance, its catalog name is not
                // already in addedOptions (an exact, case-sensitive match, unlike the icon lookup
                // above), and its status is ACTIVATED, ACTIVATED_LESS_THAN_30_DAYS or
                // ANNULATION_PENDING.
                if (optionDetailModel.getBalance() == null
                        && !CollectionsKt.contains(addedOptions, optionDetailModel.getCatalogName())
                        && (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(optionDetailModel.getActivationStatus())
                        || OptionActivationStatusManager.ActivationStatus.ACTIVATED_LESS_THAN_30_DAYS.equalsStatus(optionDetailModel.getActivationStatus())
                        || OptionActivationStatusManager.ActivationStatus.ANNULATION_PENDING.equalsStatus(optionDetailModel.getActivationStatus()))) {

                    activeOptions.add(optionDetailModel);
                }
            }
        }

        return activeOptions;
    }

    /**
     * @return The list of {@link ConsumptionBalanceDetailModel} that have their balance group
     * attribute set to "PAYU" ( aka, is a MTS )
     */
    public final List<ConsumptionBalanceDetailModel> getMtsBalances() {
        // Unlike getBalancesToDisplay, the type is not filtered and there is no limit of four.
        // Every detail whose group is "PAYU" is returned, in balance-type order.
        List<ConsumptionBalanceDetailModel> nonSortedList = new ArrayList<>();
        for (ConsumptionBalanceTypeModel consumptionBalanceTypeModel : balanceTypeList) {
            CollectionsKt.addAll(nonSortedList, consumptionBalanceTypeModel.getBalanceDetailList());
        }

        List<ConsumptionBalanceDetailModel> mtsList = new ArrayList<>();
        for (ConsumptionBalanceDetailModel item : nonSortedList) {
            if (Intrinsics.areEqual(item.getBalanceGroup(), "PAYU")) {
                mtsList.add(item);
            }
        }
        return mtsList;
    }

    public final List<ConsumptionBalanceTypeModel> getBalanceTypeList() {
        return balanceTypeList;
    }

    public final String getBlockedImage() {
        return blockedImage;
    }

    public final Double getCreditRemaining() {
        return creditRemaining;
    }

    public final String getCreditRemainingUnit() {
        return creditRemainingUnit;
    }

    public final String getMsisdn() {
        return msisdn;
    }

    public final Double getOutOfBundle() {
        return outOfBundle;
    }

    public final String getOutOfBundleUnitLabel() {
        return outOfBundleUnitLabel;
    }

    public final String getPackageId() {
        return packageId;
    }

    public final String getPackageImage() {
        return packageImage;
    }

    public final String getPackageLabel() {
        return packageLabel;
    }

    public final Bitmap getSizeImage() {
        return sizeImage;
    }

    public final String getSizeImageUrl() {
        return sizeImageUrl;
    }

    public final String getSizeLabel() {
        return sizeLabel;
    }

    public final boolean isBLockedPackage() {
        return isBLockedPackage;
    }

    public final void setBLockedPackage(boolean isBLockedPackage) {
        this.isBLockedPackage = isBLockedPackage;
    }

    public final void setBalanceTypeList(List<ConsumptionBalanceTypeModel> balanceTypeList) {
        // The setter rejects null in the same way as the constructor, keeping balanceTypeList
        // non-null for the derived methods.
        Intrinsics.checkNotNullParameter(balanceTypeList, "<set-?>");
        this.balanceTypeList = balanceTypeList;
    }

    public final void setBlockedImage(String blockedImage) {
        this.blockedImage = blockedImage;
    }

    public final void setCreditRemaining(Double creditRemaining) {
        this.creditRemaining = creditRemaining;
    }

    public final void setCreditRemainingUnit(String creditRemainingUnit) {
        this.creditRemainingUnit = creditRemainingUnit;
    }

    public final void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public final void setOutOfBundle(Double outOfBundle) {
        this.outOfBundle = outOfBundle;
    }

    public final void setOutOfBundleUnitLabel(String outOfBundleUnitLabel) {
        this.outOfBundleUnitLabel = outOfBundleUnitLabel;
    }

    public final void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public final void setPackageImage(String packageImage) {
        this.packageImage = packageImage;
    }

    public final void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public final void setSizeImage(Bitmap sizeImage) {
        this.sizeImage = sizeImage;
    }

    public final void setSizeImageUrl(String sizeImageUrl) {
        this.sizeImageUrl = sizeImageUrl;
    }

    public final void setSizeLabel(String sizeLabel) {
        this.sizeLabel = sizeLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written in a fixed order that createFromParcel reads back one for one. Adding
        // or moving a field in one method without the other shifts every value read after it.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(msisdn);
        // The count is written first so that the reader knows how many nested
        // ConsumptionBalanceTypeModel records follow, and each record is written through its own
        // writeToParcel.
        out.writeInt(balanceTypeList.size());
        for (ConsumptionBalanceTypeModel balanceTypeModel : balanceTypeList) {
            balanceTypeModel.writeToParcel(out, flags);
        }
        out.writeString(blockedImage);
        out.writeString(packageId);
        out.writeString(packageImage);
        out.writeString(sizeImageUrl);
        out.writeString(packageLabel);
        out.writeInt(isBLockedPackage ? 1 : 0);
        // A nullable Double is written as a presence flag followed by the value only when it is
        // present. For example, null writes just 0, and 12.5 writes 1 and then 12.5.
        if (creditRemaining == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(creditRemaining);
        }
        out.writeString(creditRemainingUnit);
        if (outOfBundle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(outOfBundle);
        }
        out.writeString(outOfBundleUnitLabel);
        out.writeString(sizeLabel);
    }

    /**
     * Android looks up this CREATOR field when it rebuilds a ConsumptionModel from a Parcel.
     */
    public static final Parcelable.Creator<ConsumptionModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ConsumptionModel> {
        @Override
        public final ConsumptionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String msisdn = parcel.readString();
            int balanceTypeCount = parcel.readInt();
            ArrayList<ConsumptionBalanceTypeModel> balanceTypeList = new ArrayList<>(balanceTypeCount);
            // The loop reads exactly the count that writeToParcel stored, delegating each element
            // to ConsumptionBalanceTypeModel.CREATOR, which must read just what that model wrote.
            for (int i = 0; i != balanceTypeCount; i++) {
                balanceTypeList.add(ConsumptionBalanceTypeModel.CREATOR.createFromParcel(parcel));
            }
            String blockedImage = parcel.readString();
            String packageId = parcel.readString();
            String packageImage = parcel.readString();
            String sizeImageUrl = parcel.readString();
            String packageLabel = parcel.readString();
            // The blocked flag was written as 1 or 0, and any non-zero value reads back as true.
            boolean isBLockedPackage = parcel.readInt() != 0;
            // A flag of 0 means no value was written, so readDouble is called only when the flag
            // is non-zero. Reading it anyway would consume the next field's bytes.
            Double creditRemaining = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String creditRemainingUnit = parcel.readString();
            Double outOfBundle = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            String outOfBundleUnitLabel = parcel.readString();
            String sizeLabel = parcel.readString();
            return new ConsumptionModel(msisdn, balanceTypeList, blockedImage, packageId, packageImage, sizeImageUrl,
                    packageLabel, isBLockedPackage, creditRemaining, creditRemainingUnit, outOfBundle,
                    outOfBundleUnitLabel, sizeLabel);
        }

        @Override
        public final ConsumptionModel[] newArray(int size) {
            return new ConsumptionModel[size];
        }
    }


    // ==================================================================
    // Static
    // ==================================================================

    public static final Companion Companion = new Companion(null);

    /**
     * The static method only delegates to Companion.createFrom.
     */
    public static ConsumptionModel createFrom(ConsumptionNetworkResponse response) {
        return Companion.createFrom(response);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor is the one used to create the static
         * Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a ConsumptionModel out of a {@link ConsumptionNetworkResponse}.
         *
         * @param response The {@link ConsumptionNetworkResponse} you want to build the Model on.
         *
         * @return The built {@link ConsumptionModel}.
         */
        public final ConsumptionModel createFrom(ConsumptionNetworkResponse response) {
            // Offer fields are read with null checks, so a response with no offer yields a model
            // whose package fields are all null and whose blocked flag is false. The method may
            // block while it downloads the size image.
            Intrinsics.checkNotNullParameter(response, "response");

            Iterable<ConsumptionBalanceNetworkResponse> balances = response.getBalances();
            List balanceTypeList;
            if (balances != null) {
                // collectionSizeOrDefault uses the real size when balances is a Collection and 10
                // otherwise, and the value serves only as the initial capacity.
                List<ConsumptionBalanceTypeModel> mappedBalances = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(balances, 10));
                for (ConsumptionBalanceNetworkResponse balance : balances) {
                    mappedBalances.add(ConsumptionBalanceTypeModel.Companion.createFromResponse(balance));
                }
                balanceTypeList = mappedBalances;
            } else {
                // A null balance list becomes the shared read-only EmptyList, so the derived
                // methods find no balances rather than failing.
                balanceTypeList = EmptyList.INSTANCE;
            }

            ConsumptionOfferNetworkResponse offer = response.getOffer();
            // isBlockedImage returns an image wrapper, not a boolean, and only its URL is kept, as
            // blockedImage.
            ImageDetailNetworkResponse blockedImage = offer != null ? offer.isBlockedImage() : null;
            String imageUrl = blockedImage != null ? blockedImage.getUrl() : null;
            ImageDetailNetworkResponse nameImage = offer != null ? offer.getNameImage() : null;
            ImageDetailNetworkResponse sizeImage = offer != null ? offer.getSizeImage() : null;
            String sizeImageUrl = sizeImage != null ? sizeImage.getUrl() : null;
            Boolean blocked = offer != null ? offer.getBlocked() : null;

            // A null blocked value from the offer is stored as false.
            ConsumptionModel consumptionModel = new ConsumptionModel(
                    response.getMsisdn(),
                    balanceTypeList,
                    imageUrl,
                    offer != null ? offer.getCode() : null,
                    nameImage != null ? nameImage.getUrl() : null,
                    sizeImageUrl,
                    offer != null ? offer.getName() : null,
                    blocked != null ? blocked : false,
                    offer != null ? offer.getCreditRemaining() : null,
                    offer != null ? offer.getCreditRemainingUnit() : null,
                    offer != null ? offer.getOutOfBundle() : null,
                    offer != null ? offer.getOutOfBundleUnit() : null,
                    offer != null ? offer.getSize() : null
            );
            // The image is fetched over the network on the calling thread and decoded with
            // BitmapFactory. Any exception, or a stream that cannot be decoded, leaves sizeImage
            // null, and try-with-resources closes the stream in every case.
            if (sizeImageUrl != null) {
                try (InputStream sizeImageStream = new URL(sizeImageUrl).openStream()) {
                    consumptionModel.setSizeImage(BitmapFactory.decodeStream(sizeImageStream));
                } catch (Exception e) {
                    // The size image stays unset when it cannot be loaded
                }
            }

            return consumptionModel;
        }
    }

    public static final int $stable = 8;
}
