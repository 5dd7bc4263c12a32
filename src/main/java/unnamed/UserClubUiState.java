/*
 * Form state with first name, surname and email, five category flags, three per-field error flags,
 * two selection flags and an error-display flag. It has value equality, hashing and a labelled
 * toString, and Kotlin null checks guard the three strings. copy builds a new instance from a base
 * state and new values, keeping the base's field wherever the matching mask bit is set. The fields
 * are public and mutable, so code holding a shared instance can still change it in place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserClubUiState {

    /**
     * Checked for null by the full constructor and by copy.
     */
    public String firstName;

    public String surname;

    public String email;

    /**
     * One of five category flags; in the defaults only telecom is true.
     */
    public boolean personal;

    public boolean business;

    public boolean telecom;

    public boolean postal;

    public boolean financial;

    /**
     * Error flags have no argument in copy, so they reset to false unless their mask bit keeps
     * them.
     */
    public boolean isSurnameError;

    public boolean isFirstNameError;

    public boolean isEmailError;

    /**
     * False in the defaults, while hasProductsSelected defaults to true.
     */
    public boolean hasPurposeSelected;

    public boolean hasProductsSelected;

    public boolean isErrorDisplayed;

    /**
     * The mask is ignored. The defaults are empty strings, telecom and hasProductsSelected true,
     * and every other flag false.
     */
    public UserClubUiState(int mask) {
        this("", "", "", false, false, true, false, false, false, false, false, false, true, false);
    }

    public UserClubUiState(String firstName, String surname, String email, boolean personal, boolean business, boolean telecom, boolean postal, boolean financial, boolean isSurnameError, boolean isFirstNameError, boolean isEmailError, boolean hasPurposeSelected, boolean hasProductsSelected, boolean isErrorDisplayed) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(email, "email");
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.personal = personal;
        this.business = business;
        this.telecom = telecom;
        this.postal = postal;
        this.financial = financial;
        this.isSurnameError = isSurnameError;
        this.isFirstNameError = isFirstNameError;
        this.isEmailError = isEmailError;
        this.hasPurposeSelected = hasPurposeSelected;
        this.hasProductsSelected = hasProductsSelected;
        this.isErrorDisplayed = isErrorDisplayed;
    }

    public UserClubUiState() {
        // Gives the same defaults as UserClubUiState(int); the 0 passed in has no effect.
        this(0);
    }

    // Each set bit in mask keeps the current value of the matching field; the error flags are cleared otherwise.
    public static UserClubUiState copy(UserClubUiState uiState2, String firstName, String surname, String email, boolean personal, boolean business, boolean telecom, boolean postal, boolean financial, boolean hasPurposeSelected, boolean hasProductsSelected, boolean isErrorDisplayed, int mask) {
        // Bits follow the field order, from 1 for firstName up to 8192 for isErrorDisplayed. For
        // example, mask 16382 keeps every field of uiState2 except firstName, which takes the
        // argument, and mask 0 takes every argument and clears all three errors.
        String newFirstName = (mask & 1) != 0 ? uiState2.firstName : firstName;
        String newSurname = (mask & 2) != 0 ? uiState2.surname : surname;
        String newEmail = (mask & 4) != 0 ? uiState2.email : email;
        boolean newPersonal = (mask & 8) != 0 ? uiState2.personal : personal;
        boolean newBusiness = (mask & 16) != 0 ? uiState2.business : business;
        boolean newTelecom = (mask & 32) != 0 ? uiState2.telecom : telecom;
        boolean newPostal = (mask & 64) != 0 ? uiState2.postal : postal;
        boolean newFinancial = (mask & 128) != 0 ? uiState2.financial : financial;
        boolean newIsSurnameError = (mask & 256) != 0 ? uiState2.isSurnameError : false;
        boolean newIsFirstNameError = (mask & 512) != 0 ? uiState2.isFirstNameError : false;
        boolean newIsEmailError = (mask & 1024) != 0 ? uiState2.isEmailError : false;
        boolean newHasPurposeSelected = (mask & 2048) != 0 ? uiState2.hasPurposeSelected : hasPurposeSelected;
        boolean newHasProductsSelected = (mask & 4096) != 0 ? uiState2.hasProductsSelected : hasProductsSelected;
        boolean newIsErrorDisplayed = (mask & 8192) != 0 ? uiState2.isErrorDisplayed : isErrorDisplayed;
        uiState2.getClass();
        // The checks run after the choice, so a null string argument is accepted when its bit
        // keeps the stored value.
        Intrinsics.checkNotNullParameter(newFirstName, "firstName");
        Intrinsics.checkNotNullParameter(newSurname, "surname");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        return new UserClubUiState(newFirstName, newSurname, newEmail, newPersonal, newBusiness, newTelecom, newPostal, newFinancial, newIsSurnameError, newIsFirstNameError, newIsEmailError, newHasPurposeSelected, newHasProductsSelected, newIsErrorDisplayed);
    }

    /**
     * Compares all fourteen fields; the strings go through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserClubUiState)) {
            return false;
        }
        UserClubUiState uiState2 = (UserClubUiState) obj;
        if (!Intrinsics.areEqual(this.firstName, uiState2.firstName) || !Intrinsics.areEqual(this.surname, uiState2.surname) || !Intrinsics.areEqual(this.email, uiState2.email) || this.personal != uiState2.personal || this.business != uiState2.business || this.telecom != uiState2.telecom || this.postal != uiState2.postal || this.financial != uiState2.financial || this.isSurnameError != uiState2.isSurnameError || this.isFirstNameError != uiState2.isFirstNameError || this.isEmailError != uiState2.isEmailError || this.hasPurposeSelected != uiState2.hasPurposeSelected || this.hasProductsSelected != uiState2.hasProductsSelected || this.isErrorDisplayed != uiState2.isErrorDisplayed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The three strings are folded through ActionTypeResolver.mixHash. Each boolean then adds
        // 1 for true or 0 for false before the sum is multiplied by 31, and the last flag is added
        // without a multiply, so states differing only in isErrorDisplayed hash one apart.
        int result = ActionTypeResolver.mixHash(this.email, ActionTypeResolver.mixHash(this.surname, this.firstName.hashCode() * 31, 31), 31);
        result = (result + (this.personal ? 1 : 0)) * 31;
        result = (result + (this.business ? 1 : 0)) * 31;
        result = (result + (this.telecom ? 1 : 0)) * 31;
        result = (result + (this.postal ? 1 : 0)) * 31;
        result = (result + (this.financial ? 1 : 0)) * 31;
        result = (result + (this.isSurnameError ? 1 : 0)) * 31;
        result = (result + (this.isFirstNameError ? 1 : 0)) * 31;
        result = (result + (this.isEmailError ? 1 : 0)) * 31;
        result = (result + (this.hasPurposeSelected ? 1 : 0)) * 31;
        result = (result + (this.hasProductsSelected ? 1 : 0)) * 31;
        return result + (this.isErrorDisplayed ? 1 : 0);
    }

    public final String toString() {
        // The printed label is UIState, not the class name.
        StringBuilder builder = new StringBuilder("UIState(firstName=");
        builder.append(this.firstName);
        builder.append(", surname=");
        builder.append(this.surname);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", personal=");
        builder.append(this.personal);
        builder.append(", business=");
        builder.append(this.business);
        builder.append(", telecom=");
        builder.append(this.telecom);
        builder.append(", postal=");
        builder.append(this.postal);
        builder.append(", financial=");
        builder.append(this.financial);
        builder.append(", isSurnameError=");
        builder.append(this.isSurnameError);
        builder.append(", isFirstNameError=");
        builder.append(this.isFirstNameError);
        builder.append(", isEmailError=");
        builder.append(this.isEmailError);
        builder.append(", hasPurposeSelected=");
        builder.append(this.hasPurposeSelected);
        builder.append(", hasProductsSelected=");
        builder.append(this.hasProductsSelected);
        builder.append(", isErrorDisplayed=");
        return builder.append(this.isErrorDisplayed).append(')').toString();
    }
}
