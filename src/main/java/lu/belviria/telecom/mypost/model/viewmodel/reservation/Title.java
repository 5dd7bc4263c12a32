/*
 * Gender titles for an order, each carrying a string identical to its constant name.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

public enum Title
{
    MALE("MALE"),
    FEMALE("FEMALE");
    
    private final String gender;

    private Title(String gender)
    {
        this.gender = gender;
    }

    public final String getGender()
    {
        return this.gender;
    }
}
