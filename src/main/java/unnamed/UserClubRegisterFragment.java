/*
 * Fragment whose view is one ComposeView that renders UserClubRegisterScreen, passing the fragment
 * in as the survey listener. The UserClubRegisterViewModel is created lazily from the host
 * activity's store, factory and creation extras, so anything else using that activity's store
 * shares it. onCreateView inflates the layout and checks that the compose view exists. It then
 * sets the content, starts an observer coroutine and returns the layout root. submitSurveys hands
 * the request to the view model by launching SubmitSurveysBlock in the view model's scope.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;
import lu.belviria.telecom.mypost.viewModel.userclub.SubmitSurveysBlock;
import lu.belviria.telecom.mypost.viewModel.userclub.UserClubRegisterViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class UserClubRegisterFragment extends HiltSupportFragment implements UserClubSurveyListener {

    public static final int START_INDEX = 0;

    public ComposeFrameBinding binding;

    /**
     * Reading this before the fragment is attached throws, because every supplier calls
     * requireActivity. The instance is created on the first getValue and reused after that.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserClubRegisterViewModel.class), new FragmentViewModelOwnerGetter(this), new FragmentViewModelFactoryGetter(this), new FragmentViewModelStoreGetter(this));


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_userclub, container, false);
        int i = R.id.mRegisterUserClubFragment;
        ComposeView findView = (ComposeView) ViewBindings.findChildViewById(inflate, i);
        if (findView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // Stored in a field and read back below, where the returned root is taken from it.
        this.binding = new ComposeFrameBinding((FrameLayout) inflate, findView, 1);
        // Composable content of the screen; skips recomposition when nothing changed
        final class ScreenContent extends Lambda implements Function2 {
            ScreenContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer, Object changed) {
                Composer composer2 = (Composer) composer;
                // When the change flags show no changed input and the composer allows skipping,
                // the previous output is kept instead of rendering the screen again.
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UserClubRegisterScreen.render(UserClubRegisterFragment.this, composer2, 8);
                }
                return Unit.INSTANCE;
            }
        }
        findView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1660984171, true, new ScreenContent()));
        // Runs in the fragment's lifecycle scope, so the observer is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserClubRegisterObserver(this, null));
        ComposeFrameBinding currentBinding = this.binding;
        if (currentBinding != null) {
            FrameLayout root = currentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when binding is null. This call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void submitSurveys(UserClubSubmitSurveysRequest userClubSubmitAnswersRequest) {
        UserClubRegisterViewModel viewModel = (UserClubRegisterViewModel) this.viewModel.getValue();
        // Launching in the view model's scope lets the submission outlive this view; it ends only
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSurveysBlock(viewModel, userClubSubmitAnswersRequest, null));
    }
}
