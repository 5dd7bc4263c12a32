/*
 * Source of a token that can be read directly, observed through a registered observer, or taken
 * from tokenFlow.
 */
package unnamed;

public interface TokenProvider {

    public static interface TokenListener {
        void onTokenChanged(String string);
    }

    String getToken();

    void registerListener(TokenObserver tokenObserver);

    gm4<String> tokenFlow();
}
