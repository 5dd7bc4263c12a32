package unnamed;

import lu.belviria.telecom.mypost.service.network.retrofit.AuthenticationInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP clients. Each call returns a new client. When the setting of NetworkModule is
 * set, every client carries its redirect to the stand-in server, added last so that it sees each
 * request as it finally leaves, including the retry after a refreshed token.
 */
public final class OkHttpClientFactory {
    private OkHttpClientFactory() {
    }

    /**
     * The client of the main API (AppComponent case 5): every request gets the user's bearer
     * token from AuthenticationInterceptor, which refreshes it when it is missing or expired and
     * once more after a 401.
     */
    public static OkHttpClient provideOkHttpClient(ModuleInstance module) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AuthenticationInterceptor());
        addStandInRedirect(builder);
        return builder.build();
    }

    /**
     * A client without the bearer token, for the retrofit instances that the code builds without
     * a client of its own (push, sign-in, website, token refresh). Unset, it behaves as the
     * default client those builders would create.
     */
    public static OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        addStandInRedirect(builder);
        return builder.build();
    }

    private static void addStandInRedirect(OkHttpClient.Builder builder) {
        Interceptor redirect = NetworkModule.standInRedirect();
        if (redirect != null) {
            builder.addInterceptor(redirect);
        }
    }
}
