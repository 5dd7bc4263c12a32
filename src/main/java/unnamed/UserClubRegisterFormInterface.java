package unnamed;

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;

/**
 * What the user-club form calls when its submit button is tapped with a valid form.
 */
public interface UserClubRegisterFormInterface {
    void onSubmit(UserClubSubmitSurveysRequest request);
}
