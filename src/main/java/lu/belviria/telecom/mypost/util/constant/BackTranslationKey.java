/*
 * Holds string keys for translating the VAT rate and the shipping cost; the private constructor
 * leaves INSTANCE as the only instance.
 */
package lu.belviria.telecom.mypost.util.constant;

public final class BackTranslationKey {
    public static final BackTranslationKey INSTANCE = new BackTranslationKey();

    public static final String VAT_RATE = "i18n.price.tva.rate";
    public static final String SHIPPING_COST = "i18n.billing.shipping.cost";

    private BackTranslationKey() {}
}
