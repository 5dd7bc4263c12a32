package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel
import lu.belviria.telecom.mypost.service.data.OptionDataService
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService
import lu.belviria.telecom.mypost.service.data.RecommitmentRepository
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository

/**
 * Data of the line shown by ProfileManagementFragment: its consumption (package and out of bundle
 * amount), its SETTINGS option categories and its renewal eligibility. The fragment collects
 * state (ProfileSetupCollector) and reads the data when DEFAULT or RECOMMITMENT_CHANGED arrives.
 */
class ProfileManagementViewModel(
    val consumptionRepository: ConsumptionRepository,
    val optionDataService: OptionDataService,
    val recommitmentRepository: RecommitmentRepository,
    val eligibilityDataService: RecommitmentEligibilityDataService
) : BaseViewModel() {

    /** The latest state is kept, so a new view of the fragment is rebuilt from the loaded data. */
    val state = MutableStateFlow(ProfileUiState.NONE)

    var consumption: ConsumptionModel? = null
    var settingsCategories: List<OptionCategoryModel>? = null
    var recommitmentEligibility: RecommitmentEligibilityModel = notEligible()

    /** Loads the consumption, options and eligibility of the line in parallel (FetchRequiredInformation). */
    fun fetchRequiredInformation(msisdn: String) {
        viewModelScope.launch {
            FetchRequiredInformation(this@ProfileManagementViewModel, msisdn).fetch(this)
        }
    }

    /** Reads the renewal eligibility of the line again, e.g. when a renewal step closes. */
    fun fetchAccount(msisdn: String) {
        viewModelScope.launch {
            state.emit(ProfileUiState.LOADING)
            recommitmentEligibility = fetchEligibility(msisdn)
            state.emit(ProfileUiState.RECOMMITMENT_CHANGED)
        }
    }

    /**
     * Never fails: a null answer or any error gives NOT_ELIGIBLE, so the screen just has no
     * renewal cell.
     */
    suspend fun fetchEligibility(msisdn: String): RecommitmentEligibilityModel {
        return try {
            eligibilityDataService.fetchEligibility(msisdn) ?: notEligible()
        } catch (e: Exception) {
            notEligible()
        }
    }

    private fun notEligible() = RecommitmentEligibilityModel(false, RecommitmentEligibilityModel.Reason.NOT_ELIGIBLE)
}
