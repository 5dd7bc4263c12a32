package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One button of a BottomSheetView: its label, an optional icon (a drawable resource, or null) and
 * what a tap runs. The action itself decides whether the sheet closes.
 */
public final class ActionItem {
    public final String title;
    public final Integer icon;
    public final Function0<Unit> action;

    public ActionItem(String title, Integer icon, Function0<Unit> action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }
}
