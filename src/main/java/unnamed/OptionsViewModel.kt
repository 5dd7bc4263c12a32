package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import lu.belviria.telecom.mypost.model.dataModel.OptionGroupModel
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel
import lu.belviria.telecom.mypost.service.data.OptionDataService
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository
import lu.belviria.telecom.mypost.service.network.OptionsRepository

/**
 * State of the options tab. loadData (OptionsLoadDataContinuation.kt) fills the lists and then
 * moves state to SUCCESS; OptionsFragment collects state and reads the lists when it arrives.
 */
class OptionsViewModel(
    val optionsRepository: OptionsRepository,
    val optionDataService: OptionDataService,
    val consumptionRepository: ConsumptionRepository
) : BaseViewModel() {

    /** Starts at LOADING; the latest state is replayed to a new collector. */
    val state = MutableStateFlow(OptionsState.LOADING)

    /** The option categories of the selected line, with their activation status. */
    var options: List<OptionCategoryModel> = emptyList()

    /** The same categories once their activated options were marked from the consumption. */
    var activatedOptions: List<OptionCategoryModel> = emptyList()

    /** The option groups (titles and descriptions) of the selected line. */
    @JvmField
    var optionGroups: List<OptionGroupModel> = emptyList()
}
