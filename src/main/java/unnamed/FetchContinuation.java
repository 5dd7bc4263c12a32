/*
 * Turns the finished installation-ID and auth-token tasks into a remote config fetch. The two
 * tasks are checked in order, and the first one whose p() is false ends the chain with a Tasks.d
 * task wrapping its k() cause. Otherwise handler.a fetches with the ID, the token's a() value, the
 * time and the headers. A non-zero response status ends the chain there; status 0 stores the
 * response's configs and chains a listener over the response.
 */
package unnamed;

import java.util.Date;
import java.util.Map;

/**
 * Continues a fetch once the installation ID and auth token tasks are done. Fails if either task
 * failed, otherwise fetches and stores the fetched configs.
 */
public final class FetchContinuation implements Continuation {
    public final com.google.firebase.remoteconfig.internal.b fetchHandler;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final Map customHeaders;

    public FetchContinuation(com.google.firebase.remoteconfig.internal.b fetchHandler, Task installationIdTask, Task authTokenTask, Date
                      fetchTime, Map customHeaders) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

    @Override
    public final Object f(Task task) {
        com.google.firebase.remoteconfig.internal.b handler = this.fetchHandler;
        Task idTask = this.installationIdTask;
        Task tokenTask = this.authTokenTask;
        Date time = this.fetchTime;
        Map headers = this.customHeaders;
        // Checked before the token task, so when both failed, the error names the installation ID.
        if (!idTask.p()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.k()));
        }

        if (!tokenTask.p()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.k()));
        }

        String installationId = ((String) idTask.l());
        String authToken = ((InstallationTokenResult) tokenTask.l()).a();
        try {
            com.google.firebase.remoteconfig.internal.b.a response = handler.a(installationId, authToken, time, headers);
            // A non-zero response.a is passed to Tasks.e without storing anything; only status 0
            // goes on to storing response.b.
            if (response.a != 0) {
                return Tasks.e(response);
            }

            // Stores response.b through handler.e, then continues on handler.c_3 with an
            // AddressClickListener over the response.
            return handler.e.d(response.b).q(handler.c_3, new AddressClickListener(response, 7));
        } catch (FirebaseRemoteConfigException exception) {
            return Tasks.d(exception);
        }
    }
}
