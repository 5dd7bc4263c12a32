package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.request.SmsCodeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.request.SmsCodeValidationNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.AuthenticationNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.CheckValidityNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.PhoneValidityNetworkResponse;

import kotlin.coroutines.Continuation;

/**
 * Represents the interface of ApiService object
 */
public interface LoginAPIService {

    /**
     * Represents the interface of phone validity check result
     */
    interface PhoneValidityListener {
        /**
         * Success receives the parsed response. Failure receives only a status code and a message,
         * with no response object.
         */
        void apiPhoneValiditySuccess(PhoneValidityNetworkResponse result);
        void apiPhoneValidityFailure(int status, String message);
    }

    /**
     * Represents the interface of sms validation result
     */
    interface SmsValidationListener {
        /**
         * Unlike PhoneValidityListener, a single callback covers both outcomes. validated tells
         * them apart, and mcp and iccid are passed whatever the outcome.
         */
        void apiSmsValidation(boolean validated, int mcp, String iccid);
    }

    /**
     * Use the phone number to check the validity of a phone number and catch the associated account and POD
     * @param phoneNumber the phone number to test
     * @param listener the listener that will be trigger on completion or failure
     */
    void checkPhoneValidity(String phoneNumber, PhoneValidityListener listener);

    /**
     * Built a request to send a SMS to the user
     * @param smsCode Sms Code request body
     * @param listener Listener of the web service
     */
    void smsCodeRequest(SmsCodeNetworkRequest smsCode, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Build a request to verify the code sent by the user
     * @param smsValidation Sms Validation request body
     * @param listener Listener of the web service
     */
    void smsCodeValidation(SmsCodeValidationNetworkRequest smsValidation, SmsValidationListener listener);

    /**
     * Test the link with an ICCID
     * @param iccid ICCID to test the link with
     * @param listener Listener of the web service
     */
    void iccidLinkTest(String iccid, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Get the authentication token
     * @param token returned by SMS validation
     * @param listener Listener of the web service
     */
    void authenticateUser(String token, AbstractApiServiceImpl.BasicResponseListener<AuthenticationNetworkResponse> listener);

    /**
     * Check the session validity
     */
    Object checkValidity(Continuation<? super CheckValidityNetworkResponse> cr);
}
