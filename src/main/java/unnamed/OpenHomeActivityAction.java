package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class OpenHomeActivityAction extends Lambda implements Function0 {
    public final HomePageFragment owner;

    public OpenHomeActivityAction(HomePageFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = owner.getActivity();
        // When getActivity() is null or is not a HomeActivity, nothing happens, and the unit value is
        // still returned.
        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
        if (homeActivity != null) {
            homeActivity.showMenu();
        }
        return Unit.INSTANCE;
    }
}
