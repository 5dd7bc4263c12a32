/*
 * Holds one consumption balance for display: raw numeric values, their preformatted display
 * strings, labels, image lists, statuses and tiered step data. Instances come either from the long
 * constructor, which splits the "/"-separated step strings into number lists, or from a Parcel
 * through CREATOR, which calls the Parcel constructor. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with matching types, because a Parcel carries no
 * field names. Most fields are fixed after construction; only the FUP display strings, the step
 * data, the throttled flag and the package-blocked flag have setters.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ConsumptionBalanceDetailViewModel implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<ConsumptionBalanceDetailViewModel> CREATOR = new Creator<ConsumptionBalanceDetailViewModel>() {
        @Override
        public ConsumptionBalanceDetailViewModel createFromParcel(Parcel in) {
            return new ConsumptionBalanceDetailViewModel(in);
        }

        @Override
        public ConsumptionBalanceDetailViewModel[] newArray(int size) {
            return new ConsumptionBalanceDetailViewModel[size];
        }
    };

    /**
     * The two type values published as constants; getBalanceTypeOption returns the second one.
     */
    public static final String BALANCE_TYPE_COMPONENT = "COMPONENT";
    public static final String BALANCE_TYPE_OPTION = "OPTION";
    private double currentValue;
    private double maxValue;
    private String unitLabel;
    private String titleLabel;
    private String mainDescriptionLabel;
    private String helpLabel;
    private String fupDescriptionLabel;
    private String type;
    private String balanceDescriptionLabel;
    private double fupMaxValue;
    private String fupCurrentValueToDisplay;
    private double fupCurrentValue;
    private String fupMaxValueToDisplay;
    private String currentValueToDisplay;
    private String maxValueToDisplay;
    private Date expirationDate;
    private String status;
    private String fupStatus;
    private List<String> images1;
    private List<String> images2;
    private String sizeImage;
    private String balanceGroup;
    private String code;
    private String shortTitleLabel;
    /**
     * Not a constructor argument, so it starts false and changes only through setPackageBlocked or
     * a Parcel read.
     */
    private boolean isPackageBlocked;
    private String catalogName;
    private boolean throttled;
    /**
     * Filled by parsing the constructor's "/"-separated strings or set directly; this list and
     * stepMaxValue/stepMaxValueToDisplay are stored separately, and nothing in this class keeps
     * them consistent.
     */
    private List<Integer> stepMaxValues;
    private List<Double> stepPrices;
    private int stepMaxValue;
    private String stepMaxValueToDisplay;

    /**
     * Stores every argument as given, with lists and the Date kept by reference, then converts the
     * last two string arguments; each step list stays null when its argument is null.
     */
    public ConsumptionBalanceDetailViewModel(String balanceDescriptionLabel, double currentValue, double maxValue, double fupCurrentValue, String fupCurrentValueToDisplay, double fupMaxValue, String fupMaxValueToDisplay, String currentValueToDisplay, String maxValueToDisplay, String fupDescriptionLabel, String helpLabel, String mainDescriptionLabel, String titleLabel, String shortTitleLabel, String unitLabel, String type, List<String> images1, List<String> images2, String sizeImage, Date expirationDate, String status, String fupStatus, String balanceGroup, String code, String catalogName, boolean throttled, int stepMaxValue, String stepMaxValueToDisplay, String stepMaxValues, String stepPrices) {
        this.balanceDescriptionLabel = balanceDescriptionLabel;
        this.currentValue = currentValue;
        this.maxValue = maxValue;
        this.fupCurrentValue = fupCurrentValue;
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
        this.fupMaxValue = fupMaxValue;
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
        this.currentValueToDisplay = currentValueToDisplay;
        this.maxValueToDisplay = maxValueToDisplay;
        this.fupDescriptionLabel = fupDescriptionLabel;
        this.helpLabel = helpLabel;
        this.mainDescriptionLabel = mainDescriptionLabel;
        this.titleLabel = titleLabel;
        this.shortTitleLabel = shortTitleLabel;
        this.unitLabel = unitLabel;
        this.type = type;
        this.images1 = images1;
        this.images2 = images2;
        this.sizeImage = sizeImage;
        this.expirationDate = expirationDate;
        this.status = status;
        this.fupStatus = fupStatus;
        this.balanceGroup = balanceGroup;
        this.code = code;
        this.catalogName = catalogName;
        this.throttled = throttled;
        this.stepMaxValue = stepMaxValue;
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;

        // Step values and prices arrive as "/"-separated lists
        if (stepMaxValues != null) {
            String[] pieces = stepMaxValues.split("/");
            // Streams need API level 24 (N); older devices take the loop, which fills an ArrayList
            // with the same values in the same order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.stepMaxValues = Arrays.stream(pieces).map(Integer::parseInt)
                        .collect(Collectors.toList());
            } else {
                this.stepMaxValues = new ArrayList<>();

                for (String value : pieces) {
                    this.stepMaxValues.add(Integer.parseInt(value));
                }
            }

        }

        // Same split as the step values but with Double.parseDouble, so "1.5/2" gives [1.5, 2.0]
        // and an unparsable piece throws NumberFormatException.
        if (stepPrices != null) {
            String[] pieces = stepPrices.split("/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.stepPrices = Arrays.stream(pieces).map(Double::parseDouble)
                        .collect(Collectors.toList());
            } else {
                this.stepPrices = new ArrayList<>();

                for (String value : pieces) {
                    this.stepPrices.add(Double.parseDouble(value));
                }
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read and misreads the remaining fields.
     */
    public ConsumptionBalanceDetailViewModel(Parcel in) {
        balanceDescriptionLabel = in.readString();
        currentValue = in.readDouble();
        maxValue = in.readDouble();
        fupCurrentValue = in.readDouble();
        fupCurrentValueToDisplay = in.readString();
        fupMaxValue = in.readDouble();
        fupMaxValueToDisplay = in.readString();
        currentValueToDisplay = in.readString();
        maxValueToDisplay = in.readString();
        fupDescriptionLabel = in.readString();
        helpLabel = in.readString();
        mainDescriptionLabel = in.readString();
        titleLabel = in.readString();
        shortTitleLabel = in.readString();
        unitLabel = in.readString();
        type = in.readString();
        images1 = in.createStringArrayList();
        images2 = in.createStringArrayList();
        sizeImage = in.readString();
        status = in.readString();
        fupStatus = in.readString();
        balanceGroup = in.readString();
        // Booleans travel as one byte: any non-zero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isPackageBlocked = in.readByte() != 0;
        code = in.readString();
        catalogName = in.readString();
        throttled = in.readByte() != 0;
        stepMaxValue = in.readInt();
        stepMaxValueToDisplay = in.readString();
        // Date is Serializable, so it is written and read back as a serialized object.
        expirationDate = (Date) in.readSerializable();
        // The class loaders let the Parcel resolve the boxed Integer and Double elements that
        // writeList stored.
        stepMaxValues = in.readArrayList(Integer.class.getClassLoader());
        stepPrices = in.readArrayList(Double.class.getClassLoader());
    }

    /**
     * Static accessor for BALANCE_TYPE_OPTION, usable without an instance.
     */
    public static String getBalanceTypeOption() {
        return BALANCE_TYPE_OPTION;
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBalanceDescriptionLabel() {
        return balanceDescriptionLabel;
    }

    public String getBalanceGroup() {
        return balanceGroup;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCode() {
        return code;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public String getCurrentValueToDisplay() {
        return currentValueToDisplay;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public double getFupCurrentValue() {
        return fupCurrentValue;
    }

    public String getFupCurrentValueToDisplay() {
        return fupCurrentValueToDisplay;
    }

    public String getFupDescriptionLabel() {
        return fupDescriptionLabel;
    }

    public double getFupMaxValue() {
        return fupMaxValue;
    }

    public String getFupMaxValueToDisplay() {
        return fupMaxValueToDisplay;
    }

    public String getFupStatus() {
        return fupStatus;
    }

    public String getHelpLabel() {
        return helpLabel;
    }

    /**
     * Returns the stored list itself, as the other list getters do, so changes a caller makes are
     * visible to this object and to anyone else sharing the list.
     */
    public List<String> getImages1() {
        return images1;
    }

    public List<String> getImages2() {
        return images2;
    }

    public boolean getIsPackageBlocked() {
        return isPackageBlocked;
    }

    public String getMainDescriptionLabel() {
        return mainDescriptionLabel;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public String getMaxValueToDisplay() {
        return maxValueToDisplay;
    }

    public String getShortTitleLabel() {
        return shortTitleLabel;
    }

    public String getSizeImage() {
        return sizeImage;
    }

    public String getStatus() {
        return status;
    }

    public int getStepMaxValue() {
        return stepMaxValue;
    }

    public String getStepMaxValueToDisplay() {
        return stepMaxValueToDisplay;
    }

    public List<Integer> getStepMaxValues() {
        return stepMaxValues;
    }

    public List<Double> getStepPrices() {
        return stepPrices;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public String getType() {
        return type;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public boolean isThrottled() {
        return throttled;
    }

    /**
     * Replaces the display string alone; fupCurrentValue and fupMaxValue are untouched and no
     * formatting happens here.
     */
    public void setFupCurrentValueToDisplay(String fupCurrentValueToDisplay) {
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
    }

    public void setFupMaxValueToDisplay(String fupMaxValueToDisplay) {
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
    }

    public void setPackageBlocked(boolean packageBlocked) {
        isPackageBlocked = packageBlocked;
    }

    public void setStepMaxValue(int stepMaxValue) {
        this.stepMaxValue = stepMaxValue;
    }

    public void setStepMaxValueToDisplay(String stepMaxValueToDisplay) {
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
    }

    /**
     * Replaces the list directly, skipping the "/" parsing the constructor does.
     */
    public void setStepMaxValues(List<Integer> stepMaxValues) {
        this.stepMaxValues = stepMaxValues;
    }

    public void setStepPrices(List<Double> stepPrices) {
        this.stepPrices = stepPrices;
    }

    public void setThrottled(boolean throttled) {
        this.throttled = throttled;
    }

    /**
     * Writes all 31 instance fields in the fixed order that the Parcel constructor mirrors; the
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balanceDescriptionLabel);
        dest.writeDouble(currentValue);
        dest.writeDouble(maxValue);
        dest.writeDouble(fupCurrentValue);
        dest.writeString(fupCurrentValueToDisplay);
        dest.writeDouble(fupMaxValue);
        dest.writeString(fupMaxValueToDisplay);
        dest.writeString(currentValueToDisplay);
        dest.writeString(maxValueToDisplay);
        dest.writeString(fupDescriptionLabel);
        dest.writeString(helpLabel);
        dest.writeString(mainDescriptionLabel);
        dest.writeString(titleLabel);
        dest.writeString(shortTitleLabel);
        dest.writeString(unitLabel);
        dest.writeString(type);
        dest.writeStringList(images1);
        dest.writeStringList(images2);
        dest.writeString(sizeImage);
        dest.writeString(status);
        dest.writeString(fupStatus);
        dest.writeString(balanceGroup);
        dest.writeByte((byte) (isPackageBlocked ? 1 : 0));
        dest.writeString(code);
        dest.writeString(catalogName);
        dest.writeByte((byte) (throttled ? 1 : 0));
        dest.writeInt(stepMaxValue);
        dest.writeString(stepMaxValueToDisplay);
        dest.writeSerializable(expirationDate);
        // writeList stores each element together with its type, which is why the reader passes the
        // Integer and Double class loaders.
        dest.writeList(stepMaxValues);
        dest.writeList(stepPrices);
    }
}
