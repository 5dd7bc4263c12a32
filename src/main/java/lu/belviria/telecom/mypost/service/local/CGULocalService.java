/*
 * Contract for loading the CGU HTML page and reporting either its content or a failure code to a
 * listener.
 */
package lu.belviria.telecom.mypost.service.local;

public interface CGULocalService {

    interface CGUHTMLListener {
        void localCGUHTMLSuccess(String response);
        void localCGUHTMLFailure(int type);
    }

    void getCGUHTML(CGUHTMLListener list);
}
