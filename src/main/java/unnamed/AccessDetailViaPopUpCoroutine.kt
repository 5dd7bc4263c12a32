/*
 * Saves a log entry from a coroutine in the view model's scope. Only a NetworkException from the
 * save is swallowed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.service.network.util.NetworkException

fun HomePageViewModel.accessDetailViaPopUpEvent() = viewModelScope.launch {

    try {
        loggerDataService.saveLog("CUSTOMER_SOLICITING", "002", null)
    } catch (e: NetworkException) {
        // Failures to save the log are ignored
    }
}
