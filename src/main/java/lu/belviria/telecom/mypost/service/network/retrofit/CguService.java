package lu.belviria.telecom.mypost.service.network.retrofit;

import unnamed.Continuation;
import unnamed.GET;
import unnamed.ResponseBody;
import unnamed.Url;

public interface CguService {
    @GET
    Object downloadCgu(@Url String pdfUrl, Continuation<? super ResponseBody> continuation);
}
