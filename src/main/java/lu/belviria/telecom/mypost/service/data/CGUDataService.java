/*
 * Two suspend-style fetches: one resumes with a byte array, the other with a String.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface CGUDataService extends AbstractService {


    Object downloadCGU(Continuation<? super byte[]> continuation);

    Object getHTML(Continuation<? super String> continuation);
}
