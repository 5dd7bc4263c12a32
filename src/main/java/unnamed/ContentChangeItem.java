/*
 * Combines the change-dispatching and content-item contracts into one type without adding members.
 */
package unnamed;

public interface ContentChangeItem extends ChangeDispatcher, ContentItem {
}
