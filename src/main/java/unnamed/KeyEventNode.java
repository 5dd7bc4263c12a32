/*
 * A modifier node that forwards key events to two optional callbacks, one for the pre-dispatch
 * phase and one for the normal phase. Each raw KeyEvent is wrapped before it is passed on, and the
 * callback's boolean says whether the event was consumed. Both callbacks are public mutable
 * fields, so they can be swapped after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventNode extends Modifier2.Node implements KeyEventHandler {
    public Function1<? super KeyEventWrapper, Boolean> onKeyEvent;
    public Function1<? super KeyEventWrapper, Boolean> onPreKeyEvent;

    public KeyEventNode(Function1<? super KeyEventWrapper, Boolean> preKeyHandler, Function1<? super KeyEventWrapper, Boolean> keyHandler) {
        this.onPreKeyEvent = preKeyHandler;
        this.onKeyEvent = keyHandler;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> handler = this.onPreKeyEvent;
        // A missing handler reports the event as not consumed, so it continues to other handlers.
        if (handler != null) {
            return handler.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> handler = this.onKeyEvent;
        if (handler != null) {
            return handler.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }
}
