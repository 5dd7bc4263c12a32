/*
 * Mutable description of a color choice: display name, code, border and main colors, an
 * availability flag and an Integer id. Equality and hash code look only at mainColor. Two
 * instances with the same main color but different names, ids or availability therefore count as
 * equal in sets, maps and list lookups.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ColorViewModel {

    private String name = "";
    private String code;
    private String borderColor;
    private String mainColor;
    private boolean isAvailable;
    private Integer id;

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

    public void setName(@NotNull String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof ColorViewModel)) {
            return false;
        }

        ColorViewModel other = (ColorViewModel) obj;
        // Objects.equals treats two null values as equal, so all colors without a main color
        // compare equal to each other.
        return Objects.equals(this.mainColor, other.mainColor);

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares. Changing mainColor while the object
        // sits in a hash set or map changes its hash and can make it unfindable there.
        return Objects.hash(mainColor);
    }

}
