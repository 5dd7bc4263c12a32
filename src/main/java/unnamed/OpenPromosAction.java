/*
 * A zero-argument callback that opens the promotions view through the home page fragment's
 * activity. When the fragment is no longer attached to an activity, it does nothing and still
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;

public final class OpenPromosAction extends Lambda implements Function0 {
    public final HomePageFragment fragment;

    public OpenPromosAction(HomePageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Navigator.openPromosView(activity);
        }
        return Unit.INSTANCE;
    }
}
