/*
 * A listener that passes each changed token string to the FirebaseMessaging instance given at
 * construction, through that instance's e method.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenCallback implements TokenProvider.TokenListener {
    public final FirebaseMessaging messaging;

    public TokenCallback(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onTokenChanged(String token) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        com.google.firebase.messaging.a store = FirebaseMessaging.n;
        firebaseMessaging.e(token);
    }
}
