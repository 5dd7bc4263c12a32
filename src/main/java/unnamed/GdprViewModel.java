/*
 * View model holding the GDPR API service and a mutable shared flow of events created at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import lu.belviria.telecom.mypost.service.network.GdprApiService;

public final class GdprViewModel extends BaseViewModel {
   
   public GdprViewModel(GdprApiService service) {
      this.service = service;
      events = ParcelWriter.create(0, null, 7);
   }
   
   public final GdprApiService service;
   public MutableSharedFlow<Object> events;
}
