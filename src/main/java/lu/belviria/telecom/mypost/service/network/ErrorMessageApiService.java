package lu.belviria.telecom.mypost.service.network;

import kotlin.coroutines.Continuation;
import unnamed.ErrorMessages;

/**
 * Represents the interface of ApiService object
 */
public interface ErrorMessageApiService {
    /**
     * Unlike the contact service calls, this one declares no NetworkException.
     */
    Object fetchErrorMessages(Continuation<? super ErrorMessages> cr);
}
