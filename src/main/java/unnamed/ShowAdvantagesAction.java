/*
 * Home page click action that first runs the view model's advantagesClickAction, then opens the
 * advantages screen with Navigator.showAdvantages4p for the captured activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;

public final class ShowAdvantagesAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity $activity;
    public final HomePageFragment this$0;

    public ShowAdvantagesAction(HomePageFragment homePageFragment, FragmentActivity fragmentActivity) {
        super(0);
        this.this$0 = homePageFragment;
        this.$activity = fragmentActivity;
    }

    @Override
    public final Unit invoke() {
        this.this$0.getViewModel().advantagesClickAction.invoke();
        Navigator.showAdvantages4p(this.$activity);
        return Unit.INSTANCE;
    }
}
