/*
 * Per Class, reports whether it is supported and finds its SessionState.
 */
package unnamed;

public interface ProviderLookup {
    SessionState findFactory(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
