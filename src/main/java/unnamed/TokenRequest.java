/*
 * Requests a token over the instance-ID RPC. requestToken builds a Bundle from the request fields,
 * the app's options, cached package versions, a hash of the app name, an installations auth token
 * and heartbeat headers. It then sends the bundle and chains three steps: extract the RPC result,
 * store the token with TokenStoreContinuation, and report to the callback through
 * TokenResultListener. The cached version values live in a shared PackageMetadata, which is read
 * and filled only while holding its lock.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

public final class TokenRequest {
    public final String appId;
    public final FirebaseInstanceId instanceId;
    public final String scope;
    public final String sender;
    public final com.google.firebase.iid.a.a_2 tokenCallback;

    public TokenRequest(FirebaseInstanceId firebaseInstanceId, String appId, String sender, String scope, com.google.firebase.iid.a.a_2 callback) {
        this.instanceId = firebaseInstanceId;
        this.appId = appId;
        this.sender = sender;
        this.scope = scope;
        this.tokenCallback = callback;
    }

    /**
     * Blocks while waiting for the installations token, so it should not run where blocking
     * matters.
     */
    public final PendingTask requestToken() {
        FirebaseInstanceId firebaseInstanceId = instanceId;
        String requestAppId = appId;
        String requestSender = sender;
        String requestScope = scope;
        com.google.firebase.iid.a.a_2 callback = tokenCallback;
        InstanceIdRpc rpc = firebaseInstanceId.d;
        Bundle bundle = new Bundle();
        bundle.putString("scope", requestScope);
        bundle.putString("sender", requestSender);
        // subtype is given the sender value, not a separate field.
        bundle.putString("subtype", requestSender);
        bundle.putString("appid", requestAppId);
        // checkNotDeleted runs before each read of the app, so a deleted app fails here before
        // anything is sent.
        AppHandle app = rpc.app;
        app.checkNotDeleted();
        bundle.putString("gmp_app_id", app.options.applicationId);
        PackageMetadata metadata = rpc.metadata;
        int gmsVersion;
        synchronized (metadata) {
            // Zero means the version is not cached yet. If the package is not found it stays 0, so
            // the lookup is repeated on every request and 0 is sent.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo packageInfo = metadata.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersion = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        PackageMetadata versionMetadata = rpc.metadata;
        String appVersion;
        synchronized (versionMetadata) {
            // loadVersionInfo fills the version code and name. Each is checked under the lock, so
            // it loads at most once unless it stays null.
            if (versionMetadata.appVersionCode == null) {
                versionMetadata.loadVersionInfo();
            }
            appVersion = versionMetadata.appVersionCode;
        }
        bundle.putString("app_ver", appVersion);
        PackageMetadata nameMetadata = rpc.metadata;
        String appVersionName;
        synchronized (nameMetadata) {
            if (nameMetadata.appVersionName == null) {
                nameMetadata.loadVersionInfo();
            }
            appVersionName = nameMetadata.appVersionName;
        }
        bundle.putString("app_ver_name", appVersionName);
        AppHandle namedApp = rpc.app;
        namedApp.checkNotDeleted();
        String appName = namedApp.name;
        String appNameHash;
        try {
            // getBytes uses the platform default charset. The SHA-1 digest is sent Base64-encoded
            // instead of the name itself.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
            // If SHA-1 is unavailable a fixed marker is sent, so the key is always present.
            appNameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            // A failed or empty token is only logged. The request still goes out, just without the
            // auth header.
            String authToken = ((AuthToken) TaskUtil.await(rpc.installations.getToken())).getValue();
            if (TextUtils.isEmpty(authToken)) {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        }
        bundle.putString("cliv", "fiid-21.1.0");
        HeartbeatInfo heartbeatInfo = rpc.heartbeatInfoProvider.get();
        UserAgentPublisher userAgentPublisher = rpc.userAgentProvider.get();
        // Both heartbeat headers are added only when both providers return an object and the
        // heartbeat code is not 1.
        if (heartbeatInfo != null && userAgentPublisher != null) {
            int heartbeatCode = heartbeatInfo.getHeartbeatCode();
            if (heartbeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(ActionTypeResolver.toCode(heartbeatCode)));
                bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent());
            }
        }
        // Runnable::run runs the result extraction and the final listener on whichever thread
        // completes the previous step. Storing the token runs only on success, with the executor
        // taken from the FirebaseInstanceId.
        return rpc.client.send(bundle).continueWith(Runnable::run, new RpcResultExtractor(rpc))
                .onSuccessTask(firebaseInstanceId.a_4, new TokenStoreContinuation(firebaseInstanceId, requestSender, requestScope, requestAppId))
                .addCompletionListener(Runnable::run, new TokenResultListener(firebaseInstanceId, callback));
    }
}
