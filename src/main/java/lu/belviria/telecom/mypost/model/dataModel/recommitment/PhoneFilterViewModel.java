/*
 * Holds the state of a phone list filter and the settings of its controls. The state is a sort
 * order, a brand, a name text and a min/max price window. The settings are the outer price bounds,
 * the price step and the default values. Everything sits in mutable fields behind plain getters.
 * Setters exist only for the current values and for the bounds and step, so the defaults and the
 * item arrays keep their initial values unless a caller writes into an array it got from a getter.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class PhoneFilterViewModel {

    /**
     * These sort keys are both the values stored in currentBaseFilter and the entries of
     * filterItems, so callers compare strings by content against these constants.
     */
    public static final String FILTER_ASCENDING = "FILTER_ASCENDING";
    public static final String FILTER_DESCENDING = "FILTER_DESCENDING";

    public static final String BRAND_ALL = "ALL";
    public static final String BRAND_APPLE = "APPLE";
    public static final String BRAND_SAMSUNG = "SAMSUNG";
    public static final String BRAND_HUAWEI = "HUAWEI";
    public static final String BRAND_CATERPILLAR = "CATERPILLAR";
    public static final String BRAND_SONY = "SONY";

    /**
     * The starting window of 0 to 1000 equals settingDefaultMinPrice and settingDefaultMaxPrice
     * and lies inside the 0 to 2000 bounds below.
     */
    private String currentBaseFilter = FILTER_ASCENDING;
    private String currentBrandFilter = BRAND_ALL;
    private int currentMinPrice = 0;
    private int currentMaxPrice = 1000;
    private String currentFilterByName = "";

    /**
     * With bounds 0 and 2000 and a step of 50, stepping from the lower bound gives 41 positions
     * (2000 / 50 + 1).
     */
    private int settingMinPrice = 0;
    private int settingMaxPrice = 2000;
    private int settingDefaultMinPrice = 0;
    private int settingDefaultMaxPrice = 1000;
    private int settingStepPrice = 50;

    private String defaultBaseFilter = FILTER_ASCENDING;
    private String defaultBrandFilter = BRAND_ALL;
    private String defaultFilterByName = "";

    /**
     * The getters return these arrays themselves, not copies, so a caller that writes into one
     * changes what every later caller sees.
     */
    private String[] filterItems = {FILTER_ASCENDING, FILTER_DESCENDING};
    private String[] brandItems = {BRAND_ALL, BRAND_APPLE, BRAND_SAMSUNG, BRAND_HUAWEI, BRAND_CATERPILLAR};

    public PhoneFilterViewModel() {
    }

    public String[] getBrandItems() {
        return brandItems;
    }

    public String getCurrentBaseFilter() {
        return currentBaseFilter;
    }

    public String getCurrentBrandFilter() {
        return currentBrandFilter;
    }

    public String getCurrentFilterByName() {
        return currentFilterByName;
    }

    public int getCurrentMaxPrice() {
        return currentMaxPrice;
    }

    public int getCurrentMinPrice() {
        return currentMinPrice;
    }

    public String getDefaultBaseFilter() {
        return defaultBaseFilter;
    }

    public String getDefaultBrandFilter() {
        return defaultBrandFilter;
    }

    public String getDefaultFilterByName() {
        return defaultFilterByName;
    }

    public String[] getFilterItems() {
        return filterItems;
    }

    public int getSettingDefaultMaxPrice() {
        return settingDefaultMaxPrice;
    }

    public int getSettingDefaultMinPrice() {
        return settingDefaultMinPrice;
    }

    public int getSettingMaxPrice() {
        return settingMaxPrice;
    }

    public int getSettingMinPrice() {
        return settingMinPrice;
    }

    public int getSettingStepPrice() {
        return settingStepPrice;
    }

    public void setCurrentBaseFilter(String currentBaseFilter) {
        this.currentBaseFilter = currentBaseFilter;
    }

    public void setCurrentBrandFilter(String currentBrandFilter) {
        this.currentBrandFilter = currentBrandFilter;
    }

    public void setCurrentFilterByName(String currentFilterByName) {
        this.currentFilterByName = currentFilterByName;
    }

    /**
     * No check is made that the window stays within the setting bounds, lands on a step, or keeps
     * min at or below max; callers must keep that.
     */
    public void setCurrentMaxPrice(int currentMaxPrice) {
        this.currentMaxPrice = currentMaxPrice;
    }

    public void setCurrentMinPrice(int currentMinPrice) {
        this.currentMinPrice = currentMinPrice;
    }

    public void setSettingMaxPrice(int settingMaxPrice) {
        this.settingMaxPrice = settingMaxPrice;
    }

    public void setSettingMinPrice(int settingMinPrice) {
        this.settingMinPrice = settingMinPrice;
    }

    public void setSettingStepPrice(int settingStepPrice) {
        this.settingStepPrice = settingStepPrice;
    }
}
