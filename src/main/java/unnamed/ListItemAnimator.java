package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the option requests list: the default add, move and remove animations, without
 * the cross-fade on changes, so a request removed after its answer slides out instead of blinking.
 */
public final class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
