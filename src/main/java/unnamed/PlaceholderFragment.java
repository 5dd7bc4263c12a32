/*
 * Dialog fragment that adds nothing to its abstract base class.
 */
package unnamed;

public final class PlaceholderFragment extends AbstractDialogFragment {
}
