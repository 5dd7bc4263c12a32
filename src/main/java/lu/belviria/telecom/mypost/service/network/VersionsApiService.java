/*
 * Declares one suspending call, validateAppVersion, whose VersionValidityNetworkResponse arrives
 * through the continuation.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.VersionValidityNetworkResponse;

import kotlin.coroutines.Continuation;

public interface VersionsApiService {
    Object validateAppVersion(Continuation<? super VersionValidityNetworkResponse> continuation);
}
