package lu.belviria.telecom.mypost.model.dataModel.recommitment;

/**
 * One SGGL street: id, short name and full name (the label shown to the user).
 */
public class SgglStreetViewModel {

    private int id;
    private String name;
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
