/*
 * Supplies two Identity values, one through getId and one through getToken.
 */
package unnamed;

public interface IdTokenProvider {

    public Identity getId();

    public Identity getToken();
}
