package unnamed;

import java.util.List;

/** A survey of the user-club form: its title, its options and the error shown under them. */
public final class SurveyQuestion {
    public final String title;
    public final boolean showError;
    public final String errorText;
    public final List<SurveyOption> options;

    public SurveyQuestion(String title, boolean showError, String errorText, List<SurveyOption> options) {
        this.title = title;
        this.showError = showError;
        this.errorText = errorText;
        this.options = options;
    }
}
