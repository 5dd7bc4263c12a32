/*
 * Provides one shared hostname verifier and builds an SSL socket factory from an asset file named
 * by GrsApp's brand value followed by grs_sp.bks.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import unnamed.BksTrustStore;
import unnamed.GrsHostnameVerifier;
import unnamed.PinnedSocketFactory;

public class a {

    /**
     * Created once at class load, so every call to a() returns this same instance.
     */
    private static final HostnameVerifier a = new GrsHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * The asset stream feeds the trust store that the returned factory is built on;
     * try-with-resources closes the stream after the factory is created.
     */
    public static SSLSocketFactory a(Context context) {
        try {
            // Brand-specific BKS trust store bundled in the assets
            try (InputStream inputStream =
                    context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks")) {
                BksTrustStore tm = new BksTrustStore(inputStream);
                return new PinnedSocketFactory(tm);
            }
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // I/O and TLS setup failures become an unchecked AssertionError, so this method never
            // returns null.
            throw new AssertionError(e);
        }
    }
}
