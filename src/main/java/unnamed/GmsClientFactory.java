/*
 * Client builder for an API definition; buildClient receives the context, looper, client settings,
 * options and connection callbacks, and treats the options as ClientApiOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.ApiClient buildClient(Context context, Looper looper, ClientOptions clientSettings, ApiDefinition.ApiOptions options, ApiClientCallbacks.ConnectionCallbacks connectionCallbacks, ApiClientCallbacks.ConnectionFailedListener onConnectionFailedListener) {
        ClientApiOptions apiOptions = (ClientApiOptions) options;
        throw null;
    }
}
