/*
 * Fetches consumption history, current consumption and offer details from the Retrofit consumption
 * service, and turns each raw response into a domain model through that model's createFrom
 * factory. Each method runs its service call and conversion inside doApiCall, inherited from
 * AbstractApiServiceImpl, which is given the error message data service at construction.
 */
package lu.belviria.telecom.mypost.service.network

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService

class ConsumptionRepositoryImpl(
    private val service: ConsumptionService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), ConsumptionRepository {

    override suspend fun consumptionHistoric(
        msisdn: String,
        month: String,
        year: String,
        category: String
    ): ConsumptionHistoricModel {
        // Packs the four arguments into a map under fixed key names; a HashMap keeps no insertion
        // order, so nothing may depend on the order of the parameters.
        val params = hashMapOf<String, String>()
        params["msisdn"] = msisdn
        params["category"] = category
        params["year"] = year
        params["month"] = month
        return doApiCall {
            ConsumptionHistoricModel.createFrom(
                service.consumptionHistoric(
                    params
                )
            )
        }
    }

    override suspend fun fetchConsumption(serviceId: String): ConsumptionModel {
        return doApiCall {
            ConsumptionModel.createFrom(
                service.fetchConsumption(serviceId)
            )
        }
    }

    /**
     * Returns OfferModel like fetchOfferDetails but reads it from the offerDetails endpoint rather
     * than fetchOfferDetails, so callers pick the source by choosing the method.
     */
    override suspend fun fetchConsumptionOfferDetails(msisdn: String): OfferModel {
        return doApiCall {
            OfferModel.createFrom(
                service.offerDetails(msisdn)
            )
        }
    }

    override suspend fun fetchOfferDetails(msisdn: String): OfferModel {
        return doApiCall {
            OfferModel.createFrom(
                service.fetchOfferDetails(msisdn)
            )
        }
    }
}
