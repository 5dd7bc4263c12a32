/*
 * Applies each profile UI state from the flow to the fragment. LOADING shows the loader and ERROR
 * only hides it. DEFAULT builds the whole view, and RECOMMITMENT_CHANGED refreshes just the
 * recommitment cell. Both read their data from the view model when the state arrives, not from the
 * state itself. Any other state is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Met à jour la vue du fragment selon l'état du profil
 */
internal class ProfileStateCollector(
    private val fragment: ProfileManagementFragment,
) : FlowCollector<ProfileUiState> {

    override suspend fun emit(value: ProfileUiState) {
        when (value) {
            ProfileUiState.LOADING -> {
                fragment.showLoading()
            }
            ProfileUiState.ERROR -> {
                fragment.hideLoading()
            }
            ProfileUiState.DEFAULT -> {
                fragment.setupView(
                    fragment.viewModel.consumption,
                    fragment.viewModel.settingsCategories,
                    fragment.viewModel.recommitmentEligibility
                )
                fragment.hideLoading()
            }
            ProfileUiState.RECOMMITMENT_CHANGED -> {
                fragment.updateRecommitmentCell(fragment.viewModel.recommitmentEligibility)
                fragment.hideLoading()
            }
            else -> {
            }
        }
    }
}
