package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CustomerModel
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

class DownloadDataLambda(private val viewModel: HomePageViewModel) {
    /**
     * Inside supervisorScope a failing async child does not cancel its siblings; its exception is
     * rethrown at its await, and a NetworkException is handled by the catch below.
     */
    suspend fun downloadData() = supervisorScope {
        try {
            viewModel.requestLimit = 2

            // Consumption is fetched before any parallel request starts, so the non-null
            // assertions on it further down rely on this call.
            viewModel.consumption = viewModel.consumptionRepository.fetchConsumption(SharedPreferenceManager.getInstance().userSelectedMsisdn)

            // Start all independent home page requests in parallel
            val certStatus = async { viewModel.fetchCertStatus() }
            val reservationContexts = async { viewModel.reservationDataService.fetchContexts() }
            val alertBanners = async { viewModel.alertBannerDataService.fetchBanners() }
            // When the user cannot see options, no request is made and an empty list is returned,
            // so activeOptionsWithin gets nothing to match.
            val options = async { if (SharedPreferenceManager.getInstance().canSeeOptions) viewModel.optionDataService.fetchOptions(SharedPreferenceManager.getInstance().userSelectedMsisdn) else emptyList() }
            val optionRequests = async { viewModel.loadOptionRequests() }
            val lastInvoice = async { viewModel.loadInvoices() }
            val eligibility = async { viewModel.recommitmentDataService.fetchEligibility(SharedPreferenceManager.getInstance().userSelectedMsisdn) }
            val activeSurveys = async { viewModel.loadActiveSurveys() }
            val notifications = async { viewModel.loadNotifications() }

            // The offer fetch runs on the current coroutine while the async requests above
            // proceed.
            viewModel.offer = viewModel.consumptionRepository.fetchOfferDetails(SharedPreferenceManager.getInstance().userSelectedMsisdn)

            val activeOptions = viewModel.consumption!!.activeOptionsWithin(options.await())

            viewModel.buildHomeCells(
                viewModel.consumption!!,
                activeOptions,
                reservationContexts.await(),
                lastInvoice.await(),
                optionRequests.await().size,
                eligibility.await(),
                activeSurveys.await()
            )

            viewModel.banners = alertBanners.await()

            // A refused certification status shows the ID upload popup and skips the advantages
            // check.
            if (certStatus.await() == CustomerModel.CertStatus.REFUSED) {
                viewModel.stateChannel.emit(HomePageViewModel.UiState.UPLOAD_ID_DOCS_POP_UP)
            } else {
                viewModel.checkAdvantagesPopup()
            }

            // Awaited before DISPLAY_POPUP, so a notification NetworkException reaches the catch
            // and ERROR is emitted instead.
            notifications.await()

            viewModel.stateChannel.emit(HomePageViewModel.UiState.DISPLAY_POPUP)

        } catch (e: NetworkException) {
            // The message is stored before ERROR is emitted so observers reacting to ERROR can
            // read it.
            viewModel.errorMessage = e.errorMessage

            viewModel.stateChannel.emit(HomePageViewModel.UiState.ERROR)
        }
    }
}
