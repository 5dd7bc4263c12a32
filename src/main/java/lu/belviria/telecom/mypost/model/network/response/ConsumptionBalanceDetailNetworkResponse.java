/*
 * Holds one consumption balance entry decoded from JSON: titles, descriptions, a current and a
 * maximum value, a second current and maximum pair under the fup prefix, step values and prices,
 * two dates and image references. Most numeric values come with a parallel string field for
 * display. The response supplies both members of each pair, and nothing here keeps them
 * consistent. Instances are the items of ConsumptionBalanceNetworkResponse.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;

import lu.belviria.telecom.mypost.util.MultiDateDeserializer;

/**
 * Unknown keys are ignored on reading, and null fields are omitted on writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsumptionBalanceDetailNetworkResponse {

    private String balanceDescription;
    private String balanceGroup;
    private String catalogName;
    private String code;
    /**
     * Pairs with currentValueToDisplay as two independent fields; changing one through its setter
     * leaves the other as it was, and an absent key reads as 0.0.
     */
    private double currentValue;
    private String currentValueToDisplay;
    private String description1;
    private String description2;

    /**
     * Parsed by MultiDateDeserializer rather than Jackson's default date handling; the value is
     * null when the key is missing.
     */
    @JsonDeserialize(using = MultiDateDeserializer.class)
    private Date expirationDate;

    /**
     * The fup current and maximum values follow the same pattern as currentValue and maxValue: a
     * primitive double with 0.0 when absent, plus a separate display string.
     */
    private double fupCurrentValue;
    private String fupCurrentValueToDisplay;
    private double fupMaxValue;
    private String fupMaxValueToDisplay;
    private String fupStatus;
    private String help;
    /**
     * Both image lists stay null when their keys are absent, because there is no initializer as
     * there is for lists in AccountWrapperNetworkResponse.
     */
    private List<ImageDetailNetworkResponse> images1;
    private List<ImageDetailNetworkResponse> images2;

    @JsonDeserialize(using = MultiDateDeserializer.class)
    private Date lastUpdateDate;

    private double maxValue;
    private String maxValueToDisplay;
    /**
     * Defaults to 0 when missing, so several entries without an order key will all share 0.
     */
    private int order;
    private String shortTitle;
    private String size;
    private ImageDetailNetworkResponse sizeImage;
    private String status;
    /**
     * Boxed, unlike order, so an absent or null stepMaxValue stays null and callers that unbox it
     * must check for that first.
     */
    private Integer stepMaxValue;
    private String stepMaxValueToDisplay;
    /**
     * Nothing here ties the length of stepMaxValues to the length of stepPrices; each list is
     * stored exactly as the response sends it.
     */
    private List<Integer> stepMaxValues;
    private List<Double> stepPrices;
    /**
     * Reads false when the key is missing.
     */
    private boolean throttled;
    private String title;
    private String type;
    private String unit;

    public String getBalanceDescription() {
        return balanceDescription;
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

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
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

    public double getFupMaxValue() {
        return fupMaxValue;
    }

    public String getFupMaxValueToDisplay() {
        return fupMaxValueToDisplay;
    }

    public String getFupStatus() {
        return fupStatus;
    }

    public String getHelp() {
        return help;
    }

    public List<ImageDetailNetworkResponse> getImages1() {
        return images1;
    }

    public List<ImageDetailNetworkResponse> getImages2() {
        return images2;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public String getMaxValueToDisplay() {
        return maxValueToDisplay;
    }

    public int getOrder() {
        return order;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSize() {
        return size;
    }

    public ImageDetailNetworkResponse getSizeImage() {
        return sizeImage;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns null when the response had no value; auto-unboxing this result to int would throw
     * NullPointerException.
     */
    public Integer getStepMaxValue() {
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

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isThrottled() {
        return throttled;
    }

    public void setBalanceDescription(String balanceDescription) {
        this.balanceDescription = balanceDescription;
    }

    public void setBalanceGroup(String balanceGroup) {
        this.balanceGroup = balanceGroup;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public void setCurrentValueToDisplay(String currentValueToDisplay) {
        this.currentValueToDisplay = currentValueToDisplay;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    /**
     * The annotation on the field applies to the whole property, so Jackson passes the JSON value
     * through MultiDateDeserializer before calling this setter; direct calls store the Date as
     * given.
     */
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFupCurrentValue(double fupCurrentValue) {
        this.fupCurrentValue = fupCurrentValue;
    }

    public void setFupCurrentValueToDisplay(String fupCurrentValueToDisplay) {
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
    }

    public void setFupMaxValue(double fupMaxValue) {
        this.fupMaxValue = fupMaxValue;
    }

    public void setFupMaxValueToDisplay(String fupMaxValueToDisplay) {
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
    }

    public void setFupStatus(String fupStatus) {
        this.fupStatus = fupStatus;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setImages1(List<ImageDetailNetworkResponse> images1) {
        this.images1 = images1;
    }

    public void setImages2(List<ImageDetailNetworkResponse> images2) {
        this.images2 = images2;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMaxValueToDisplay(String maxValueToDisplay) {
        this.maxValueToDisplay = maxValueToDisplay;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeImage(ImageDetailNetworkResponse sizeImage) {
        this.sizeImage = sizeImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts null, which getStepMaxValue then returns.
     */
    public void setStepMaxValue(Integer stepMaxValue) {
        this.stepMaxValue = stepMaxValue;
    }

    public void setStepMaxValueToDisplay(String stepMaxValueToDisplay) {
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getStepMaxValues.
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
