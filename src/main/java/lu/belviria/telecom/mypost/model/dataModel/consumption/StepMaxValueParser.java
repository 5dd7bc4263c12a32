/*
 * Converts one step maximum text entry to an Integer with Integer.parseInt, throwing on
 * non-numeric text.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption;

final class StepMaxValueParser {
    public static final StepMaxValueParser INSTANCE = new StepMaxValueParser();

    public final Integer invoke(String value) {
        return Integer.parseInt(value);
    }

    public StepMaxValueParser() {
    }
}
