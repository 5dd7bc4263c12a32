package unnamed

import androidx.fragment.app.commit
import kotlinx.coroutines.flow.FlowCollector
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.activity.UserClubRegisterActivity
import lu.belviria.telecom.mypost.util.ViewUtil
import lu.belviria.telecom.mypost.viewModel.userclub.UserClubRegisterViewModel

class UserClubRegisterObserver(private val activity : UserClubRegisterActivity) {
    suspend fun observe()  {
        // Suspends for as long as uiState keeps emitting, passing every state to the collector
        // below.
        activity.viewModel.uiState.collect ( UserClubRegisterStateCollector(activity) )
    }

    class UserClubRegisterStateCollector(private val activity : UserClubRegisterActivity) : FlowCollector<UserClubRegisterViewModel.UiState> {
        override suspend fun emit(value: UserClubRegisterViewModel.UiState) {
            when (value) {
                UserClubRegisterViewModel.UiState.ERROR -> {
                    ViewUtil.showGenericDialog(
                        activity,
                        true,
                        R.drawable.ic_loading_error,
                        activity.getString(R.string.error_general),
                        null,
                        activity.getString(R.string.general_ok)
                    )
                }

                // Any state other than ERROR and SUCCESS is ignored.
                UserClubRegisterViewModel.UiState.SUCCESS -> onRegistrationSuccess()
                else -> {}
            }
        }

        private fun onRegistrationSuccess() {
            val fragment = RegisterSuccessFragment::class.java

            activity.supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Added by class with no arguments, no tag and no container view; every SUCCESS
                // emission adds another instance.
                add(fragment, null, null)
                // Back-stacked so that going back removes the success fragment.
                addToBackStack("RegisterSuccess")
            }
        }

    }
}
