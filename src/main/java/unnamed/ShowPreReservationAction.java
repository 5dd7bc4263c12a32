/*
 * One-argument callback that takes a context code string and opens the pre-reservation view from
 * the fragment's activity, returning Unit; requireActivity throws if the fragment is not attached
 * when it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.util.Navigator;

public final class ShowPreReservationAction extends Lambda implements Function1 {
    public final HomePageFragment fragment;

    public ShowPreReservationAction(HomePageFragment homePageFragment) {
        super(1);
        this.fragment = homePageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String contextCode = (String) obj;
        Intrinsics.checkNotNullParameter(contextCode, "contextCode");
        Navigator.showPreReservationView(this.fragment.requireActivity(), contextCode);
        return Unit.INSTANCE;
    }
}
