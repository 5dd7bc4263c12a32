/*
 * Declares one no-argument refresh() call for implementers to provide.
 */
package unnamed;

public interface Refreshable {

	public void refresh();

}
