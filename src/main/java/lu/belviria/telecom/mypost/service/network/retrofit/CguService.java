/*
 * Suspending GET that returns the raw ResponseBody from a URL the caller passes through @Url, not
 * from a fixed path.
 */
package lu.belviria.telecom.mypost.service.network.retrofit;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import okhttp3.ResponseBody;
import retrofit2.http.Url;

public interface CguService {
    @GET
    Object downloadCgu(@Url String pdfUrl, Continuation<? super ResponseBody> continuation);
}
