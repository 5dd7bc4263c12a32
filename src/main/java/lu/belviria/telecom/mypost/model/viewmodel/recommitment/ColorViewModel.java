/*
 * Holds one color choice: an id, a code, a display name, a main and a border color string, and an
 * availability flag. Equality and hashing use only the code, so two instances with the same code
 * but different ids or names match each other in sets and maps.
 */
package lu.belviria.telecom.mypost.model.viewmodel.recommitment;

import java.util.Objects;

public class ColorViewModel {

    private String borderColor;
    private String code;
    private String mainColor;
    private String name;
    private Integer id;
    /**
     * Neither constructor sets this, so it starts false until setAvailable is called.
     */
    private boolean isAvailable;

    public ColorViewModel() {
    }

    public ColorViewModel(Integer id, String code, String name, String mainColor, String borderColor) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.mainColor = mainColor;
        this.borderColor = borderColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compares by code alone. The instanceof test lets a subclass instance equal a base one, and
     * two null codes count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorViewModel)) return false;
        ColorViewModel that = (ColorViewModel) obj;
        return Objects.equals(this.code, that.code);
    }

    /**
     * Hashes only the code to stay consistent with equals. Changing the code of an instance
     * already held in a hash set or map leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code);
    }
}
