/*
 * Downloads the Cgu document as raw bytes through a coroutine.
 */
package lu.belviria.telecom.mypost.service.network;

import kotlin.coroutines.Continuation;

public interface CguApiService {
    Object downloadCgu(Continuation<? super byte[]> continuation);
}
