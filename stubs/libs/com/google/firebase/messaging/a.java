// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the Maven
// registry does not serve it. The app's compiled code names the messaging token store by its
// shrunk name, a, when it reads FirebaseMessaging.n (PushpixlApiServiceImpl reads it and drops
// it). This stand-in issues no tokens, so the store holds none.
package com.google.firebase.messaging;

public final class a {

    a() {
    }
}
