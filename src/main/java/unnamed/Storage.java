/*
 * Declares putEntry with a long and a token, plus getToken and clear.
 */
package unnamed;

public interface Storage {
    void putEntry(long at, String token);

    String getToken();

    void clear();
}
