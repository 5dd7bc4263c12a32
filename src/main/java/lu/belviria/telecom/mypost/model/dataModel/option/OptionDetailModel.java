/*
 * Represents one option with its status, prices, balances and display text. An instance is built
 * from a network response through Companion.createFrom, from another instance through the copy
 * constructor, or from a Parcel through CREATOR. Each of these paths ends in the main constructor,
 * which turns an AVAILABLE status into ACTIVATED when balances are present. writeToParcel and
 * Creator.createFromParcel share one field order that has to match on both sides. Ordering uses
 * the order field, while equality and hashing use only the code, and every field can be changed
 * through a setter after construction.
 */
package lu.belviria.telecom.mypost.model.dataModel.option;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.network.response.option.OptionDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.PriceNetworkResponse;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

public final class OptionDetailModel implements Parcelable, Comparable<Object> {

    /**
     * Sort key read by compareTo; lower values sort first.
     */
    private int order;

    @NonNull
    private String code;

    @Nullable
    private String balanceType;

    /**
     * Not annotated, so it may be null; the constructor can overwrite the value it is given.
     */
    private String activationStatus;

    @NonNull
    private String title;

    /**
     * Treated as non-null: getBalance, the constructor and writeToParcel call isEmpty or size on
     * it directly.
     */
    @NonNull
    private List<ConsumptionBalanceDetailModel> balances;

    @Nullable
    private String description;

    @Nullable
    private String shortDescription;

    @Nullable
    private String logoUrl;

    private boolean isActivable;

    private boolean isDesactivable;

    /**
     * Each of the four prices is null when the response had no matching price object;
     * writeToParcel marks a null with a leading 0 flag instead of a value.
     */
    @Nullable
    private Double salePriceVatIncl;

    @Nullable
    private Double salePriceVatExcl;

    @Nullable
    private Double rentPriceVatIncl;

    @Nullable
    private Double rentPriceVatExcl;

    private String priceType;

    private String priceLabel;

    private String catalogName;

    @NonNull
    private String optionGroup;

    private String isFreeUntil;

    private String size;

    private boolean onInvoiceOnly;

    public static final String PRICE_TYPE_SALES = "SALE";

    public static final String PRICE_TYPE_RENT = "RENT";

    /**
     * Stores every argument as given, including the balances list object itself, before applying
     * the status adjustment below.
     */
    public OptionDetailModel(
            int order,
            @NonNull String code,
            @Nullable String balanceType,
            @Nullable String activationStatus,
            @NonNull String title,
            @NonNull List<ConsumptionBalanceDetailModel> balances,
            @Nullable String description,
            @Nullable String shortDescription,
            @Nullable String logoUrl,
            boolean isActivable,
            boolean isDesactivable,
            @Nullable Double salePriceVatIncl,
            @Nullable Double salePriceVatExcl,
            @Nullable Double rentPriceVatIncl,
            @Nullable Double rentPriceVatExcl,
            @Nullable String priceType,
            @Nullable String priceLabel,
            @Nullable String catalogName,
            @NonNull String optionGroup,
            @Nullable String isFreeUntil,
            @Nullable String size,
            boolean onInvoiceOnly) {

        this.order = order;
        this.code = code;
        this.balanceType = balanceType;
        this.activationStatus = activationStatus;
        this.title = title;
        this.balances = balances;
        this.description = description;
        this.shortDescription = shortDescription;
        this.logoUrl = logoUrl;
        this.isActivable = isActivable;
        this.isDesactivable = isDesactivable;
        this.salePriceVatIncl = salePriceVatIncl;
        this.salePriceVatExcl = salePriceVatExcl;
        this.rentPriceVatIncl = rentPriceVatIncl;
        this.rentPriceVatExcl = rentPriceVatExcl;
        this.priceType = priceType;
        this.priceLabel = priceLabel;
        this.catalogName = catalogName;
        this.optionGroup = optionGroup;
        this.isFreeUntil = isFreeUntil;
        this.size = size;
        this.onInvoiceOnly = onInvoiceOnly;

        // An available option that already has balances is considered activated
        if (!balances.isEmpty() && OptionActivationStatusManager.ActivationStatus.AVAILABLE.equalsStatus(this.activationStatus)) {
            // Example: two balances and a status matching AVAILABLE leave the status as
            // ACTIVATED's toString text; with an empty balance list the given status is always
            // kept.
            this.activationStatus = OptionActivationStatusManager.ActivationStatus.ACTIVATED.toString();
        }
    }

    /**
     * Copies field by field through the main constructor, so the activation rule runs again. A
     * status later set to AVAILABLE by setActivationStatus on an object with balances therefore
     * comes out as ACTIVATED in the copy. The balances list and the other references are shared
     * with the source, so editing the list through one object shows in the other.
     */
    public OptionDetailModel(OptionDetailModel copy) {
        this(
                copy.order,
                copy.code,
                copy.balanceType,
                copy.activationStatus,
                copy.title,
                copy.balances,
                copy.description,
                copy.shortDescription,
                copy.logoUrl,
                copy.isActivable,
                copy.isDesactivable,
                copy.salePriceVatIncl,
                copy.salePriceVatExcl,
                copy.rentPriceVatIncl,
                copy.rentPriceVatExcl,
                copy.priceType,
                copy.priceLabel,
                copy.catalogName,
                copy.optionGroup,
                copy.isFreeUntil,
                copy.size,
                copy.onInvoiceOnly);
    }
    @Override
    public int compareTo(@NonNull Object obj) {
        // Subtracts the orders, so the sign decides the position: order 3 against 5 gives -2 and
        // the first sorts earlier. The cast throws ClassCastException when obj is not an
        // OptionDetailModel.
        return order - ((OptionDetailModel) obj).order;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class rather than using instanceof.
        if (o == null || OptionDetailModel.class != o.getClass() ) return false;
        OptionDetailModel that = (OptionDetailModel) o;
        // Identity is the option code alone: titles, prices and status are ignored, which keeps
        // equals in step with hashCode.
        return this.code != null ? this.code.equals(that.code) : that.code == null;
    }

    public final String getActivationStatus() {
        return activationStatus;
    }

    @Nullable
    public final ConsumptionBalanceDetailModel getBalance() {
        ConsumptionBalanceDetailModel balance;
        if (!balances.isEmpty()) {
            balance = balances.get(0);
        } else {
            balance = null;
        }
        return balance;
    }

    @Nullable
    public final String getBalanceType() {
        return balanceType;
    }

    @NonNull
    public final List<ConsumptionBalanceDetailModel> getBalances() {
        return balances;
    }

    public final String getCatalogName() {
        return catalogName;
    }

    @NonNull
    public final String getCode() {
        return code;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final String getLogoUrl() {
        return logoUrl;
    }

    public final boolean getOnInvoiceOnly() {
        return onInvoiceOnly;
    }

    public final String getOptionGroup() {
        return optionGroup;
    }

    public final int getOrder() {
        return order;
    }

    public final String getPriceLabel() {
        return priceLabel;
    }

    public final String getPriceType() {
        return priceType;
    }

    @Nullable
    public final Double getRentPriceVatExcl() {
        return rentPriceVatExcl;
    }

    @Nullable
    public final Double getRentPriceVatIncl() {
        return rentPriceVatIncl;
    }

    @Nullable
    public final Double getSalePriceVatExcl() {
        return salePriceVatExcl;
    }

    @Nullable
    public final Double getSalePriceVatIncl() {
        return salePriceVatIncl;
    }

    @Nullable
    public final String getShortDescription() {
        return shortDescription;
    }

    public final String getSize() {
        return size;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes only code, to agree with equals; a null code hashes to 0.
        return code != null ? code.hashCode() : 0;
    }

    public final boolean isActivable() {
        return isActivable;
    }

    public final boolean isDesactivable() {
        return isDesactivable;
    }

    /**
     * Returns the raw string held in the field; no parsing happens here.
     */
    public final String isFreeUntil() {
        return isFreeUntil;
    }

    public final void setActivable(boolean activable) {
        isActivable = activable;
    }

    /**
     * Assigns directly, without the AVAILABLE-to-ACTIVATED adjustment the constructor performs.
     */
    public final void setActivationStatus(String activationStatus) {
        this.activationStatus = activationStatus;
    }

    public final void setBalanceType(@Nullable String balanceType) {
        this.balanceType = balanceType;
    }

    /**
     * Replaces the list without revisiting activationStatus, even when an empty list becomes
     * non-empty.
     */
    public final void setBalances(@NonNull List<ConsumptionBalanceDetailModel> balances) {
        this.balances = balances;
    }

    public final void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public final void setCode(@NonNull String code) {
        this.code = code;
    }

    public final void setDesactivable(boolean desactivable) {
        isDesactivable = desactivable;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setFreeUntil(String freeUntil) {
        isFreeUntil = freeUntil;
    }

    public final void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final void setOnInvoiceOnly(boolean onInvoiceOnly) {
        this.onInvoiceOnly = onInvoiceOnly;
    }

    public final void setOptionGroup(@NonNull String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public final void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public final void setRentPriceVatExcl(@Nullable Double rentPriceVatExcl) {
        this.rentPriceVatExcl = rentPriceVatExcl;
    }

    public final void setRentPriceVatIncl(@Nullable Double rentPriceVatIncl) {
        this.rentPriceVatIncl = rentPriceVatIncl;
    }

    public final void setSalePriceVatExcl(@Nullable Double salePriceVatExcl) {
        this.salePriceVatExcl = salePriceVatExcl;
    }

    public final void setSalePriceVatIncl(@Nullable Double salePriceVatIncl) {
        this.salePriceVatIncl = salePriceVatIncl;
    }

    public final void setShortDescription(@Nullable String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(order);
        out.writeString(code);
        out.writeString(balanceType);
        out.writeString(activationStatus);
        out.writeString(title);
        // The count goes first so the reader knows how many balance records follow; each record is
        // written by the balance model itself.
        out.writeInt(balances.size());

        for (ConsumptionBalanceDetailModel model : balances) {
            model.writeToParcel(out, flags);
        }
        out.writeString(description);
        out.writeString(shortDescription);
        out.writeString(logoUrl);
        // Booleans are written as ints: 1 for true and 0 for false.
        out.writeInt(isActivable ? 1 : 0);
        out.writeInt(isDesactivable ? 1 : 0);

        // Nullable doubles use a presence flag. A price of 12.5 writes 1 and then 12.5, while null
        // writes only 0, and the reader skips readDouble when it sees 0.
        if (salePriceVatIncl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(salePriceVatIncl);
        }

        if (salePriceVatExcl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(salePriceVatExcl);
        }

        if (rentPriceVatIncl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(rentPriceVatIncl);
        }

        if (rentPriceVatExcl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(rentPriceVatExcl);
        }

        out.writeString(priceType);
        out.writeString(priceLabel);
        out.writeString(catalogName);
        out.writeString(optionGroup);
        out.writeString(isFreeUntil);
        out.writeString(size);
        out.writeInt(onInvoiceOnly ? 1 : 0);
    }
    public static final class Creator implements Parcelable.Creator<OptionDetailModel> {
        @Override
        public final OptionDetailModel createFromParcel(Parcel parcel) {
            ArrayList balances;
            int order = parcel.readInt();
            String code = parcel.readString();
            String balanceType = parcel.readString();
            String activationStatus = parcel.readString();
            String title = parcel.readString();

            // Example: a count of 2 makes the loop read two balance records through the balance
            // model's CREATOR before description is read; the loop stops when i reaches the count.
            int balanceCount = parcel.readInt();
            balances = new ArrayList(balanceCount);
            for(int i = 0; i != balanceCount; ++i) {
                balances.add(ConsumptionBalanceDetailModel.CREATOR.createFromParcel(parcel));
            }

            String description = parcel.readString();
            String shortDescription = parcel.readString();
            String logoUrl = parcel.readString();
            // Any nonzero int is read as true, which matches the 1 or 0 that writeToParcel writes.
            boolean isActivable = parcel.readInt() != 0;
            boolean isDesactivable = parcel.readInt() != 0;
            Double salePriceVatIncl;
            Double salePriceVatExcl;
            Double rentPriceVatIncl;
            Double rentPriceVatExcl;

            // A flag of 0 means no double follows; any other flag means the next value is the
            // price.
            if (parcel.readInt() == 0) {
                salePriceVatIncl = null;
            } else {
                salePriceVatIncl = parcel.readDouble();
            }

            if (parcel.readInt() == 0) {
                salePriceVatExcl = null;
            } else {
                salePriceVatExcl = parcel.readDouble();
            }

            if (parcel.readInt() == 0) {
                rentPriceVatIncl = null;
            } else {
                rentPriceVatIncl = parcel.readDouble();
            }

            if (parcel.readInt() == 0) {
                rentPriceVatExcl = null;
            } else {
                rentPriceVatExcl = parcel.readDouble();
            }

            String priceType = parcel.readString();
            String priceLabel = parcel.readString();
            String catalogName = parcel.readString();
            String optionGroup = parcel.readString();
            String isFreeUntil = parcel.readString();
            String size = parcel.readString();
            boolean onInvoiceOnly = parcel.readInt() != 0;
            return new OptionDetailModel(
                    order,
                    code,
                    balanceType,
                    activationStatus,
                    title,
                    balances,
                    description,
                    shortDescription,
                    logoUrl,
                    isActivable,
                    isDesactivable,
                    salePriceVatIncl,
                    salePriceVatExcl,
                    rentPriceVatIncl,
                    rentPriceVatExcl,
                    priceType,
                    priceLabel,
                    catalogName,
                    optionGroup,
                    isFreeUntil,
                    size,
                    onInvoiceOnly);
        }

        @Override
        public final OptionDetailModel[] newArray(int size) {
            return new OptionDetailModel[size];
        }
    }

    public static final class Companion {
        private Companion() {
            // private constructor
        }
        public OptionDetailModel createFrom(@NonNull OptionDetailNetworkResponse dto) {
            int order = dto.getOrder();
            String code = dto.getCode();
            if (code == null) {code ="";}
            String status = dto.getActivationStatus();
            String title = dto.getTitle();
            if (title == null) {title ="";}
            String catalogName =  dto.getCatalogName();
            String description = dto.getDescription();
            String shortDescription = dto.getShortDescription();
            boolean isActivable = dto.getCanBeActivated();
            boolean isDesactivable = dto.getCanBeDisabled();
            String priceLabel = dto.getPriceLabel();
            String priceType = dto.getPriceType();
            PriceNetworkResponse salePrice = dto.getSalePrice();
            // Both the VAT-including and VAT-excluding sale values come from the same sale price
            // object, and each is null when that object is absent; the rent pair below follows the
            // same pattern.
            Double salePriceVatIncl = (salePrice!=null)?salePrice.getPriceInclTax():null;
            PriceNetworkResponse salePriceExcl = dto.getSalePrice();
            Double salePriceVatExcl = (salePriceExcl!=null)?salePriceExcl.getPriceExclTax():null;
            PriceNetworkResponse rentPrice = dto.getRentPrice();
            Double rentPriceVatIncl = (rentPrice!=null)?rentPrice.getPriceInclTax():null;
            PriceNetworkResponse rentPriceExcl = dto.getRentPrice();
            Double rentPriceVatExcl = (rentPriceExcl!=null)?rentPriceExcl.getPriceExclTax():null;
            // Options built here start with no balances and an empty balance type, so the
            // constructor's AVAILABLE-to-ACTIVATED rule never fires at this point. Balances
            // attached later through setBalances leave the status as it is.
            List<ConsumptionBalanceDetailModel> balances = new ArrayList<>();
            String balanceType = "";
            String optionGroup = dto.getOptionGroup();
            if (optionGroup == null) {optionGroup ="";}
            String size =dto.getSize();
            String isFreeUntil = dto.isFreeUntil();
            boolean onInvoiceOnly = dto.getOnInvoiceOnly();
            // The logo URL is always null for options built here.
            return new OptionDetailModel(order, code, balanceType, status, title,
                    balances, description,
                    shortDescription, null, isActivable,
                    isDesactivable, salePriceVatIncl, salePriceVatExcl,
                    rentPriceVatIncl, rentPriceVatExcl, priceType,
                    priceLabel, catalogName, optionGroup,isFreeUntil,size,onInvoiceOnly);
        }
    }

    @SuppressWarnings("unused")
    public static final Companion Companion = new Companion();

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OptionDetailModel> CREATOR = new Creator();

}
