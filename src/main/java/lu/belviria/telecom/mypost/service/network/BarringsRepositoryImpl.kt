/*
 * Reads and updates the barrings of the line identified by msisdn through BarringsService. Each
 * response is converted to a BarringsModel inside the inherited doApiCall, which is declared to
 * throw NetworkException.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.dataModel.BarringsModel
import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateRequest
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.BarringsService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class BarringsRepositoryImpl(
    private val service: BarringsService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), BarringsRepository {

    @Throws(NetworkException::class)
    override suspend fun barrings(msisdn: String): BarringsModel {
        return doApiCall {
            // The msisdn goes into a new query map, and the inherited defaultHeaders are attached
            // to the request.
            BarringsModel.createFrom(service.barrings(mutableMapOf("msisdn" to msisdn), defaultHeaders))
        }
    }

    @Throws(NetworkException::class)
    override suspend fun updateBarringsState(msisdn: String, barringsUpdateRequest: BarringsUpdateRequest): BarringsModel {
        return doApiCall {
            // The update sends the request body with the same msisdn map and headers. Its reply is
            // converted the same way as a read.
            BarringsModel.createFrom(service.updateBarringsState(barringsUpdateRequest, mutableMapOf("msisdn" to msisdn), defaultHeaders))
        }
    }
}
