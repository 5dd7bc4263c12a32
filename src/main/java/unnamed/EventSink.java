/*
 * Marker interface that extends ComponentSource and adds no members.
 */
package unnamed;

public interface EventSink extends ComponentSource {
}
