/*
 * Loads a subscriber's option groups through OptionService and returns them as OptionGroupModel
 * lists, with doApiCall from the base class wrapping the request.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.dataModel.OptionGroupModel
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.OptionService

class OptionsRepositoryImpl(
    internal val service: OptionService,
    errorMessageDataService: ErrorMessageDataService)
    : AbstractApiServiceImpl(errorMessageDataService), OptionsRepository {

    /**
     * Sends the msisdn as the only query parameter together with the default headers, then
     * converts the service's reply with OptionGroupModel.createListFrom.
     */
    override suspend fun getOptionsGroup(msisdn: String) : List<OptionGroupModel> = doApiCall {
        val parameters = HashMap<String, String>()
        parameters["msisdn"] = msisdn
        val headers = this@OptionsRepositoryImpl.defaultHeaders
        OptionGroupModel.createListFrom(service.getOptionGroups(parameters, headers))
    }
}
