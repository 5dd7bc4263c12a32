package unnamed;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.util.Navigator;

public final class OpenPromosAction extends yb2 implements pb1 {
    public final HomePageFragment fragment;

    public OpenPromosAction(HomePageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.A();
        // When the fragment has no activity, nothing opens.
        if (activity != null) {
            Navigator.openPromosView(activity);
        }
        return hz4.a;
    }
}
