/*
 * Function0 that launches up1 as a coroutine in the fragment's view model scope, with the default
 * context and start mode, and then returns Unit without waiting for it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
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
        // Coroutines in this view model's scope are cancelled when the view model is cleared, so
        // the launched work stops with it.
        HomePageViewModel viewModel = this.fragment.getViewModel();
        // Each call hands launch a new up1 for the current view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new up1(viewModel, null));
        return Unit.INSTANCE;
    }
}
