package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class OpenHomeActivityAction extends ArityLambda implements Function0 {
    public final HomePageFragment owner;

    public OpenHomeActivityAction(HomePageFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = owner.A();
        // When A() is null or is not a HomeActivity, nothing happens, and the unit value is still
        // returned.
        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
        if (homeActivity != null) {
            homeActivity.showMenu();
        }
        return UnitValue.INSTANCE;
    }
}
