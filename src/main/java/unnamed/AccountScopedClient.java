/*
 * Play services API client tied to one Account and a set of Scope objects taken from
 * ClientOptions. The constructor passes the context, looper, account and availability helpers,
 * client type, client name and both listeners to GmsClientBase, then copies the account and scopes
 * out of the options. The getters return these stored values, and connectionless scopes are
 * exposed only when the superclass reports that sign-in is required.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class AccountScopedClient<T extends IInterface> extends GmsClientBase<T> implements ApiSpec.ApiClient {
    public final ClientOptions clientSettings;
    public final Account account;
    public final Set scopes;

    public AccountScopedClient(Context context, Looper looper, int clientType, ClientOptions clientOptions, ConnectedListener connectedListener, FailedListener failedListener) {
        // Both listeners go through Preconditions.h before being wrapped into the callback adapters
        // passed to the superclass.
        super(context, looper, AccountUtils.getInstance(context), ServiceAvailability.INSTANCE, clientType, new ConnectedCallbackAdapter(checkedListener(connectedListener)), new FailedCallbackAdapter(checkedListener(failedListener)), clientOptions.clientName);
        this.clientSettings = clientOptions;
        this.account = clientOptions.account;
        Set requestedScopes = clientOptions.scopes;
        // Every scope kept must be one of the requested scopes
        for (Scope scope : (Set<Scope>) requestedScopes) {
            if (!requestedScopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = requestedScopes;
    }

    /**
     * Returns its argument after passing it to Preconditions.h, so the check can run inside the
     * super(...) argument list, where no statement may come before the superclass call.
     */
    private static <L> L checkedListener(L listener) {
        Preconditions.h(listener);
        return listener;
    }

    @Override
    public final Set<Scope> getConnectionlessScopes() {
        // When requiresSignIn() is false, callers get an empty immutable set instead of the stored
        // scopes.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final void prepareConnection() {
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
}
