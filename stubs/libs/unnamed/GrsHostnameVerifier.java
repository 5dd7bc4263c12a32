// Stand-in for the strict host name verifier of Huawei's secure-network library (HMS network
// framework, not served by the Maven registry); the code names it unnamed.GrsHostnameVerifier.
// Written from its one caller, com.huawei.hms.framework.network.grs.h.g.a: the host must match
// the server certificate, as OkHttp checks it.
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public class GrsHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String host, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
