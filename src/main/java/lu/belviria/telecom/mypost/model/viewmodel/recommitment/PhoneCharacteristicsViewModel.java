/*
 * Holds a phone's weight, size and screen resolution as free-form strings, with no units or
 * parsing applied. Values are stored and returned exactly as given, either through the
 * three-argument constructor or through the setters.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

public class PhoneCharacteristicsViewModel {

    private String weight;
    private String size;
    private String screenResolution;

    public PhoneCharacteristicsViewModel() {
    }

    public PhoneCharacteristicsViewModel(String weight, String size, String screenResolution) {
        this.weight = weight;
        this.size = size;
        this.screenResolution = screenResolution;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getSize() {
        return size;
    }

    public String getWeight() {
        return weight;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
