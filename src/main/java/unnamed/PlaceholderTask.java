/*
 * Declares a BaseTask subclass that adds no members or behavior.
 */
package unnamed;

public final class PlaceholderTask extends BaseTask {}
