/*
 * Exposes the user-club and notification Retrofit services as one repository. Each method makes a
 * single service call inside the inherited doApiCall, so every result and error passes through
 * that wrapper. Surveys are returned as received, notifications go through
 * NotificationModel.createFrom, and the submit and patch calls return nothing.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.model.dataModel.NotificationDataModel
import lu.belviria.telecom.mypost.model.dataModel.NotificationModel
import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest
import lu.belviria.telecom.mypost.model.network.response.userclub.UserClubActiveSurvey
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.retrofit.NotificationService
import lu.belviria.telecom.mypost.service.network.retrofit.UserClubService
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * errorMessageDataService is only handed to the base class, which supplies doApiCall.
 */
class UserClubRepositoryImpl(
    private val service: UserClubService,
    private val notificationService: NotificationService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), UserClubRepository {

    override suspend fun getActiveSurveys(): List<UserClubActiveSurvey>? {
        return doApiCall {
            service.getActiveSurveys()
        }
    }

    override suspend fun getNotification(): NotificationModel? {
        return doApiCall {
            // The conversion runs inside the wrapper, so createFrom is reached only after
            // getNotifications returns.
            NotificationModel.createFrom(notificationService.getNotifications())
        }
    }

    override suspend fun patchNotification(notificationId: String, request: NotificationDataModel) {
        doApiCall {
            notificationService.patchNotification(notificationId, request)
        }
    }


    override suspend fun submitAnswerActiveSurvey(
        idSurvey: String,
        request: UserClubSubmitSurveysRequest
    ) {
        doApiCall {
            // The service takes the body before the survey id, the reverse of this method's
            // parameter order.
            service.submitAnswerActiveSurvey(request, idSurvey)
        }
    }

    override suspend fun submitEmptyAnswerActiveSurvey(
        idSurvey: String
    ) {
        doApiCall {
            // An empty answer is sent as an empty JSON object
            val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), "{}")
            // Unlike submitAnswerActiveSurvey, this sends a hand-built RequestBody, so no request
            // model is serialized.
            service.submitEmptyAnswerActiveSurvey(body, idSurvey)
        }
    }
}
