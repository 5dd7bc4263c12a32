package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository

/**
 * The offer (package) of one line, read by fetchSubscribers (FetchSubscribersCoroutine.kt). The
 * last state is replayed to a new collector, so a recreated view shows the loaded offer.
 */
class PackageDetailViewModel(val consumptionRepository: ConsumptionRepository) : BaseViewModel() {

    val sharedFlowHolder = MutableSharedFlow<PackageDetailState>(replay = 1)

    var offer: OfferModel? = null

    /** Reads the offer of msisdn, unless it is already loaded. */
    fun loadOffer(msisdn: String) {
        if (offer != null) return
        viewModelScope.launch { fetchSubscribers(msisdn) }
    }
}
