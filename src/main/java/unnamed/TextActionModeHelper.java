/*
 * Shows and hides the platform text action mode for a view. It keeps the selection rectangle and
 * the copy, paste, cut and select-all callbacks in a shared InvokeHelper that the action mode
 * callback reads. show starts a new mode only when none is active; otherwise it updates the stored
 * callbacks and invalidates the existing mode so that it refreshes from them. hide finishes the
 * mode and sets the status back to 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.view.ActionMode;
import android.view.View;

public final class TextActionModeHelper implements TextToolbar {
    public final View view;
    public final InvokeHelper invokeHelper;
    public int status;
    public ActionMode actionMode;

    public TextActionModeHelper(View view2) {
        this.view = view2;
        // Forgets the current action mode once it has been destroyed.
        final class ActionModeReset extends Lambda implements Function0 {
            ActionModeReset() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TextActionModeHelper.this.actionMode = null;
                return Unit.INSTANCE;
            }
        }
        this.invokeHelper = new InvokeHelper(new ActionModeReset());
        // Starts at 2, the same value hide sets; show sets 1 only when it starts a new mode.
        this.status = 2;
    }

    @Override
    public final void show(FloatRect floatRect, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        this.invokeHelper.rect = floatRect;
        this.invokeHelper.onCopyRequested = function0;
        // The argument order matters: the second callback is stored as paste and the third as cut.
        this.invokeHelper.onCutRequested = function03;
        this.invokeHelper.onPasteRequested = function02;
        this.invokeHelper.onSelectAllRequested = function04;
        if (this.actionMode == null) {
            this.status = 1;
            this.actionMode = ActionModeStarter.Companion.startTextActionMode(this.view, new TextActionModeCallback(this.invokeHelper), 1);
            return;
        }
        ActionMode currentMode = this.actionMode;
        if (currentMode != null) {
            currentMode.invalidate();
        }
    }

    @Override
    public final void hide() {
        this.status = 2;
        ActionMode currentMode = this.actionMode;
        if (currentMode != null) {
            currentMode.finish();
        }
        this.actionMode = null;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }
}
