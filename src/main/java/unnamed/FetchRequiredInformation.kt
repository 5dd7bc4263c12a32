/*
 * Loads the data for one profile id: emits LOADING, starts three requests at once on the caller's
 * scope, stores their results on the view model, then emits DEFAULT, or ERROR if a
 * NetworkException reaches the catch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class FetchRequiredInformation (
    private val viewModel: ProfileManagementViewModel,
    val profileId: String
) {
    // Loads consumption, options and recommitment eligibility in parallel and publishes the outcome.
    suspend fun fetch(scope: CoroutineScope) {
        viewModel.state.emit( ProfileUiState.LOADING )
        try {
            val consumptionData = scope.async {
                viewModel.consumptionRepository.fetchConsumption(profileId)
            }
            val optionsDeferred = scope.async {
                viewModel.optionDataService.fetchOptions(profileId)
            }
            val eligibilityDeferred = scope.async {
                viewModel.fetchEligibility(profileId)
            }
            // Results are stored before DEFAULT is emitted, so observers see filled fields.
            // Consumption is awaited first, so if it fails, the other two assignments are skipped.
            viewModel.consumption = consumptionData.await()
            viewModel.recommitmentEligibility = eligibilityDeferred.await()
            viewModel.settingsCategories = optionsDeferred.await().filter { it.type == "SETTINGS" }
            viewModel.state.emit( ProfileUiState.DEFAULT )
        } catch (e: NetworkException) {
            // Only NetworkException is caught, so other exceptions propagate. Fields set by
            // earlier awaits keep their new values.
            viewModel.consumption = ConsumptionModel(null, emptyList(), null, null, null, null, null, false, null, null, null, null, null)
            viewModel.state.emit( ProfileUiState.ERROR )
        }
    }
}
