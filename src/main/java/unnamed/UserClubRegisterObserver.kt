/*
 * Suspend block run in a coroutine scope that observes the registration view model's uiState,
 * choosing its collector from the runtime type of host. For an activity host, states go to
 * UserClubRegisterStateCollector: ERROR shows a generic dialog and SUCCESS pushes the success
 * fragment. For a fragment host, each state toggles its loader. A host of any other type makes the
 * block return at once. Otherwise collect suspends until the flow completes or the coroutine is
 * cancelled.
 */
package unnamed

import androidx.fragment.app.commit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity
import lu.belviria.telecom.mypost.util.ViewUtil
import lu.belviria.telecom.mypost.viewModel.userclub.UserClubRegisterViewModel

/**
 * Coroutine block that follows the survey view model: the activity shows the error dialog and the
 * success page, the form fragment shows its loader while the answers are being sent.
 */
class UserClubRegisterObserver(private val host : Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe()  {
        when (host) {
            is UserClubRegisterActivity -> (host.viewModelLazy.value as UserClubRegisterViewModel).uiState.collect ( UserClubRegisterStateCollector(host) )
            is UserClubRegisterFragment -> (host.viewModel.value as UserClubRegisterViewModel).uiState.collect {
                // Any state other than LOADING hides the loader, including ERROR and SUCCESS.
                if (it == UserClubRegisterViewModel.UiState.LOADING) host.showLoader() else host.hideLoader()
            }
        }
    }

    /**
     * Handles only ERROR and SUCCESS; every other state is ignored.
     */
    class UserClubRegisterStateCollector(private val activity : UserClubRegisterActivity) : FlowCollector<UserClubRegisterViewModel.UiState> {
        override suspend fun emit(value: UserClubRegisterViewModel.UiState) {
            when (value) {
                UserClubRegisterViewModel.UiState.ERROR -> {
                    // The dialog's texts come from the activity's resources: the general error
                    // message and an OK button.
                    ViewUtil.showGenericDialog(
                        activity,
                        true,
                        R.drawable.ic_loading_error,
                        activity.getString(R.string.error_general),
                        null,
                        activity.getString(R.string.general_ok)
                    )
                }

                UserClubRegisterViewModel.UiState.SUCCESS -> onRegistrationSuccess()
                else -> {}
            }
        }

        private fun onRegistrationSuccess() {
            val fragment = RegisterSuccessFragment::class.java

            activity.supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Added by class with no arguments over the form; every SUCCESS emission adds
                // another instance.
                add(R.id.fragment_container, fragment, null)
                // Recording the transaction on the back stack means Back removes the success page
                // and shows the form again.
                addToBackStack("RegisterSuccess")
            }
        }

    }
}
