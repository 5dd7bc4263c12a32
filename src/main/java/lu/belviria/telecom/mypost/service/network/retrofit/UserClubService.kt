/*
 * Lists active User Club surveys and posts answers to one survey by its id. All three methods
 * suspend, so errors surface as exceptions.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest
import lu.belviria.telecom.mypost.model.network.response.userclub.UserClubActiveSurvey
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import okhttp3.RequestBody as UserClubEmptySurveyRequest

/**
 * Service retrofit dédié à User Club.
 * */

interface UserClubService {

  /**
   * Decodes the reply straight into a list, without a wrapper type.
   */
  @GET("mypost-survey-api/surveys")
  suspend fun getActiveSurveys(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): List<UserClubActiveSurvey>

  /**
   * Returns nothing, so only success or a thrown exception tells the caller the outcome. Retrofit
   * matches parameters by annotation, so the body may come before the path.
   */
  @POST("mypost-survey-api/survey/{id}")
  suspend fun submitAnswerActiveSurvey(@Body request: UserClubSubmitSurveysRequest,
                                       @Path("id") surveyId: String,
                                       @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  )

  /**
   * Targets the same endpoint, but the body is an okhttp RequestBody that Retrofit sends as given.
   * The caller therefore sets its content and media type.
   */
  @POST("mypost-survey-api/survey/{id}")
  suspend fun submitEmptyAnswerActiveSurvey(@Body emptyRequest: UserClubEmptySurveyRequest,
                                            @Path("id") surveyId: String,
                                            @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
  )

}
