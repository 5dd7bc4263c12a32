package unnamed

import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateRequest
import lu.belviria.telecom.mypost.service.network.util.NetworkException

/**
 * Reads the barrings of msisdn from the server. The model is kept on the view model, so a new
 * view can show it again; on a NetworkException the last model stays and Error is sent.
 */
suspend fun BarringsViewModel.loadBarrings(msisdn: String) {
    events.emit(BarringsEvent.Loading)
    try {
        barringsModel = repository.barrings(msisdn)
        events.emit(BarringsEvent.Loaded(barringsModel))
    } catch (exception: NetworkException) {
        events.emit(BarringsEvent.Error(exception.errorMessage))
    }
}

/**
 * Sends the current state of barringsModel (the switches and options the user changed) for
 * msisdn. The server's answer replaces the model.
 */
suspend fun BarringsViewModel.updateBarrings(msisdn: String) {
    val model = barringsModel ?: return
    events.emit(BarringsEvent.Loading)
    try {
        barringsModel = repository.updateBarringsState(msisdn, BarringsUpdateRequest.createFrom(model))
        events.emit(BarringsEvent.Updated(barringsModel))
    } catch (exception: NetworkException) {
        events.emit(BarringsEvent.Error(exception.errorMessage))
    }
}
