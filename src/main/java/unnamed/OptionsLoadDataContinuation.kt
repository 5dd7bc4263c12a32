/*
 * Loads the selected line's consumption, option groups and options, derives the activated options
 * from them and reports LOADING, then SUCCESS or ERROR through the view model's state; the class
 * wraps this load as a suspend lambda that takes a CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.service.SessionService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import kotlin.coroutines.Continuation

internal suspend fun OptionsViewModel.loadData() {
    state.emit(OptionsState.LOADING)
    // Without a selected account or MSISDN it returns early, so the state stays at LOADING and
    // nothing else is emitted.
    if (SessionService.getInstance().selectedAccount == null || SessionService.getInstance().selectedAccount.msisdn == null) return
    // Only NetworkException is turned into ERROR; any other exception propagates with the state
    // still at LOADING.
    try {
        val mobileConsumption =
            consumptionRepository.fetchConsumption(SharedPreferenceManager.getInstance().getUserSelectedMsisdn())
        optionGroups =
            optionsRepository.getOptionsGroup(SharedPreferenceManager.getInstance().getUserSelectedMsisdn())
        options =
            optionDataService.fetchOptions(SharedPreferenceManager.getInstance().getUserSelectedMsisdn())

        // This needs both options and the consumption, so it must come after both fetches; its
        // result is then stored in the shared manager.
        activatedOptions = OptionActivationStatusManager.getInstance().determineActivatedOptions(
            options,
            mobileConsumption
        )
        OptionActivationStatusManager.getInstance()
            .setOptionCategoryList(activatedOptions)
        state.emit(OptionsState.SUCCESS)
    } catch (e: NetworkException) {
        state.emit(OptionsState.ERROR)
    }

}

/**
 * The launch block of OptionsFragment.onViewCreated (and of a pull to refresh): loads the options
 * of the selected line into model. The continuation argument is the Kotlin lambda's completion and
 * is always null here.
 */
class OptionsLoadDataContinuation(
    private val model: OptionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, so the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.loadData()
}
