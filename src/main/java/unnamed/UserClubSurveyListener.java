package unnamed;

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;

/**
 * Receives the answers of the user-club form once they pass its checks.
 */
public interface UserClubSurveyListener {
    void submitSurveys(UserClubSubmitSurveysRequest request);
}
