package unnamed;

/**
 * What the user-club form holds: the three fields, the survey choices, the error flags and whether
 * a submit was tried. The error and answered flags are set in place by the form's handlers.
 * lastName is the first field of the state (copy's first value), firstName the second; the form
 * sends the first as the request's firstName (see UserClubRegisterFormKt's submit handler).
 */
public final class UiState {
    public String lastName = "";
    public String firstName = "";
    public String email = "";
    public boolean firstSurveyFirstChoice;
    public boolean firstSurveySecondChoice;
    public boolean secondSurveyFirstChoice;
    public boolean secondSurveySecondChoice;
    public boolean secondSurveyThirdChoice;
    public boolean lastNameError;
    public boolean firstNameError;
    public boolean emailError;
    public boolean firstSurveyAnswered;
    public boolean secondSurveyAnswered;
    public boolean submitted;

    /**
     * A copy of state with the given values; a set bit of keep keeps state's value instead, by the
     * position of the field in this class (bits 8 to 10, the error flags, are always kept).
     */
    public static UiState copy(UiState state, String lastName, String firstName, String email,
            boolean firstSurveyFirstChoice, boolean firstSurveySecondChoice, boolean secondSurveyFirstChoice,
            boolean secondSurveySecondChoice, boolean secondSurveyThirdChoice, boolean firstSurveyAnswered,
            boolean secondSurveyAnswered, boolean submitted, int keep) {
        UiState copy = new UiState();
        copy.lastName = (keep & 1) != 0 ? state.lastName : lastName;
        copy.firstName = (keep & 1 << 1) != 0 ? state.firstName : firstName;
        copy.email = (keep & 1 << 2) != 0 ? state.email : email;
        copy.firstSurveyFirstChoice = (keep & 1 << 3) != 0 ? state.firstSurveyFirstChoice : firstSurveyFirstChoice;
        copy.firstSurveySecondChoice = (keep & 1 << 4) != 0 ? state.firstSurveySecondChoice : firstSurveySecondChoice;
        copy.secondSurveyFirstChoice = (keep & 1 << 5) != 0 ? state.secondSurveyFirstChoice : secondSurveyFirstChoice;
        copy.secondSurveySecondChoice = (keep & 1 << 6) != 0 ? state.secondSurveySecondChoice : secondSurveySecondChoice;
        copy.secondSurveyThirdChoice = (keep & 1 << 7) != 0 ? state.secondSurveyThirdChoice : secondSurveyThirdChoice;
        copy.lastNameError = state.lastNameError;
        copy.firstNameError = state.firstNameError;
        copy.emailError = state.emailError;
        copy.firstSurveyAnswered = (keep & 1 << 11) != 0 ? state.firstSurveyAnswered : firstSurveyAnswered;
        copy.secondSurveyAnswered = (keep & 1 << 12) != 0 ? state.secondSurveyAnswered : secondSurveyAnswered;
        copy.submitted = (keep & 1 << 13) != 0 ? state.submitted : submitted;
        return copy;
    }
}
