// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics-ktx): the Maven
// registry does not serve it. The builder of custom keys used by ErrorMessageApiServiceImpl
// (alias CustomKeysBuilder): each key it is given is set on the Crashlytics instance at once.
package com.google.firebase.crashlytics;

public class KeyValueBuilder {

    private final FirebaseCrashlytics crashlytics;

    public KeyValueBuilder(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void putString(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}
