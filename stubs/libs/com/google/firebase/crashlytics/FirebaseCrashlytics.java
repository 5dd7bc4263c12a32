// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics and -ktx): the
// Maven registry does not serve it. Written from the app's caller, ErrorMessageApiServiceImpl
// (through the aliases crashlytics() and CustomKeysBuilder). No report leaves the machine: the
// custom keys and the logged exceptions are kept in memory so they can be read back.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Sets a key sent with the next reports; a later value for the same key replaces it. */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Records a non-fatal exception. */
    public synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }

    /** The custom keys set so far, in the order they were first set. */
    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    /** The exceptions recorded so far, in order. */
    public synchronized List<Throwable> getLoggedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }
}
