/*
 * Mutable pair of a numeric id and a zip code string. The id defaults to 0 and the code to null
 * until the setters run.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

/**
 * One SGGL zip code: id and code.
 */
public class SgglZipCodeViewModel {

    private int id;
    private String code;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }
}
