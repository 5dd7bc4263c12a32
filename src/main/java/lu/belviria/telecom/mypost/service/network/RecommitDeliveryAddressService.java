/*
 * Declares two working-day lookups in Kotlin coroutine style: each takes a Continuation that
 * receives a NextWorkingDayResponse, and getTodayWorkingDay also takes an input date string.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse;

import kotlin.coroutines.Continuation;

public interface RecommitDeliveryAddressService {
   Object getNextWorkingDay(Continuation<? super NextWorkingDayResponse> continuation);

   Object getTodayWorkingDay(String inputDate, Continuation<? super NextWorkingDayResponse> continuation);
}
