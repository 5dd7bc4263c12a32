/*
 * Declares contact operations in two styles: getContact reports through a BasicResponseListener
 * callback, while the Continuation-taking methods are Kotlin suspend functions seen from Java.
 * patchContact is overloaded by body type, either language or contact challenge, and both
 * overloads complete with Unit.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.request.invoice.ContactChallengeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.request.invoice.LanguageNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.ContactWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.network.util.NetworkException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Represents the interface of ContactAPIService object
 */
public interface ContactAPIService {

    void getContact(AbstractApiServiceImpl.BasicResponseListener<ContactWrapperNetworkResponse> listener);
    /**
     * Returns either the response or Kotlin's suspension marker, in which case the real result
     * later arrives through cr.
     */
    Object fetchContact(Continuation<? super ContactWrapperNetworkResponse> cr) throws NetworkException;

    Object patchContact(LanguageNetworkRequest request, Continuation<? super Unit> cr) throws NetworkException;
    Object patchContact(ContactChallengeNetworkRequest request, Continuation<? super Unit> cr) throws NetworkException;
}
