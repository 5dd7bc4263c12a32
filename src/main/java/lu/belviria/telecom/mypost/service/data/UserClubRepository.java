/*
 * Declares user club operations as Kotlin suspend-style methods, each taking a Continuation and
 * returning its result or a suspension marker: reading and patching a contact's notifications,
 * listing active surveys, and submitting survey answers.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.NotificationDataModel;
import lu.belviria.telecom.mypost.model.dataModel.NotificationModel;
import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;
import lu.belviria.telecom.mypost.model.network.response.userclub.UserClubActiveSurvey;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserClubRepository extends AbstractService {
    Object getNotification(Continuation<? super NotificationModel> continuation);

	Object patchNotification(String contactId, NotificationDataModel body, Continuation<? super Unit> continuation);

	Object getActiveSurveys(Continuation<? super List<UserClubActiveSurvey>> continuation);

	Object submitAnswerActiveSurvey(String surveyId, UserClubSubmitSurveysRequest body, Continuation<? super Unit> continuation);

	/**
	 * Submits for the survey with no request body, unlike submitAnswerActiveSurvey.
	 */
	Object submitEmptyAnswerActiveSurvey(String surveyId, Continuation<? super Unit> continuation);
}
