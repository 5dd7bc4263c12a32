/*
 * Converts one step price text entry to a Double with Double.parseDouble, throwing on invalid
 * text.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

final class StepPriceParser {
    public static final StepPriceParser INSTANCE = new StepPriceParser();

    public final Double invoke(String value) {
        return Double.parseDouble(value);
    }

    public StepPriceParser() {
    }
}
