package lu.belviria.telecom.mypost.viewModel.userclub

import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import kotlin.coroutines.Continuation

/**
 * Coroutine block that sends the register form answers for the view model's survey, then emits
 * SUCCESS, or ERROR when the call fails. A network error's message is kept in the view model.
 * The completion argument is unused; it is there for callers that build the block as
 * (viewModel, request, null) and hand it to launch.
 */
class SubmitSurveysBlock(
    private val viewModel: UserClubRegisterViewModel,
    private val request: UserClubSubmitSurveysRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.emit(UserClubRegisterViewModel.UiState.LOADING)
        try {
            viewModel.userClubRepository.submitAnswerActiveSurvey(viewModel.surveyId, request)
            viewModel.uiState.emit(UserClubRegisterViewModel.UiState.SUCCESS)
        } catch (e: NetworkException) {
            viewModel.message = e.errorMessage
            viewModel.uiState.emit(UserClubRegisterViewModel.UiState.ERROR)
        } catch (e: Exception) {
            viewModel.uiState.emit(UserClubRegisterViewModel.UiState.ERROR)
        }
    }
}
