/*
 * Sets up an account-scoped binder client for an authentication service. The constructor passes a
 * fixed service id and the connection callbacks to the base class, and the overrides supply the
 * values the base class asks for: the interface descriptor, the start action, the minimum APK
 * version and the extras bundle. createServiceInterface turns a raw binder into a BinderWrapper.
 * validateAccount and requiresSignIn report whether a named account with scopes is present and
 * whether sign-in is required.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthClient extends AccountScopedClient {
    /**
     * Returned by getExtras without copying, so every caller gets this one bundle.
     */
    public final Bundle extras;

    public AuthClient(
            final Context context,
            final Looper looper,
            final ClientOptions clientSettings,
            final AuthOptions authOptions,
            final ConnectedListener connectedListener,
            final o13 onConnectionFailedListener) {
        super(context, looper, 16, clientSettings, connectedListener, onConnectionFailedListener);
        this.extras = (authOptions == null) ? new Bundle() : new Bundle((Bundle)null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean validateAccount() {
        final ClientOptions clientSettings = this.clientSettings;
        final Account account = clientSettings.account;
        // An account counts only when it exists and has a non-empty name; a null account or an
        // empty name falls through to false.
        if (!TextUtils.isEmpty((CharSequence)((account != null) ? account.name : null))) {
            final ApiKey scope = AuthApis.authApiKey;
            if (clientSettings.optionsByApi.get(scope) != null) {
                throw null;
            }
            // With a named account, the result is true only when at least one scope is configured.
            if (!clientSettings.scopes.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        BinderWrapper binderWrapper = null;
        if (binder != null) {
            // queryLocalInterface returns an object only when one was attached under this
            // descriptor in the same process. A BinderWrapper found that way is reused; otherwise
            // a new wrapper is built around the binder. A null binder yields null.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            if (queryLocalInterface instanceof BinderWrapper) {
                binderWrapper = (BinderWrapper)queryLocalInterface;
            }
            else {
                binderWrapper = new BinderWrapper(binder);
            }
        }
        return binderWrapper;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }
}
