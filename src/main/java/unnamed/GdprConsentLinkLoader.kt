package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.service.network.util.NetworkException

/**
 * Fetches the address of the communications consent page of a service (GET
 * me/consent/{serviceId}?lang) and emits it on the view model's events: the URL as a String, or
 * the NetworkException when the call fails or answers no URL.
 */
fun GdprViewModel.loadConsentLink(serviceId: String, language: String) {
    viewModelScope.launch {
        val event: Any = try {
            val url = service.getConsentLink(serviceId, language)?.url
            if (url.isNullOrEmpty()) NetworkException(404, "NOT_FOUND") else url
        } catch (e: NetworkException) {
            e
        }
        events.emit(event)
    }
}
