package lu.belviria.telecom.mypost.model.viewmodel;

/**
 * Metadata of one date entry of the consumption history: its label.
 */
public class ConsumptionHistoricDateMetaViewModel {
    public String label;

    public ConsumptionHistoricDateMetaViewModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
