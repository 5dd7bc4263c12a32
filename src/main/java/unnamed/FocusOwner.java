/*
 * Interface for the owner of focus. It moves, takes and clears focus, dispatches focus and key
 * events, and tracks layout direction and attached focus targets. It also exposes its rect
 * manager, its modifier and the current focus state.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusOwnerImpl$modifier$1;
import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusOwner extends FocusController {

    // region Focus

    boolean moveFocus(FocusDirection focusDirection);

    void dispatchFocusEvent(FocusEvent event);

    void setFocusListener(FocusListener listener);

    void setLayoutDirection(LayoutDirection layoutDirection);

    void takeFocus(boolean activateNode, boolean propagateFocus);

    void invalidate();

    void clearFocus();

    void attachFocusTarget(FocusTargetNode node);

    // endregion
    RectManager getRectManager();

    FocusOwnerImpl$modifier$1 getModifier();

    // region KeyInput

    boolean onKeyEvent(KeyEvent keyEvent);


    boolean dispatchPreviewKeyEvent(KeyEvent keyEvent);


    // endregion
    FocusState getFocusState();
}
