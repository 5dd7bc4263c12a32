package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel;

import kotlin.coroutines.Continuation;

/**
 * Every query is keyed by phone number. consumptionHistoric also narrows by year and month, passed
 * as strings, and takes a second number, phoneNumberFrom.
 */
public interface ConsumptionRepository {
    Object fetchConsumption(String phoneNumber, Continuation<? super ConsumptionModel> continuation);

    Object fetchOfferDetails(String phoneNumber, Continuation<? super OfferModel> continuation);

    Object fetchConsumptionOfferDetails(String phoneNumber, Continuation<? super OfferModel> continuation);

    Object consumptionHistoric(String phoneNumber, String year, String month, String phoneNumberFrom, Continuation<? super ConsumptionHistoricModel> continuation);
}
