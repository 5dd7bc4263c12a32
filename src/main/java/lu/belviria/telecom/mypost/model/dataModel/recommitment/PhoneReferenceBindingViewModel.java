/*
 * Immutable description of one phone reference: storage, availability, final and default price,
 * model name and model code. Identity rests on modelCode alone, because equals and hashCode ignore
 * every other field.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.Objects;

public class PhoneReferenceBindingViewModel {

    private final boolean available;
    private final String storage;
    private final PriceViewModel finalPrice;
    private final PriceViewModel defaultPrice;
    private final String modelName;
    private final String modelCode;

    /**
     * The parameter order differs from the field order (storage comes before available), so
     * positional callers must follow this signature.
     */
    public PhoneReferenceBindingViewModel(String storage, boolean available, PriceViewModel finalPrice, PriceViewModel defaultPrice, String modelName, String modelCode) {
        this.storage = storage;
        this.available = available;
        this.finalPrice = finalPrice;
        this.modelName = modelName;
        this.modelCode = modelCode;
        this.defaultPrice = defaultPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PhoneReferenceBindingViewModel)) {
            return false;
        }

        PhoneReferenceBindingViewModel productModel = (PhoneReferenceBindingViewModel) obj;
        // Two instances with the same model code but different storage or prices count as equal,
        // so a HashSet keeps only one of them. Two null codes are also equal through
        // Objects.equals.
        return Objects.equals(modelCode, productModel.modelCode);
    }

    public PriceViewModel getDefaultPrice() {
        return defaultPrice;
    }

    public PriceViewModel getFinalPrice() {
        return finalPrice;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStorage() {
        return storage;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the equals/hashCode
        // contract; a null code hashes to 31.
        return Objects.hash(modelCode);
    }

    public boolean isAvailable() {
        return available;
    }
}
