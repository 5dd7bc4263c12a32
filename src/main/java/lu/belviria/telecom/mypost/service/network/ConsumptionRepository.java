package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel;

import kotlin.coroutines.Continuation;

/**
 * Every query is keyed by phone number. consumptionHistoric also narrows by month and year, passed
 * as strings, and by a category.
 */
public interface ConsumptionRepository {
    Object fetchConsumption(String phoneNumber, Continuation<? super ConsumptionModel> continuation);

    Object fetchOfferDetails(String phoneNumber, Continuation<? super OfferModel> continuation);

    Object fetchConsumptionOfferDetails(String phoneNumber, Continuation<? super OfferModel> continuation);

    Object consumptionHistoric(String phoneNumber, String month, String year, String category, Continuation<? super ConsumptionHistoricModel> continuation);
}
