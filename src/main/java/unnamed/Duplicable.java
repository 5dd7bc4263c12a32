/*
 * Combines SourceProvider with Cloneable and declares no members of its own.
 */
package unnamed;

public interface Duplicable extends SourceProvider, Cloneable {

}
