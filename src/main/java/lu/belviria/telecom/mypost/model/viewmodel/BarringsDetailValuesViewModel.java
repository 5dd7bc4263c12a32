package lu.belviria.telecom.mypost.model.viewmodel;

/**
 * One selectable value of a barring: the value code sent to the server, its label and whether it
 * is the selected one.
 */
public class BarringsDetailValuesViewModel {

    /**
     * Activation values with a fixed meaning. NONE is sent for a barring that is not active.
     */
    public enum ActivationValues {
        NONE("NONE");

        private final String value;

        ActivationValues(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Package visible: BarringsDetailViewModel reads it directly.
     */
    String value;
    private String label;
    private boolean selected;

    public BarringsDetailValuesViewModel(String value, String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
