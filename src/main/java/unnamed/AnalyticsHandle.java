package unnamed;

/**
 * The analytics instance of the platform in use: one of the two getters gives it, the other null.
 */
public interface AnalyticsHandle {
    Object getFirebaseInstance();

    Object getHmsInstance();
}
