/*
 * Looks up error messages by type in the DAO and refreshes them from the API. Lookups come in a
 * callback version and a synchronous version that falls back to a supplied default.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.dao.ErrorMessageDaoService
import lu.belviria.telecom.mypost.service.network.ErrorMessageApiService

class ErrorMessageDataServiceImpl(
    private val daoService: ErrorMessageDaoService,
    private val apiService: ErrorMessageApiService
) : ErrorMessageDataService {

    override fun messageForType(type: String, callBack: AbstractService.AsyncServiceCallBack<String?>) {
        daoService.messageForType(type, callBack)
    }

    override fun messageForType(type: String, defaultMessage: String): String {
        return daoService.messageForType(type) ?: defaultMessage
    }

    override suspend fun fetchErrorMessages() {
        // A null API result skips saveErrorMessages, so the stored messages are left untouched.
        apiService.fetchErrorMessages()?.let {
            daoService.saveErrorMessages(it)
        }
    }
}
