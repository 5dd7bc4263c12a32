/*
 * Loads offer details for an id and reports LOADING, then SUCCESS or ERROR, through the view
 * model's shared flow.
 */
package unnamed

import lu.belviria.telecom.mypost.service.network.util.NetworkException

internal suspend fun PackageDetailViewModel.fetchSubscribers(offerId: String) {
    sharedFlowHolder.emit(PackageDetailState.LOADING)
    try {
        offer = consumptionRepository.fetchConsumptionOfferDetails(offerId)
        sharedFlowHolder.emit(PackageDetailState.SUCCESS)
    } catch (exception: NetworkException) {
        sharedFlowHolder.emit(PackageDetailState.ERROR)
    }
}
