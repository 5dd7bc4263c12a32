/*
 * Holds one entry of a recommitment summary with its display strings, and derives a typed category
 * from the raw type string at construction. Equality and hashing use only that raw type string, so
 * entries are identified by category rather than by id.
 */
package lu.belviria.telecom.mypost.model.internal;

import java.util.Objects;

public class RecommitmentSummaryModel {

    /**
     * Categories recognised for itemType; each key equals its constant name, so toString output
     * fed back to valueOf gives the same constant.
     */
    public enum ItemTypes {
        OFFERS("OFFERS"),
        OPTIONS("OPTIONS"),
        PHONE("PHONE");

        private final String key;

        ItemTypes(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }


    private int id;
    private String itemType;
    private ItemTypes typeEnum;

    private String itemName;
    private String itemButton;
    private String itemInfo;

    private String itemOldPrice;
    private String itemPrice;

    private String itemImageUrl;
    private String itemCode;


    /**
     * itemOldPrice comes last here, unlike the field order, so callers must follow this parameter
     * order.
     */
    public RecommitmentSummaryModel(
            int id,
            String itemType,
            String itemName,
            String itemButton,
            String itemInfo,
            String itemPrice,
            String itemImageUrl,
            String itemCode,
            String itemOldPrice
    ) {
        this.id = id;
        this.itemType = itemType;
        this.itemName = itemName;
        this.itemButton = itemButton;
        this.itemInfo = itemInfo;
        this.itemOldPrice = itemOldPrice;
        this.itemPrice = itemPrice;
        this.itemImageUrl = itemImageUrl;
        this.itemCode = itemCode;
        
        // valueOf needs an exact, case-sensitive match: "PHONE" gives PHONE, while "phone", any
        // other text or null throws and falls back to OPTIONS.
        try {
            this.typeEnum = ItemTypes.valueOf(this.getItemType());
        } catch (Exception ex) {
            this.typeEnum = ItemTypes.OPTIONS;
        }

    }

    /**
     * Compares only itemType: two entries with different ids, names or prices but the same type
     * are equal, so a set keeps just one entry per type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecommitmentSummaryModel)) return false;
        RecommitmentSummaryModel that = (RecommitmentSummaryModel) o;
        return Objects.equals(itemType, that.itemType);
    }

    public int getId() {
        return id;
    }

    public String getItemButton() {
        return itemButton;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemOldPrice() {
        return itemOldPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemType() {
        return itemType;
    }

    public ItemTypes getTypeEnum() {
        return typeEnum;
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemType);
    }

    /**
     * Only code and price can change after construction; equality and typeEnum are unaffected.
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }
}
