package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity

/**
 * Met à jour l'écran de profil (activité) selon l'état de son ViewModel, comme
 * ProfileStateCollector le fait pour le fragment.
 */
class ProfileActivityStateCollector(
    private val activity: ProfileManagementActivity,
) : FlowCollector<ProfileUiState> {

    /** Collects the view model's state for as long as the activity lives. */
    fun start() {
        activity.lifecycleScope.launch {
            activity.viewModel.state.collect(this@ProfileActivityStateCollector)
        }
    }

    override suspend fun emit(value: ProfileUiState) {
        when (value) {
            ProfileUiState.LOADING -> {
                activity.showLoading()
            }
            ProfileUiState.ERROR -> {
                activity.hideLoading()
                activity.onErrorOccurred()
            }
            ProfileUiState.DEFAULT -> {
                activity.setupView(
                    activity.viewModel.consumption,
                    activity.viewModel.settingsCategories,
                    activity.viewModel.recommitmentEligibility
                )
                activity.hideLoading()
            }
            ProfileUiState.RECOMMITMENT_CHANGED -> {
                activity.updateRecommitmentCell(activity.viewModel.recommitmentEligibility)
                activity.hideLoading()
            }
            else -> {
            }
        }
    }
}
