/*
 * An event-receiving node whose dismissible and cancelable flags are false unless an
 * implementation overrides them.
 */
package unnamed;

public interface SemanticsModifierNode extends ComponentSource {
    void onEvent(EventArg eventArg);

    default boolean isDismissible() {
        return false;
    }

    default boolean isCancelable() {
        return false;
    }
}
