/*
 * Holds one option's data (identity, texts, prices, balances and activation flags) and moves it
 * between Android components through Parcel. The main constructor and the copy constructor both
 * copy the balance list into the model's own list. When at least one balance exists and the status
 * checks as AVAILABLE, they store ACTIVATED instead. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order, with nullable numbers prefixed by a presence
 * byte. Sorting uses order, while equals and hashCode use id only.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;

/**
 * Natural ordering follows order, but equality follows id alone, so two models can be equal while
 * compareTo returns non-zero, and two models with the same order compare as 0 while being unequal.
 */
public class OptionDetailViewModel implements Parcelable, Comparable {

    public static final String PRICE_TYPE_SALES = "SALE";
    public static final String PRICE_TYPE_RENT = "RENT";

    private int order;

    private String code;
    private String balanceType;
    private String activationStatus;
    private String title;
    /**
     * Starts as an empty list so the constructors can clear and addAll without a null check; the
     * Parcel constructor replaces it with the list read back.
     */
    private ArrayList<ConsumptionBalanceDetailViewModel> balances = new ArrayList<>();
    private String description;
    private String shortDescription;
    private String logoUrl;
    private Long id;

    private Double salePriceVatIncl;
    private Double salePriceVatExcl;
    private Double rentPriceVatIncl;
    private Double rentPriceVatExcl;

    private boolean activable;
    private boolean desactivable;

    private String priceType;
    private String priceLabel;

    private String catalogName;
    private String optionGroup;

    /**
     * Holds the constructor's freeUntil argument as a raw String; nothing in this class parses it.
     */
    private String isFreeUntil;
    private String size;

    /**
     * balances may be null, which leaves the model's list empty. Only the elements are copied into
     * the model's own list, so later adds or removals on the caller's list do not reach this
     * model.
     */
    public OptionDetailViewModel(int order, String code, String balanceType, String activationStatus, String title,
                                 List<ConsumptionBalanceDetailViewModel> balances, String description,
                                 String shortDescription, String logoUrl, Long id, boolean activable,
                                 boolean desactivable, Double salePriceVatIncl, Double salePriceVatExcl, Double rentPriceVatIncl,
                                 Double rentPriceVatExcl, String priceType, String priceLabel, String catalogName,
                                 String optionGroup, String freeUntil, String size) {
        this.order = order;

        this.code = code;
        this.balanceType = balanceType;
        this.activationStatus = activationStatus;
        this.title = title;
        this.balances.clear();
        if (balances != null) {
            this.balances.addAll(balances);
        }
        this.description = description;
        this.shortDescription = shortDescription;
        this.logoUrl = logoUrl;
        this.id = id;

        this.salePriceVatIncl = salePriceVatIncl;
        this.salePriceVatExcl = salePriceVatExcl;
        this.rentPriceVatIncl = rentPriceVatIncl;
        this.rentPriceVatExcl = rentPriceVatExcl;

        this.activable = activable;
        this.desactivable = desactivable;
        this.priceType = priceType;
        this.priceLabel = priceLabel;
        this.catalogName = catalogName;
        this.optionGroup = optionGroup;
        this.isFreeUntil = freeUntil;
        this.size = size;

        // Example: status AVAILABLE with one balance is stored as ACTIVATED.toString(); the same
        // status with a null or empty list stays AVAILABLE. The check reads the parameter, which
        // still equals the field at this point.
        if (balances != null && balances.size() > 0) {
            if (OptionActivationStatusManager.ActivationStatus.AVAILABLE.equalsStatus(activationStatus)) {
                this.activationStatus = OptionActivationStatusManager.ActivationStatus.ACTIVATED.toString();
            }
        }
    }

    /**
     * Copy constructor
     *
     * @param other the model to copy
     */
    public OptionDetailViewModel(OptionDetailViewModel other) {
        // other must not be null. The balance list is a new list holding the same element objects
        // as other's, so adding or removing balances on one model leaves the other alone, but
        // changing a shared element shows in both.
        this.order = other.order;

        this.code = other.code;
        this.balanceType = other.balanceType;
        this.activationStatus = other.activationStatus;
        this.title = other.title;
        this.balances.clear();
        this.balances.addAll(other.balances);
        this.description = other.description;
        this.shortDescription = other.shortDescription;
        this.logoUrl = other.logoUrl;
        this.id = other.id;

        this.salePriceVatIncl = other.salePriceVatIncl;
        this.salePriceVatExcl = other.salePriceVatExcl;
        this.rentPriceVatIncl = other.rentPriceVatIncl;
        this.rentPriceVatExcl = other.rentPriceVatExcl;

        this.activable = other.activable;
        this.desactivable = other.desactivable;
        this.priceType = other.priceType;
        this.priceLabel = other.priceLabel;
        this.catalogName = other.catalogName;
        this.optionGroup = other.optionGroup;
        this.isFreeUntil = other.isFreeUntil;
        this.size = other.size;

        // Re-applies the same promotion as the main constructor. A copy normally keeps other's
        // status, but if other's status was set back to AVAILABLE through setActivationStatus
        // while balances exist, the copy gets ACTIVATED.
        if (this.balances != null && this.balances.size() > 0) {
            if (OptionActivationStatusManager.ActivationStatus.AVAILABLE.equalsStatus(this.activationStatus)) {
                this.activationStatus = OptionActivationStatusManager.ActivationStatus.ACTIVATED.toString();
            }
        }
    }

    @Override
    public int compareTo(Object o) {
        // o must be an OptionDetailViewModel, otherwise the cast throws ClassCastException. The
        // result is the difference of the orders: order 2 against order 5 gives -3, so the lower
        // order sorts first.
        OptionDetailViewModel other = (OptionDetailViewModel) o;
        return this.order - other.order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OptionDetailViewModel that = (OptionDetailViewModel) o;

        // Two models whose ids are both null count as equal.
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash comes from id alone, and is 0 when id is null.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Returns only the first balance, or null when there is none, so callers must handle null.
     */
    public ConsumptionBalanceDetailViewModel getBalance() {
        if(balances != null && !balances.isEmpty()) {
            return balances.get(0);
        } else {
            return null;
        }
    }

    /** Parcelable part **/

    /**
     * Parcelable creator
     */

    public static final Creator<OptionDetailViewModel> CREATOR = new Creator<OptionDetailViewModel>() {
        @Override
        public OptionDetailViewModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new OptionDetailViewModel(in);
        }

        @Override
        public OptionDetailViewModel[] newArray(int size) {
            return new OptionDetailViewModel[size];
        }
    };

    /**
     * Parcelable implementation methods
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format, and the Parcel constructor reads the same sequence.
        // Adding, removing or moving a write needs the same change there. optionGroup is written
        // right after title, not in declaration order.
        dest.writeInt(order);

        dest.writeString(code);
        dest.writeString(balanceType);
        dest.writeString(activationStatus);
        dest.writeString(title);
        dest.writeString(optionGroup);
        dest.writeString(description);
        dest.writeString(shortDescription);
        dest.writeString(logoUrl);

        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (activable ? 1 : 0));
        dest.writeByte((byte) (desactivable ? 1 : 0));

        // Each nullable Double is written as a flag byte followed by the value only when present.
        // For example, 9.5 writes 1 then 9.5, and null writes only 0, so the reader must check the
        // flag before reading a double.
        if(salePriceVatIncl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(salePriceVatIncl);
        }

        if(salePriceVatExcl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(salePriceVatExcl);
        }

        if(rentPriceVatIncl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(rentPriceVatIncl);
        }

        if(rentPriceVatExcl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(rentPriceVatExcl);
        }

        dest.writeString(priceType);
        dest.writeString(priceLabel);
        dest.writeString(catalogName);

        // id uses the same flag scheme, followed by a long.
        if(id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        // writeList records each element's class along with it, so reading back needs a class
        // loader that can load ConsumptionBalanceDetailViewModel.
        dest.writeList(balances);
        dest.writeString(isFreeUntil);
        dest.writeString(size);

        Log.d(OptionDetailViewModel.class.getName(), "writeToParcel");
    }

    /**
     * Constructor from parcel
     *
     * @param in {@link Parcel}
     */
    public OptionDetailViewModel(Parcel in) {
        // Must mirror writeToParcel step by step; one read out of place shifts every later field.
        // Unlike the other constructors, this one skips the AVAILABLE-to-ACTIVATED promotion, so
        // the status comes back exactly as written.
        order = in.readInt();
        code = in.readString();
        balanceType = in.readString();
        activationStatus = in.readString();
        title = in.readString();
        optionGroup = in.readString();
        description = in.readString();
        shortDescription = in.readString();
        logoUrl = in.readString();

        activable = (in.readByte() != 0);
        desactivable = (in.readByte() != 0);

        if(in.readByte() == 0) {
            salePriceVatIncl = null;
        } else {
            salePriceVatIncl = in.readDouble();
        }

        if(in.readByte() == 0) {
            salePriceVatExcl = null;
        } else {
            salePriceVatExcl = in.readDouble();
        }

        if(in.readByte() == 0) {
            rentPriceVatIncl = null;
        } else {
            rentPriceVatIncl = in.readDouble();
        }

        if(in.readByte() == 0) {
            rentPriceVatExcl = null;
        } else {
            rentPriceVatExcl = in.readDouble();
        }

        priceType = in.readString();
        priceLabel = in.readString();
        catalogName = in.readString();

        if(in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Replaces the initial empty list with the list read back; the class loader lets the
        // balance elements be recreated.
        balances = in.readArrayList(ConsumptionBalanceDetailViewModel.class.getClassLoader());
        isFreeUntil = in.readString();
        size = in.readString();

        Log.d(OptionDetailViewModel.class.getName(), "readFromParcel");
    }


    /**
     * Getters / Setters
     */
    public String getActivationStatus() {
        return activationStatus;
    }

    public String getBalanceType() {
        return balanceType;
    }

    /**
     * Returns the internal list itself, so changes made by the caller change this model's
     * balances.
     */
    public List<ConsumptionBalanceDetailViewModel> getBalances() {
        return balances;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getIsFreeUntil() {
        return isFreeUntil;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public int getOrder() {
        return order;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getPriceType() {
        return priceType;
    }

    public Double getRentPriceVatExcl() {
        return rentPriceVatExcl;
    }

    public Double getRentPriceVatIncl() {
        return rentPriceVatIncl;
    }

    public Double getSalePriceVatExcl() {
        return salePriceVatExcl;
    }

    public Double getSalePriceVatIncl() {
        return salePriceVatIncl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActivable() {
        return activable;
    }

    public boolean isDesactivable() {
        return desactivable;
    }

    /**
     * Stores the status as given; no promotion happens here, even when balances exist.
     */
    public void setActivationStatus(String activationStatus) {
        this.activationStatus = activationStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
