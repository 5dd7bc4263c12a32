/*
 * Stand-in for the app's main API (part of StubServer): registers the routes of each part's jobs,
 * which live in one class per part beside MainApi.
 */
package standin;

final class PartsApi {

    private PartsApi() {
    }

    static void register(StubServer s) {
        OptionApi.register(s);
        InvoiceApi.register(s);
        ClubApi.register(s);
        HomeApi.register(s);
        LineApi.register(s);
        RenewalApi.register(s);
        PlatformApi.register(s);
        AccountApi.register(s);
    }
}
