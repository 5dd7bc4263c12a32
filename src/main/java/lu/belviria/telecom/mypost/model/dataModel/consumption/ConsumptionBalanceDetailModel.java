/*
 * Holds one consumption balance and moves it between three forms: current and maximum amounts, a
 * second "fup" pair, display strings, labels, image URLs, expiry, status, and stepped limits with
 * prices. Companion.createFrom builds it from a ConsumptionBalanceDetailNetworkResponse, turning
 * absent numbers into zero and image lists into TreeMaps keyed by order. The constructor that
 * takes two strings instead parses stepMaxValues and stepPrices from text before storing them.
 * writeToParcel and Creator.createFromParcel carry every field through an Android Parcel in one
 * fixed order, so the two must always change together. isInfinite and getIconResId derive display
 * choices from maxValue and code.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.network.response.consumption.ConsumptionBalanceDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import unnamed.StringListParser;

/**
 * Mutable Parcelable value object; every field can be replaced through its setter after
 * construction.
 */
public final class ConsumptionBalanceDetailModel implements Parcelable {
    /**
     * Single factory instance, assigned in the static block at the end of the class.
     */
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel; it is
     * assigned in the static block.
     */
    public static final Parcelable.Creator<ConsumptionBalanceDetailModel> CREATOR;

    private String balanceDescriptionLabel;

    /**
     * Numeric current amount; createFrom stores 0.0 when the response omits it.
     */
    private double currentValue;

    /**
     * Numeric limit; exactly -1.0 makes isInfinite return true, and createFrom stores 0.0 when the
     * response omits it.
     */
    private double maxValue;

    /**
     * Current amount of the fup pair, defaulted to 0.0 by createFrom like currentValue.
     */
    private double fupCurrentValue;

    private String fupCurrentValueToDisplay;

    private double fupMaxValue;

    private String fupMaxValueToDisplay;

    /**
     * Preformatted text kept alongside the raw numbers; nothing in this class derives it from
     * currentValue.
     */
    private String currentValueToDisplay;

    private String maxValueToDisplay;

    /**
     * Filled from the response's description2 in createFrom.
     */
    private String fupDescriptionLabel;

    private String helpLabel;

    /**
     * Filled from the response's description1 in createFrom.
     */
    private String mainDescriptionLabel;

    private String titleLabel;

    private String shortTitleLabel;

    private String unitLabel;

    private String type;

    /**
     * Image URLs keyed by their order value; the TreeMap keeps entries sorted by that key, and
     * createFrom stores an empty string for a missing URL.
     */
    private TreeMap<Integer, String> images1;

    /**
     * Second image set, built by createFrom and parcelled in the same way as images1.
     */
    private TreeMap<Integer, String> images2;

    /**
     * URL of the response's size image, or null when that image is absent.
     */
    private String sizeImage;

    /**
     * May be null; it is parcelled with writeSerializable, which accepts null.
     */
    private Date expirationDate;

    private String status;

    private String fupStatus;

    private String balanceGroup;

    /**
     * Matched by substring in getIconResId to choose an icon.
     */
    private String code;

    private String catalogName;

    private boolean isThrottled;

    private int stepMaxValue;

    private String stepMaxValueToDisplay;

    /**
     * Set either by parsing text in the string constructor or by copying from the response;
     * writeToParcel calls size() on it, so it is expected to be non-null.
     */
    private List<Integer> stepMaxValues;

    /**
     * Parcelled as a count followed by doubles, with the same non-null expectation as
     * stepMaxValues.
     */
    private List<Double> stepPrices;

    /**
     * Stores each argument exactly as given, without copying or checks; the other constructors,
     * createFrom and createFromParcel all end up here.
     */
    public ConsumptionBalanceDetailModel(
        String balanceDescriptionLabel, double currentValue, double maxValue,
        double fupCurrentValue, String fupCurrentValueToDisplay,
        double fupMaxValue, String fupMaxValueToDisplay,
        String currentValueToDisplay, String maxValueToDisplay,
        String fupDescriptionLabel, String helpLabel,
        String mainDescriptionLabel, String titleLabel, String shortTitleLabel,
        String unitLabel, String type, TreeMap<Integer, String> images1,
        TreeMap<Integer, String> images2, String sizeImage, Date expirationDate,
        String status, String fupStatus, String balanceGroup, String code,
        String catalogName, boolean isThrottled, int stepMaxValue, String stepMaxValueToDisplay,
        List<Integer> stepMaxValues, List<Double> stepPrices) {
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
        this.isThrottled = isThrottled;
        this.stepMaxValue = stepMaxValue;
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
        this.stepMaxValues = stepMaxValues;
        this.stepPrices = stepPrices;
    }

    // Default-argument bridge: bits set in flags select the default value of the matching parameter
    public ConsumptionBalanceDetailModel(String balanceDescriptionLabel, double currentValue, double maxValue, double fupCurrentValue, String fupCurrentValueToDisplay, double fupMaxValue, String fupMaxValueToDisplay, String currentValueToDisplay, String maxValueToDisplay, String fupDescriptionLabel, String helpLabel, String mainDescriptionLabel, String titleLabel, String shortTitleLabel, String unitLabel, String type, TreeMap<Integer, String> images1, TreeMap<Integer, String> images2, String sizeImage, Date expirationDate, String status, String fupStatus, String balanceGroup, String code, String catalogName, boolean isThrottled, int stepMaxValue, String stepMaxValueToDisplay, List stepMaxValues, List stepPrices, int flags, DefaultConstructorMarker marker) {
        // Only the expirationDate bit, 524288 (bit 19), is read here; when it is set the date
        // becomes null, and every other argument passes through unchanged whatever the other bits
        // hold.
        this(balanceDescriptionLabel, currentValue, maxValue, fupCurrentValue, fupCurrentValueToDisplay, fupMaxValue, fupMaxValueToDisplay, currentValueToDisplay, maxValueToDisplay, fupDescriptionLabel, helpLabel, mainDescriptionLabel, titleLabel, shortTitleLabel, unitLabel, type, images1, images2, sizeImage, (flags & 524288) != 0 ? null : expirationDate, status, fupStatus, balanceGroup, code, catalogName, isThrottled, stepMaxValue, stepMaxValueToDisplay, stepMaxValues, stepPrices);
    }

    // Default-argument bridge: bits set in flags select the default value of the matching parameter
    public ConsumptionBalanceDetailModel(String balanceDescriptionLabel, double currentValue, double maxValue, double fupCurrentValue, String fupCurrentValueToDisplay, double fupMaxValue, String fupMaxValueToDisplay, String currentValueToDisplay, String maxValueToDisplay, String fupDescriptionLabel, String helpLabel, String mainDescriptionLabel, String titleLabel, String shortTitleLabel, String unitLabel, String type, TreeMap images1, TreeMap images2, String sizeImage, Date expirationDate, String status, String fupStatus, String balanceGroup, String code, String catalogName, boolean isThrottled, int stepMaxValue, String stepMaxValueToDisplay, String jsonStepMaxValues, String jsonStepPrices, int flags, DefaultConstructorMarker marker) {
        // Bit n of flags stands for parameter n counted from zero: 1 is balanceDescriptionLabel
        // and 536870912 (bit 29) is jsonStepPrices. A set bit replaces a string or the date with
        // null, a number with 0, isThrottled with false and an image map with a new empty TreeMap.
        // For example, flags 6 resets currentValue and maxValue to 0.0 and keeps the rest. The
        // call goes to the text-parsing constructor, so null step strings leave the step lists at
        // their empty starting values.
        this((flags & 1) != 0 ? null : balanceDescriptionLabel, (flags & 2) != 0 ? 0.0 : currentValue, (flags & 4) != 0 ? 0.0 : maxValue, (flags & 8) != 0 ? 0.0 : fupCurrentValue, (flags & 16) != 0 ? null : fupCurrentValueToDisplay, (flags & 32) != 0 ? 0.0 : fupMaxValue, (flags & 64) != 0 ? null : fupMaxValueToDisplay, (flags & 128) != 0 ? null : currentValueToDisplay, (flags & 256) != 0 ? null : maxValueToDisplay, (flags & 512) != 0 ? null : fupDescriptionLabel, (flags & 1024) != 0 ? null : helpLabel, (flags & 2048) != 0 ? null : mainDescriptionLabel, (flags & 4096) != 0 ? null : titleLabel, (flags & 8192) != 0 ? null : shortTitleLabel, (flags & 16384) != 0 ? null : unitLabel, (flags & 32768) != 0 ? null : type, (flags & 65536) != 0 ? new TreeMap() : images1, (flags & 131072) != 0 ? new TreeMap() : images2, (flags & 262144) != 0 ? null : sizeImage, (flags & 524288) != 0 ? null : expirationDate, (flags & 1048576) != 0 ? null : status, (flags & 2097152) != 0 ? null : fupStatus, (flags & 4194304) != 0 ? null : balanceGroup, (flags & 8388608) != 0 ? null : code, (flags & 16777216) != 0 ? null : catalogName, (flags & 33554432) != 0 ? false : isThrottled, (flags & 67108864) == 0 ? stepMaxValue : 0, (flags & 134217728) != 0 ? null : stepMaxValueToDisplay, (flags & 268435456) != 0 ? null : jsonStepMaxValues, (flags & 536870912) != 0 ? null : jsonStepPrices);
    }

    /**
     * Builds the model first with an empty ArrayList for stepMaxValues and EmptyList for
     * stepPrices, then replaces each list only when its text is non-null; a null text keeps the
     * empty list.
     */
    public ConsumptionBalanceDetailModel(String balanceDescriptionLabel, double currentValue, double maxValue,
                                         double fupCurrentValue, String fupCurrentValueToDisplay, double fupMaxValue,
                                         String fupMaxValueToDisplay, String currentValueToDisplay, String maxValueToDisplay,
                                         String fupDescriptionLabel, String helpLabel, String mainDescriptionLabel,
                                         String titleLabel, String shortTitleLabel, String unitLabel,
                                         String type, TreeMap<Integer, String> images1, TreeMap<Integer, String> images2,
                                         String sizeImage, Date expirationDate, String status, String fupStatus,
                                         String balanceGroup, String code, String catalogName, boolean isThrottled,
                                         int stepMaxValue, String stepMaxValueToDisplay, String jsonStepMaxValues,
                                         String jsonStepPrices) {

        this(balanceDescriptionLabel, currentValue, maxValue, fupCurrentValue,
                fupCurrentValueToDisplay, fupMaxValue, fupMaxValueToDisplay,
                currentValueToDisplay, maxValueToDisplay, fupDescriptionLabel,
                helpLabel, mainDescriptionLabel, titleLabel, shortTitleLabel,
                unitLabel, type, images1, images2, sizeImage, expirationDate,
                status, fupStatus, balanceGroup, code, catalogName, isThrottled,
                stepMaxValue, stepMaxValueToDisplay, new ArrayList<>(), EmptyList.INSTANCE);

        // StringListParser turns the text into a list of entries; trailing empty strings are cut
        // before parsing, because an empty entry would make Integer.parseInt throw
        // NumberFormatException.
        if (jsonStepMaxValues != null) {
            List maxValues = new StringListParser().parse(jsonStepMaxValues);
            // Drop trailing empty entries
            Collection items = maxValues;
            // An empty parsed list is kept as it is, which yields no step values.
            if (!maxValues.isEmpty()) {
                // Walks backwards from the end until it finds the first non-empty entry.
                ListIterator iterator = maxValues.listIterator(maxValues.size());

                while (true) {
                    if (!iterator.hasPrevious()) {
                        // Every entry was empty, so nothing is kept.
                        items = EmptyList.INSTANCE;
                        break;
                    }

                    // Each entry is cast to String, and only a zero-length entry counts as empty,
                    // so a blank " " is kept.
                    if (((String) iterator.previous()).length() != 0) {
                        // After previous(), nextIndex() is the index of the entry just read, so
                        // adding one gives how many entries to keep. Example: ["5", "10", ""]
                        // stops at "10" with index 1 and keeps the first 2.
                        items = CollectionsKt.take(maxValues, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            Stream<String> values = Arrays.stream((String[]) items.toArray(new String[0]));
            // Each kept entry becomes an Integer in list order; a non-numeric entry makes parseInt
            // throw NumberFormatException out of the constructor.
            List<Integer> parsedValues = values.map(value -> StepMaxValueParser.INSTANCE.invoke(value)).collect(Collectors.toList());
            // Replaces the empty ArrayList set by the delegated constructor.
            this.setStepMaxValues(parsedValues);
        }

        // Uses the same trailing-empty trimming as the max values, but entries go through
        // Double.parseDouble, so "1.5" becomes 1.5 and a non-numeric entry throws
        // NumberFormatException.
        if (jsonStepPrices != null) {
            List prices = new StringListParser().parse(jsonStepPrices);
            // Drop trailing empty entries
            Collection items = prices;
            if (!prices.isEmpty()) {
                ListIterator iterator = prices.listIterator(prices.size());

                while (true) {
                    if (!iterator.hasPrevious()) {
                        items = EmptyList.INSTANCE;
                        break;
                    }

                    if (((String) iterator.previous()).length() != 0) {
                        // Keeps the entries up to and including the last non-empty one, as for the
                        // max values.
                        items = CollectionsKt.take(prices, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            Stream<String> values = Arrays.stream((String[]) items.toArray(new String[0]));
            List<Double> parsedPrices = values.map(value -> StepPriceParser.INSTANCE.invoke(value)).collect(Collectors.toList());
            // Replaces the EmptyList placeholder set by the delegated constructor.
            this.setStepPrices(parsedPrices);
        }

    }

    public final String getBalanceDescriptionLabel() {
        return balanceDescriptionLabel;
    }

    public final void setBalanceDescriptionLabel(String balanceDescriptionLabel) {
        this.balanceDescriptionLabel = balanceDescriptionLabel;
    }

    public final double getCurrentValue() {
        return currentValue;
    }

    public final void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public final double getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public final double getFupCurrentValue() {
        return fupCurrentValue;
    }

    public final void setFupCurrentValue(double fupCurrentValue) {
        this.fupCurrentValue = fupCurrentValue;
    }

    public final String getFupCurrentValueToDisplay() {
        return fupCurrentValueToDisplay;
    }

    public final void setFupCurrentValueToDisplay(String fupCurrentValueToDisplay) {
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
    }

    public final double getFupMaxValue() {
        return fupMaxValue;
    }

    public final void setFupMaxValue(double fupMaxValue) {
        this.fupMaxValue = fupMaxValue;
    }

    public final String getFupMaxValueToDisplay() {
        return fupMaxValueToDisplay;
    }

    public final void setFupMaxValueToDisplay(String fupMaxValueToDisplay) {
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
    }

    public final String getCurrentValueToDisplay() {
        return currentValueToDisplay;
    }

    public final void setCurrentValueToDisplay(String currentValueToDisplay) {
        this.currentValueToDisplay = currentValueToDisplay;
    }

    public final String getMaxValueToDisplay() {
        return maxValueToDisplay;
    }

    public final void setMaxValueToDisplay(String maxValueToDisplay) {
        this.maxValueToDisplay = maxValueToDisplay;
    }

    public final String getFupDescriptionLabel() {
        return fupDescriptionLabel;
    }

    public final void setFupDescriptionLabel(String fupDescriptionLabel) {
        this.fupDescriptionLabel = fupDescriptionLabel;
    }

    public final String getHelpLabel() {
        return helpLabel;
    }

    public final void setHelpLabel(String helpLabel) {
        this.helpLabel = helpLabel;
    }

    public final String getMainDescriptionLabel() {
        return mainDescriptionLabel;
    }

    public final void setMainDescriptionLabel(String mainDescriptionLabel) {
        this.mainDescriptionLabel = mainDescriptionLabel;
    }

    public final String getTitleLabel() {
        return titleLabel;
    }

    public final void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public final String getShortTitleLabel() {
        return shortTitleLabel;
    }

    public final void setShortTitleLabel(String shortTitleLabel) {
        this.shortTitleLabel = shortTitleLabel;
    }

    public final String getUnitLabel() {
        return unitLabel;
    }

    public final void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this model.
     */
    public final TreeMap<Integer, String> getImages1() {
        return images1;
    }

    public final void setImages1(TreeMap<Integer, String> images1) {
        this.images1 = images1;
    }

    public final TreeMap<Integer, String> getImages2() {
        return images2;
    }

    public final void setImages2(TreeMap<Integer, String> images2) {
        this.images2 = images2;
    }

    public final String getSizeImage() {
        return sizeImage;
    }

    public final void setSizeImage(String sizeImage) {
        this.sizeImage = sizeImage;
    }

    public final Date getExpirationDate() {
        return expirationDate;
    }

    public final void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getFupStatus() {
        return fupStatus;
    }

    public final void setFupStatus(String fupStatus) {
        this.fupStatus = fupStatus;
    }

    public final String getBalanceGroup() {
        return balanceGroup;
    }

    public final void setBalanceGroup(String balanceGroup) {
        this.balanceGroup = balanceGroup;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getCatalogName() {
        return catalogName;
    }

    public final void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public final boolean isThrottled() {
        return isThrottled;
    }

    public final void setThrottled(boolean isThrottled) {
        this.isThrottled = isThrottled;
    }

    public final int getStepMaxValue() {
        return stepMaxValue;
    }

    public final void setStepMaxValue(int stepMaxValue) {
        this.stepMaxValue = stepMaxValue;
    }

    public final String getStepMaxValueToDisplay() {
        return stepMaxValueToDisplay;
    }

    public final void setStepMaxValueToDisplay(String stepMaxValueToDisplay) {
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List<Integer> getStepMaxValues() {
        return stepMaxValues;
    }

    public final void setStepMaxValues(List<Integer> stepMaxValues) {
        this.stepMaxValues = stepMaxValues;
    }

    public final List<Double> getStepPrices() {
        return stepPrices;
    }

    public final void setStepPrices(List<Double> stepPrices) {
        this.stepPrices = stepPrices;
    }

    // A max value of -1 stands for an unlimited balance
    public final boolean isInfinite() {
        // Uses an exact comparison, so only -1.0 counts: -2.0 gives false, and a limit of 0.0 from
        // a missing response value is finite.
        boolean infinite = false;
        if (maxValue == -1.0) {
            infinite = true;
        }

        return infinite;
    }

    @DrawableRes
    public final int getIconResId() {
        // Default icon, used when code is null or matches none of the four patterns below.
        int iconResId = R.drawable.ic_option_data_alert_and_charge_1_1;
        // Each check is a case-sensitive substring test (ignoreCase false), and each pattern
        // excludes a keyword that every other pattern requires, so at most one assignment runs.
        // Example: "DATA_4P" fails the first test because of 4P and matches only the last;
        // "CALL_SMS" matches none and keeps the default.
        if (code != null) {
            if (StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false) && !StringsKt.contains(code, "4P", false)) {
                iconResId = R.drawable.ic_option_data_alert_by_data_volumes_1_1;
            }

            if (StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false) && !StringsKt.contains(code, "4P", false)) {
                iconResId = R.drawable.ic_option_data_alert_phone_call;
            }

            // Either SMS or MMS is enough here, so a code containing only "MMS" also picks the SMS
            // icon.
            if ((StringsKt.contains(code, "SMS", false) || StringsKt.contains(code, "MMS", false)) && !StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "DATA", false) && !StringsKt.contains(code, "4P", false)) {
                iconResId = R.drawable.ic_option_data_alert_sms;
            }

            if (StringsKt.contains(code, "DATA", false) && StringsKt.contains(code, "4P", false) && !StringsKt.contains(code, "CALL", false) && !StringsKt.contains(code, "SMS", false) && !StringsKt.contains(code, "MMS", false)) {
                iconResId = R.drawable.ic_option_data_voice_alerts_1_1;
            }
        }

        return iconResId;
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back one for one; adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(balanceDescriptionLabel);
        out.writeDouble(currentValue);
        out.writeDouble(maxValue);
        out.writeDouble(fupCurrentValue);
        out.writeString(fupCurrentValueToDisplay);
        out.writeDouble(fupMaxValue);
        out.writeString(fupMaxValueToDisplay);
        out.writeString(currentValueToDisplay);
        out.writeString(maxValueToDisplay);
        out.writeString(fupDescriptionLabel);
        out.writeString(helpLabel);
        out.writeString(mainDescriptionLabel);
        out.writeString(titleLabel);
        out.writeString(shortTitleLabel);
        out.writeString(unitLabel);
        out.writeString(type);
        // Each image map is written as a presence int (0 for null, 1 otherwise), then its size,
        // then key and URL pairs in ascending key order; the presence int lets createFromParcel
        // restore null.
        TreeMap<Integer, String> images = images1;
        if (images == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(images.size());
            Iterator<Map.Entry<Integer, String>> iterator = images.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                out.writeInt(entry.getKey());
                out.writeString(entry.getValue());
            }
        }

        images = images2;
        if (images == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(images.size());
            Iterator<Map.Entry<Integer, String>> iterator = images.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                out.writeInt(entry.getKey());
                out.writeString(entry.getValue());
            }
        }

        out.writeString(sizeImage);
        // The date is written as a Serializable, which accepts null and reads back as a Date.
        out.writeSerializable(expirationDate);
        out.writeString(status);
        out.writeString(fupStatus);
        out.writeString(balanceGroup);
        out.writeString(code);
        out.writeString(catalogName);
        // The boolean is stored as the int 1 or 0 because it is read back with readInt.
        out.writeInt(isThrottled ? 1 : 0);
        out.writeInt(stepMaxValue);
        out.writeString(stepMaxValueToDisplay);
        // The step lists carry no presence flag, only a count followed by the elements, so they
        // come back as lists and never as null.
        List<Integer> maxValues = stepMaxValues;
        out.writeInt(maxValues.size());

        // The loop body is empty; the update clause writes each value.
        for (Iterator<Integer> iterator = maxValues.iterator(); iterator.hasNext(); out.writeInt(iterator.next().intValue())) {
            ;
        }

        List<Double> prices = stepPrices;
        out.writeInt(prices.size());

        for (Iterator<Double> iterator = prices.iterator(); iterator.hasNext(); out.writeDouble(iterator.next().doubleValue())) {
            ;
        }

    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a model by reading values in writeToParcel's order and passing them all to the
     * primary constructor.
     */
    public static final class Creator implements Parcelable.Creator<ConsumptionBalanceDetailModel> {

        @Override
        public final ConsumptionBalanceDetailModel createFromParcel(Parcel parcel) {
            String balanceDescriptionLabel = parcel.readString();
            double currentValue = parcel.readDouble();
            double maxValue = parcel.readDouble();
            double fupCurrentValue = parcel.readDouble();
            String fupCurrentValueToDisplay = parcel.readString();
            double fupMaxValue = parcel.readDouble();
            String fupMaxValueToDisplay = parcel.readString();
            String currentValueToDisplay = parcel.readString();
            String maxValueToDisplay = parcel.readString();
            String fupDescriptionLabel = parcel.readString();
            String helpLabel = parcel.readString();
            String mainDescriptionLabel = parcel.readString();
            String titleLabel = parcel.readString();
            String shortTitleLabel = parcel.readString();
            String unitLabel = parcel.readString();
            String type = parcel.readString();
            TreeMap<Integer, String> images1;
            TreeMap<Integer, String> images2;
            // A presence int of 0 means the map was null; otherwise a size follows, then that many
            // key and URL pairs.
            if (parcel.readInt() == 0) {
                images1 = null;
            } else {
                int size = parcel.readInt();
                images1 = new TreeMap<>();

                for (int i = 0; i != size; ++i) {
                    images1.put(parcel.readInt(), parcel.readString());
                }
            }

            if (parcel.readInt() == 0) {
                images2 = null;
            } else {
                int size = parcel.readInt();
                images2 = new TreeMap<>();

                for (int i = 0; i != size; ++i) {
                    images2.put(parcel.readInt(), parcel.readString());
                }
            }

            String sizeImage = parcel.readString();
            Date expirationDate = (Date) parcel.readSerializable();
            String status = parcel.readString();
            String fupStatus = parcel.readString();
            String balanceGroup = parcel.readString();
            String code = parcel.readString();
            String catalogName = parcel.readString();
            boolean isThrottled;
            // Any non-zero int reads as true, which matches the 1 written for true.
            if (parcel.readInt() != 0) {
                isThrottled = true;
            } else {
                isThrottled = false;
            }

            int stepMaxValue = parcel.readInt();
            String stepMaxValueToDisplay = parcel.readString();
            int maxValuesCount = parcel.readInt();
            // The lists come back as new ArrayLists sized by the written count, so a stepPrices
            // that was EmptyList returns as an ArrayList.
            ArrayList<Integer> stepMaxValues = new ArrayList<>(maxValuesCount);

            for (int i = 0; i != maxValuesCount; ++i) {
                stepMaxValues.add(parcel.readInt());
            }

            int pricesCount = parcel.readInt();
            ArrayList<Double> stepPrices = new ArrayList<>(pricesCount);

            for (int i = 0; i != pricesCount; ++i) {
                stepPrices.add(parcel.readDouble());
            }

            return new ConsumptionBalanceDetailModel(balanceDescriptionLabel, currentValue, maxValue, fupCurrentValue, fupCurrentValueToDisplay, fupMaxValue, fupMaxValueToDisplay, currentValueToDisplay, maxValueToDisplay, fupDescriptionLabel, helpLabel, mainDescriptionLabel, titleLabel, shortTitleLabel, unitLabel, type, images1, images2, sizeImage, expirationDate, status, fupStatus, balanceGroup, code, catalogName, isThrottled, stepMaxValue, stepMaxValueToDisplay, stepMaxValues, stepPrices);
        }

        /**
         * Returns an array of nulls of the requested length, which Parcel uses for typed arrays.
         */
        @Override
        public final ConsumptionBalanceDetailModel[] newArray(int size) {
            return new ConsumptionBalanceDetailModel[size];
        }
    }

    /**
     * Factory that maps a network response onto the model.
     */
    public static final class Companion {
        public final ConsumptionBalanceDetailModel createFrom(ConsumptionBalanceDetailNetworkResponse response) {
            // Images are keyed by their order; if two share an order, the later one in the list
            // replaces the earlier, and a null list leaves an empty map rather than null.
            TreeMap<Integer, String> images1 = new TreeMap<>();
            List<ImageDetailNetworkResponse> responseImages = response.getImages1();
            if (responseImages != null) {
                Iterator<ImageDetailNetworkResponse> iterator = responseImages.iterator();

                while (iterator.hasNext()) {
                    ImageDetailNetworkResponse image = iterator.next();
                    Integer order = image.getOrder();
                    String url = image.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    images1.put(order, url);
                }
            }

            TreeMap<Integer, String> images2 = new TreeMap<>();
            responseImages = response.getImages2();
            if (responseImages != null) {
                Iterator<ImageDetailNetworkResponse> iterator = responseImages.iterator();

                while (iterator.hasNext()) {
                    ImageDetailNetworkResponse image = iterator.next();
                    Integer order = image.getOrder();
                    String url = image.getUrl();
                    if (url == null) {
                        url = "";
                    }
                    images2.put(order, url);
                }
            }

            // These temporaries let each nullable response value be read once and unboxed only
            // when present.
            Double currentValue;
            Double maxValue;
            Double fupCurrentValue;
            Double fupMaxValue;
            ImageDetailNetworkResponse sizeImage;
            String expirationDate;
            Boolean throttled;
            Integer stepMaxValue;
            List<Integer> stepMaxValues;
            List<Double> stepPrices;
            // Absent numbers become 0.0 or 0, an absent throttled flag becomes false, and a
            // missing expiration string is passed to DateFormatUtil as an empty string.
            // description2 fills fupDescriptionLabel and description1 fills mainDescriptionLabel.
            // stepMaxValues is copied into a new mutable list; stepPrices goes through toList, or
            // becomes EmptyList when absent.
            ConsumptionBalanceDetailModel model = new ConsumptionBalanceDetailModel(
                    response.getBalanceDescription(),
                    (currentValue = response.getCurrentValue()) != null ? currentValue.doubleValue() : 0.0,
                    (maxValue = response.getMaxValue()) != null ? maxValue.doubleValue() : 0.0,
                    (fupCurrentValue = response.getFupCurrentValue()) != null ? fupCurrentValue.doubleValue() : 0.0,
                    response.getFupCurrentValueToDisplay(),
                    (fupMaxValue = response.getFupMaxValue()) != null ? fupMaxValue.doubleValue() : 0.0,
                    response.getFupMaxValueToDisplay(),
                    response.getCurrentValueToDisplay(), response.getMaxValueToDisplay(), response.getDescription2(), response.getHelp(), response.getDescription1(), response.getTitle(), response.getShortTitle(), response.getUnit(), response.getType(), images1, images2,
                    (sizeImage = response.getSizeImage()) != null ? sizeImage.getUrl() : null,
                    DateFormatUtil.getInstance().dateForTZDFormat((expirationDate = response.getExpirationDate()) != null ? expirationDate : ""),
                    response.getStatus(), response.getFupStatus(), response.getBalanceGroup(), response.getCode(), response.getCatalogName(),
                    (throttled = response.getThrottled()) != null ? throttled.booleanValue() : false,
                    (stepMaxValue = response.getStepMaxValue()) != null ? stepMaxValue.intValue() : 0,
                    response.getStepMaxValueToDisplay(),
                    (stepMaxValues = response.getStepMaxValues()) != null ? CollectionsKt.toMutableList(stepMaxValues) : new ArrayList(),
                    (List) ((stepPrices = response.getStepPrices()) != null ? CollectionsKt.toList(stepPrices) : EmptyList.INSTANCE)
            );
            return model;
        }

        private Companion() {
        }

        /**
         * The static initializer calls this with a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Companion and CREATOR are assigned once when the class loads, so both exist before
        // Android unparcels any instance.
        Companion = new Companion(null);
        $stable = 8;
        CREATOR = new ConsumptionBalanceDetailModel.Creator();
    }
}
