/*
 * View model that holds a barrings repository, a barrings model that starts out null, and a shared
 * flow that carries BarringsEvent values.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import lu.belviria.telecom.mypost.model.dataModel.BarringsModel;
import lu.belviria.telecom.mypost.service.network.BarringsRepository;

public final class BarringsViewModel extends BaseViewModel {
   public BarringsModel barringsModel;
   public final BarringsRepository repository;
   public MutableSharedFlow<BarringsEvent> events;

   public BarringsViewModel(BarringsRepository barringsRepository) {
      super();
      // A null repository is rejected here with Kotlin's null-parameter exception.
      Intrinsics.checkNotNullParameter(barringsRepository, "repository");
      this.repository = barringsRepository;
      // With zero replay, no extra buffer and SUSPEND overflow, emit suspends until every active
      // collector has taken the value, and events emitted with no collector are not kept for later
      // collectors.
      this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }
}
