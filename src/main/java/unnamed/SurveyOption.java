package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One checkbox row of a survey in the user-club form: its title, optional subtitle, state and toggle handler. */
public final class SurveyOption {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1<Boolean, Unit> onCheckedChange;

    public SurveyOption(String title, String subtitle, boolean checked, Function1<Boolean, Unit> onCheckedChange) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
