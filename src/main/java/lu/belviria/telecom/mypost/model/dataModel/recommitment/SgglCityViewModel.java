/*
 * Mutable holder for one city record, with a code, a short and a full name, its own id and the ids
 * of its country and municipality. Each field has a plain getter and setter, with no checks and no
 * derived values.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

public class SgglCityViewModel {

    private String code;
    /**
     * The int ids start at 0 until set, so a 0 id cannot be told apart from one that was never
     * set.
     */
    private int countryId;
    private String fullName;
    private int id;
    private int idMunicipality;
    private String name;

    public String getCode() {
        return code;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public int getIdMunicipality() {
        return idMunicipality;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdMunicipality(int idMunicipality) {
        this.idMunicipality = idMunicipality;
    }

    public void setName(String name) {
        this.name = name;
    }
}
