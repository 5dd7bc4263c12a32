package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Addresses of the servers and the one setting that points them at a local stand-in server.
 *
 * <p>The setting is the Java system property {@value #SERVER_PROPERTY}, e.g.
 * {@code -Dmypost.server=http://127.0.0.1:8089}. When it is set, the main API base URL becomes its
 * value followed by "/", and the clients of OkHttpClientFactory rewrite every request to a host
 * ending in ".example" to the setting's scheme, host and port, keeping path and query. When it is
 * unset, every address stays as the code names it.
 */
public final class NetworkModule {
    /** Base URL of the main API while the setting is unset. */
    public static final String BASE_URL = "https://api.provider.example/";

    /** Name of the system property that holds the stand-in server's address. */
    public static final String SERVER_PROPERTY = "mypost.server";

    /** Hosts under this suffix are the ones the setting redirects. */
    public static final String REDIRECTED_HOST_SUFFIX = ".example";

    private NetworkModule() {
    }

    /**
     * The stand-in server's address, or null when the setting is unset or empty. Read on every
     * call, so a test may set it before the first client is built.
     */
    public static String serverAddress() {
        String value = System.getProperty(SERVER_PROPERTY);
        if (value == null || value.isEmpty()) {
            return null;
        }
        return value;
    }

    /** The main API base URL: the setting followed by "/" when it is set, BASE_URL otherwise. */
    public static String baseUrl() {
        String server = serverAddress();
        return server == null ? BASE_URL : server + "/";
    }

    /**
     * The interceptor that sends requests for a ".example" host to the stand-in server, or null
     * when the setting is unset. Requests to any other host pass unchanged.
     */
    public static Interceptor standInRedirect() {
        String server = serverAddress();
        if (server == null) {
            return null;
        }
        final HttpUrl target = HttpUrl.get(server);
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!url.host().endsWith(REDIRECTED_HOST_SUFFIX)) {
                return chain.proceed(request);
            }
            HttpUrl redirected = url.newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(redirected).build());
        };
    }

    /**
     * Creates one retrofit service. The parameter name and the expression text are the messages
     * of the two null checks that Kotlin puts around {@code client.create(X::class.java)}.
     */
    public static <T> T provideRetrofitService(ModuleInstance module, Retrofit client, String clientParameter,
                                               Class<T> service, String createExpression) {
        Intrinsics.checkNotNullParameter(client, clientParameter);
        T created = client.create(service);
        Intrinsics.checkNotNullExpressionValue(created, createExpression);
        return created;
    }
}
