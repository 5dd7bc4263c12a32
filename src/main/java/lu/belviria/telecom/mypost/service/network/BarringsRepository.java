/*
 * Coroutine repository for call barrings, read by account id and updated by phone number.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.dataModel.BarringsModel;
import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateRequest;

import kotlin.coroutines.Continuation;

public abstract interface BarringsRepository
{
  /**
   * Sends the request and resolves to the resulting BarringsModel rather than a bare success flag.
   */
  public abstract Object updateBarringsState(String phoneNumber, BarringsUpdateRequest request, Continuation<? super BarringsModel> continuation);
  
  public abstract Object barrings(String accountId, Continuation<? super BarringsModel> continuation);
}
