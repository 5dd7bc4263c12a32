package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Base for clients tied to one account and to the scope set taken from ClientOptions at
 * construction.
 */
public abstract class AccountScopedClient<T extends IInterface> extends GmsClientBase<T> implements ApiSpec.ApiClient {
    public final ClientOptions clientSettings;
    public final Account account;
    public final Set scopes;

    public AccountScopedClient(Context context, Looper looper, int clientType, ClientOptions clientOptions, ConnectedListener connectedListener, FailedListener failedListener) {
        AccountAccessor accountAccessor = AccountUtils.getInstance(context);
        ServiceAvailability availability = ServiceAvailability.INSTANCE;
        // Both listeners go through this check before being wrapped into the callback adapters
        // passed to the superclass.
        Preconditions.h(connectedListener);
        Preconditions.h(failedListener);
        super(context, looper, accountAccessor, availability, clientType, new ConnectedCallbackAdapter(connectedListener), new FailedCallbackAdapter(failedListener), clientOptions.clientName);
        this.clientSettings = clientOptions;
        // Account and scopes come from the options and are kept as given; later changes to the
        // options object are not tracked here.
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

    @Override
    public final Set<Scope> getConnectionlessScopes() {
        // Scopes count as connectionless only when sign-in is required. Otherwise an empty
        // immutable set is returned.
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
