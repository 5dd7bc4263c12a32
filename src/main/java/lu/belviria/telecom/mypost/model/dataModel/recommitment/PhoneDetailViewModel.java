/*
 * Holds one phone's display data: brand, name, image, stock, storage sizes, four prices, discount,
 * characteristics and per-model device references. It builds lists of such phones from network
 * responses through fromNetworkResponse, which passes each phone's references to
 * deviceReferencesFromNetworkResponse. Two phones count as equal when brand and name match,
 * whatever the rest holds. Parcelable support covers the plain fields alone, and writeToParcel and
 * the Parcel constructor must stay in step. They use a presence byte for the stock count and a
 * three-state byte for each nullable flag.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.model.network.response.recommitment.DeviceReferenceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneDetailNetworkResponse;

public class PhoneDetailViewModel implements Parcelable {

    public static final String FILTER = "FILTER";
    public static final String ALL = "ALL";
    public static final String BRAND_SAMSUNG = "SAMSUNG";
    public static final String BRAND_APPLE = "APPLE";
    public static final String BRAND_HUAWEI = "HUAWEI";
    public static final String BRAND_OTHER = "OTHER";
    public static final String OPERATING_SYSTEM_ANDROID = "ANDROID";

    private String brand;
    private String imageUrl;
    private String name;
    private String operatingSystem;
    /**
     * Boxed so that an unknown count (null) stays distinct from zero; the Parcel form keeps that
     * distinction with a presence byte written before the int.
     */
    private Integer remainingInStock;
    private List<String> storageSizes;
    /**
     * Boxed like isDefault, so each flag has three states, null, true and false, and all of them
     * survive parcelling as one byte.
     */
    private Boolean available;
    /**
     * priceWithOffer and priceWithOfferAndPhoneOption stay null when fromNetworkResponse finds
     * them missing, whereas defaultPrice and finalPrice are always assigned there.
     */
    private PriceViewModel priceWithOffer;
    private PriceViewModel priceWithOfferAndPhoneOption;
    private PriceViewModel defaultPrice;
    private PriceViewModel finalPrice;
    private DiscountViewModel discount;
    /**
     * Assigned only through setPhoneCharacteristics; the long constructor and the Parcel
     * constructor leave it null.
     */
    private PhoneCharacteristicsViewModel phoneCharacteristics;
    private List<DeviceReferenceViewModel> deviceReferences;
    private Boolean isDefault;

    public PhoneDetailViewModel() {
    }

    /**
     * Stores every argument as given, lists included, without copying.
     */
    public PhoneDetailViewModel(String brand, String name, String operatingSystem, String imageUrl, List<String> storageSizes, Integer remainingInStock, Boolean available, Boolean isDefault, List<DeviceReferenceViewModel> deviceReferences,
                                PriceViewModel defaultPrice, PriceViewModel priceWithOffer, PriceViewModel priceWithOfferAndPhoneOption, PriceViewModel finalPrice, DiscountViewModel discount) {
        this.brand = brand;
        this.name = name;
        this.operatingSystem = operatingSystem;
        this.imageUrl = imageUrl;
        this.storageSizes = storageSizes;
        this.remainingInStock = remainingInStock;
        this.available = available;
        this.isDefault = isDefault;
        this.deviceReferences = deviceReferences;
        this.defaultPrice = defaultPrice;
        this.priceWithOffer = priceWithOffer;
        this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
        this.finalPrice = finalPrice;
        this.discount = discount;
    }

    /**
     * Reads in exactly the order and encoding writeToParcel uses; reading one value out of step
     * would shift every value after it. Fields that writeToParcel does not write, such as the
     * prices, discount, characteristics and device references, are null on the rebuilt instance.
     */
    public PhoneDetailViewModel(Parcel in) {
        this.brand = in.readString();
        this.name = in.readString();
        this.operatingSystem = in.readString();
        this.imageUrl = in.readString();
        this.storageSizes = in.createStringArrayList();

        byte remainingInStockByte = in.readByte();
        // A zero marker means null and no int follows; any other marker reads the int, so marker 1
        // followed by 12 gives a count of 12.
        this.remainingInStock = remainingInStockByte == 0 ? null : in.readInt();

        // Nullable booleans are encoded as 0 = null, 1 = true, 2 = false
        byte availableByte;
        availableByte = in.readByte();
        // Worked case: byte 2 is non-zero and not 1, so available becomes false; byte 1 gives true
        // and byte 0 gives null.
        this.available = availableByte == 0 ? null : availableByte == 1;
        byte isDefaultByte;

        isDefaultByte = in.readByte();
        this.isDefault = isDefaultByte == 0 ? null : isDefaultByte == 1;


    }

    /**
     * Rebuilds instances by delegating to the Parcel constructor; newArray only allocates an array
     * of the given size whose slots are null.
     */
    public static final Creator<PhoneDetailViewModel> CREATOR = new Creator<PhoneDetailViewModel>() {
        @Override
        public PhoneDetailViewModel createFromParcel(Parcel in) {
            return new PhoneDetailViewModel(in);
        }

        @Override
        public PhoneDetailViewModel[] newArray(int size) {
            return new PhoneDetailViewModel[size];
        }
    };

    /**
     * Builds one DeviceReferenceViewModel per network entry, in the same order and count. Unlike
     * fromNetworkResponse, every price slot and the colour always receive an object. When the
     * network part is null, an unfilled PriceViewModel or ColorViewModel is set instead, so these
     * getters on a reference built here never give null.
     */
    private static List<DeviceReferenceViewModel> deviceReferencesFromNetworkResponse(List<DeviceReferenceNetworkResponse> deviceReferenceNetworkResponses) {

        List<DeviceReferenceViewModel> deviceReferenceViewModels = new ArrayList<>();
        for (DeviceReferenceNetworkResponse deviceReferenceNetworkResponse : deviceReferenceNetworkResponses) {
            DeviceReferenceViewModel deviceReferenceViewModel = new DeviceReferenceViewModel();
            deviceReferenceViewModel.setAvailable(deviceReferenceNetworkResponse.getAvailable());
            deviceReferenceViewModel.setRemainingInStock(deviceReferenceNetworkResponse.getRemainingInStock());
            deviceReferenceViewModel.setIsDefault(deviceReferenceNetworkResponse.isDefault());
            deviceReferenceViewModel.setModelCode(deviceReferenceNetworkResponse.getModelCode());
            deviceReferenceViewModel.setModelName(deviceReferenceNetworkResponse.getModelName());
            deviceReferenceViewModel.setStorageSize(deviceReferenceNetworkResponse.getStorageSize());

            PriceViewModel defaultPriceViewModel = new PriceViewModel();
            if (deviceReferenceNetworkResponse.getDefaultPrice() != null) {
                defaultPriceViewModel.setPrice(deviceReferenceNetworkResponse.getDefaultPrice().getPrice());
                defaultPriceViewModel.setIntegerPart(deviceReferenceNetworkResponse.getDefaultPrice().getIntegerPart());
                defaultPriceViewModel.setDecimalPart(deviceReferenceNetworkResponse.getDefaultPrice().getDecimalPart());
            }
            deviceReferenceViewModel.setDefaultPrice(defaultPriceViewModel);


            PriceViewModel priceWithOfferViewModel = new PriceViewModel();
            if (deviceReferenceNetworkResponse.getPriceWithOffer() != null) {
                priceWithOfferViewModel.setPrice(deviceReferenceNetworkResponse.getPriceWithOffer().getPrice());
                priceWithOfferViewModel.setIntegerPart(deviceReferenceNetworkResponse.getPriceWithOffer().getIntegerPart());
                priceWithOfferViewModel.setDecimalPart(deviceReferenceNetworkResponse.getPriceWithOffer().getDecimalPart());

            }
            deviceReferenceViewModel.setPriceWithOffer(priceWithOfferViewModel);

            PriceViewModel priceWithOfferAndPhoneOptionView = new PriceViewModel();

            if (deviceReferenceNetworkResponse.getPriceWithOfferAndPhoneOption() != null) {
                priceWithOfferAndPhoneOptionView.setPrice(deviceReferenceNetworkResponse.getPriceWithOfferAndPhoneOption().getPrice());
                priceWithOfferAndPhoneOptionView.setIntegerPart(deviceReferenceNetworkResponse.getPriceWithOfferAndPhoneOption().getIntegerPart());
                priceWithOfferAndPhoneOptionView.setDecimalPart(deviceReferenceNetworkResponse.getPriceWithOfferAndPhoneOption().getDecimalPart());
            }

            deviceReferenceViewModel.setPriceWithOfferAndPhoneOption(priceWithOfferAndPhoneOptionView);


            PriceViewModel finalPrice = new PriceViewModel();

            if (deviceReferenceNetworkResponse.getFinalPrice() != null) {
                finalPrice.setPrice(deviceReferenceNetworkResponse.getFinalPrice().getPrice());
                finalPrice.setIntegerPart(deviceReferenceNetworkResponse.getFinalPrice().getIntegerPart());
                finalPrice.setDecimalPart(deviceReferenceNetworkResponse.getFinalPrice().getDecimalPart());
            }

            deviceReferenceViewModel.setFinalPrice(finalPrice);


            ColorViewModel colorViewModel = new ColorViewModel();

            if (deviceReferenceNetworkResponse.getColor() != null) {
                colorViewModel.setCode(deviceReferenceNetworkResponse.getColor().getCode());
                colorViewModel.setId(deviceReferenceNetworkResponse.getColor().getId());
                colorViewModel.setBorderColor(deviceReferenceNetworkResponse.getColor().getBorderColor());
                colorViewModel.setMainColor(deviceReferenceNetworkResponse.getColor().getMainColor());
                // A missing colour name becomes an empty string, while code, id, border colour and
                // main colour are copied as they are, null included.
                colorViewModel.setName(deviceReferenceNetworkResponse.getColor().getName() != null ? deviceReferenceNetworkResponse.getColor().getName() : "");
            }
            deviceReferenceViewModel.setColor(colorViewModel);
            deviceReferenceViewModels.add(deviceReferenceViewModel);
        }

        return deviceReferenceViewModels;
    }


    /**
     * Converts each phone response in turn and keeps list order, so an empty input gives an empty
     * list. For each phone it copies the plain fields, rewrites the image address and builds the
     * default and final prices. It adds the offer prices and discount only when present, and hands
     * the device references to deviceReferencesFromNetworkResponse.
     */
    public static List<PhoneDetailViewModel> fromNetworkResponse(List<PhoneDetailNetworkResponse> phoneDetailsNetworkResponse) {
        List<PhoneDetailViewModel> phoneDetails = new ArrayList<>();
        for (PhoneDetailNetworkResponse phoneDetailNetworkResponse : phoneDetailsNetworkResponse) {
            PhoneDetailViewModel phoneDetailViewModel = new PhoneDetailViewModel();
            phoneDetailViewModel.setAvailable(phoneDetailNetworkResponse.getAvailable());
            phoneDetailViewModel.setBrand(phoneDetailNetworkResponse.getBrand());
            String imageUrl = phoneDetailNetworkResponse.getImageUrl();
            // Images served from the test CDN are rerouted to the UAT CDN
            if (imageUrl.contains("cdn-test.internal.example")) {
                // replace rewrites every occurrence of the full prefix, trailing slash included,
                // and keeps the rest of the path, so only the host part of the address changes.
                imageUrl = imageUrl.replace("https://cdn-test.internal.example/", "https://cdn-uat.example/");
            }
            phoneDetailViewModel.setImageUrl(imageUrl);
            phoneDetailViewModel.setName(phoneDetailNetworkResponse.getName());
            phoneDetailViewModel.setOperatingSystem(phoneDetailNetworkResponse.getOperatingSystem());
            phoneDetailViewModel.setRemainingInStock(phoneDetailNetworkResponse.getRemainingInStock());
            phoneDetailViewModel.setStorageSizes(phoneDetailNetworkResponse.getStorageSizes());
            phoneDetailViewModel.setIsDefault(phoneDetailNetworkResponse.isDefault());

            // Default and final prices are read without a null check, so each response is expected
            // to carry both; their decimal part, integer part and price are copied field by field.
            PriceViewModel priceViewModelDefault = new PriceViewModel();
            priceViewModelDefault.setDecimalPart(phoneDetailNetworkResponse.getDefaultPrice().getDecimalPart());
            priceViewModelDefault.setIntegerPart(phoneDetailNetworkResponse.getDefaultPrice().getIntegerPart());
            priceViewModelDefault.setPrice(phoneDetailNetworkResponse.getDefaultPrice().getPrice());



            // Optional: when absent, the setter is skipped and the field keeps null, so callers
            // must check priceWithOffer and priceWithOfferAndPhoneOption before use.
            if (phoneDetailNetworkResponse.getPriceWithOffer() != null) {
                PriceViewModel priceViewModelWithOffer = new PriceViewModel();
                priceViewModelWithOffer.setDecimalPart(phoneDetailNetworkResponse.getPriceWithOffer().getDecimalPart());
                priceViewModelWithOffer.setIntegerPart(phoneDetailNetworkResponse.getPriceWithOffer().getIntegerPart());
                priceViewModelWithOffer.setPrice(phoneDetailNetworkResponse.getPriceWithOffer().getPrice());
                phoneDetailViewModel.setPriceWithOffer(priceViewModelWithOffer);
            }
            if (phoneDetailNetworkResponse.getPriceWithOfferAndPhoneOption() != null) {
                PriceViewModel priceViewModelWithOfferAndPhoneOption = new PriceViewModel();
                priceViewModelWithOfferAndPhoneOption.setDecimalPart(phoneDetailNetworkResponse.getPriceWithOfferAndPhoneOption().getDecimalPart());
                priceViewModelWithOfferAndPhoneOption.setIntegerPart(phoneDetailNetworkResponse.getPriceWithOfferAndPhoneOption().getIntegerPart());
                priceViewModelWithOfferAndPhoneOption.setPrice(phoneDetailNetworkResponse.getPriceWithOfferAndPhoneOption().getPrice());
                phoneDetailViewModel.setPriceWithOfferAndPhoneOption(priceViewModelWithOfferAndPhoneOption);
            }


            PriceViewModel priceViewModelFinal = new PriceViewModel();
            priceViewModelFinal.setDecimalPart(phoneDetailNetworkResponse.getFinalPrice().getDecimalPart());
            priceViewModelFinal.setIntegerPart(phoneDetailNetworkResponse.getFinalPrice().getIntegerPart());
            priceViewModelFinal.setPrice(phoneDetailNetworkResponse.getFinalPrice().getPrice());

            phoneDetailViewModel.setDefaultPrice(priceViewModelDefault);

            phoneDetailViewModel.setFinalPrice(priceViewModelFinal);

            // The discount is likewise optional and keeps null when missing; when present, its
            // amount, code and the two text keys are copied.
            if (phoneDetailNetworkResponse.getDiscount() != null) {
                DiscountViewModel discountViewModel = new DiscountViewModel();
                discountViewModel.setAmount(phoneDetailNetworkResponse.getDiscount().getAmount());
                discountViewModel.setCode(phoneDetailNetworkResponse.getDiscount().getCode());
                discountViewModel.setTextKey(phoneDetailNetworkResponse.getDiscount().getTextKey());
                discountViewModel.setTitleKey(phoneDetailNetworkResponse.getDiscount().getTitleKey());
                phoneDetailViewModel.setDiscount(discountViewModel);
            }

            // The helper gives unfilled price and colour objects for missing parts, so
            // device-reference prices are never null even where the phone's own offer prices are.
            phoneDetailViewModel.setDeviceReferences(deviceReferencesFromNetworkResponse(phoneDetailNetworkResponse.getDeviceReferences()));

            // Characteristics are read without a null check as well; only the three text values
            // are copied into a new object.
            PhoneCharacteristicsViewModel phoneCharacteristicsViewModel = new PhoneCharacteristicsViewModel();
            phoneCharacteristicsViewModel.setScreenResolution(phoneDetailNetworkResponse.getPhoneCharacteristics().getScreenResolution());
            phoneCharacteristicsViewModel.setSize(phoneDetailNetworkResponse.getPhoneCharacteristics().getSize());
            phoneCharacteristicsViewModel.setWeight(phoneDetailNetworkResponse.getPhoneCharacteristics().getWeight());

            phoneDetailViewModel.setPhoneCharacteristics(phoneCharacteristicsViewModel);

            phoneDetails.add(phoneDetailViewModel);
        }
        return phoneDetails;
    }

    /**
     * Returns 0, declaring no file descriptors among the values written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identity is brand plus name only: two phones with brand B and name N are equal even when
     * prices, stock or storage sizes differ. Objects.equals lets a null brand or name match
     * another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PhoneDetailViewModel))
            return false;

        PhoneDetailViewModel other = (PhoneDetailViewModel) obj;
        return Objects.equals(brand, other.brand)
                && Objects.equals(name, other.name);
    }

    public Boolean getAvailable() {
        return available;
    }

    public String getBrand() {
        return brand;
    }

    public PriceViewModel getDefaultPrice() {
        return defaultPrice;
    }

    public List<DeviceReferenceViewModel> getDeviceReferences() {
        return deviceReferences;
    }

    public DiscountViewModel getDiscount() {
        return discount;
    }

    public PriceViewModel getFinalPrice() {
        return finalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public PhoneCharacteristicsViewModel getPhoneCharacteristics() {
        return phoneCharacteristics;
    }

    public PriceViewModel getPriceWithOffer() {
        return priceWithOffer;
    }

    public PriceViewModel getPriceWithOfferAndPhoneOption() {
        return priceWithOfferAndPhoneOption;
    }

    public Integer getRemainingInStock() {
        return remainingInStock;
    }

    public List<String> getStorageSizes() {
        return storageSizes;
    }

    /**
     * Hashes the same two fields that equals compares, so equal phones hash alike; changing brand
     * or name while an instance sits in a hash-based set or map key makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(brand, name);
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDefaultPrice(PriceViewModel defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDeviceReferences(List<DeviceReferenceViewModel> deviceReferences) {
        this.deviceReferences = deviceReferences;
    }

    public void setDiscount(DiscountViewModel discount) {
        this.discount = discount;
    }

    public void setFinalPrice(PriceViewModel finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setPhoneCharacteristics(PhoneCharacteristicsViewModel phoneCharacteristicsViewModel) {
        this.phoneCharacteristics = phoneCharacteristicsViewModel;
    }

    public void setPriceWithOffer(PriceViewModel priceWithOffer) {
        this.priceWithOffer = priceWithOffer;
    }

    public void setPriceWithOfferAndPhoneOption(PriceViewModel priceWithOfferAndPhoneOption) {
        this.priceWithOfferAndPhoneOption = priceWithOfferAndPhoneOption;
    }

    public void setRemainingInStock(Integer remainingInStock) {
        this.remainingInStock = remainingInStock;
    }

    public void setStorageSizes(List<String> storageSizes) {
        this.storageSizes = storageSizes;
    }

    /**
     * Writes in the order the Parcel constructor reads. Worked case: remainingInStock 5, available
     * false and isDefault null give, after the four strings and the list, byte 1, int 5, byte 2
     * and byte 0. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(brand);
        parcel.writeString(name);
        parcel.writeString(operatingSystem);
        parcel.writeString(imageUrl);
        parcel.writeStringList(storageSizes);
        if (remainingInStock == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(remainingInStock);
        }
        parcel.writeByte((byte) (available == null ? 0 : available ? 1 : 2));
        parcel.writeByte((byte) (isDefault == null ? 0 : isDefault ? 1 : 2));
    }

}
