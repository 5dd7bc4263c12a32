package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the retrofit instance of the main API (AppComponent case 4). Bodies are read and written
 * with Jackson, as in the other retrofit instances of AppComponent.
 */
public final class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static Retrofit provideRetrofit(ModuleInstance module, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(NetworkModule.baseUrl())
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
    }
}
