package unnamed;

/**
 * A screen under another one in HomeActivity that is told which line changed when the screen
 * above it closes (e.g. after a renewal step).
 */
public interface HomeRefreshable {
    default void refresh(String msisdn) {
        highlightRenewBanner(msisdn);
    }

    /** The home removes the renewal banner of that line. */
    default void highlightRenewBanner(String msisdn) {
    }

    /** Sets the host's header and bars for this screen, when it shows (again). */
    default void refreshActivityState() {
    }
}
