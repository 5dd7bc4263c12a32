package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchAction extends Lambda implements Function0 {
    public final HomePageFragment fragment;

    public ViewModelLaunchAction(HomePageFragment homePageFragment) {
        super(0);
        this.fragment = homePageFragment;
    }

    @Override
    public final Object invoke() {
        HomePageViewModel viewModel = this.fragment.getViewModel();
        // Each call hands nd.P a new up1 for the current view model.
        nd.P(ww1.K(viewModel), null, 0, new up1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
