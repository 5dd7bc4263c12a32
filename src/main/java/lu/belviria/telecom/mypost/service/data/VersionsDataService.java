/*
 * Declares one suspend-style check that yields, through a Continuation, whether the app version is
 * valid.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface VersionsDataService extends AbstractService {

    Object isValidAppVersion(Continuation<? super Boolean> continuation);
}
