/*
 * Runs a KeyHandler's process step as a Function1 over key events. A printable key-down becomes a
 * text commit, and a pending dead key is combined into the next character. Other key-downs may map
 * to a key command that edits a ResolvedItem built from the handler's current value, after which
 * the handler's k callback receives any changed value. The Boolean result tells whether the event
 * was consumed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class KeyProcessFunction extends sc1 implements Function1 {
    public KeyProcessFunction(KeyHandler keyHandler) {
        super(keyHandler, "process", 1, "process-ZmokQxo(Landroid/view/KeyEvent;)Z", KeyHandler.class);
    }

    @Override
    public final Object invoke(Object obj) {
        f40 commitCommand;
        Integer codePoint;
        KeyEvent keyEvent = ((k92) obj).a;
        // The handler given to the constructor is stored by the superclass and read back here from
        // b.
        KeyHandler keyHandler = (KeyHandler) this.b;
        keyHandler.getClass();
        boolean handled = true;
        // Only ACTION_DOWN events whose Unicode character is not an ISO control character can
        // produce text.
        if (!(keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar()))) {
            commitCommand = null;
        } else {
            pi0 combiner = keyHandler.i;
            combiner.getClass();
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer combined = null;
            if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                // A dead key is kept to be combined with the next character
                combiner.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                codePoint = null;
            } else {
                Integer pendingDeadChar = combiner.a;
                if (pendingDeadChar != null) {
                    combiner.a = null;
                    // getDeadChar returns 0 when the pair has no combined form, in which case the
                    // typed character is used alone; the pending accent was already cleared either
                    // way.
                    int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                    if (deadChar != 0) {
                        combined = Integer.valueOf(deadChar);
                    }
                    codePoint = combined;
                    if (codePoint == null) {
                        codePoint = unicodeChar;
                    }
                } else {
                    codePoint = unicodeChar;
                }
            }
            // The code point is turned into a string (a surrogate pair above the Basic
            // Multilingual Plane) and passed to f40 together with 1.
            commitCommand = codePoint != null ? new f40(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
        }
        if (commitCommand == null) {
            KeyEvent keyDownEvent = ViewFinder.t(keyEvent) == 2 ? keyEvent : null;
            if (keyDownEvent != null) {
                int keyCommand = keyHandler.j.a(keyDownEvent);
                // A command of 0 means no mapping; commands for which vd.e is true run only when
                // the handler's d flag is set.
                if (keyCommand != 0 && (!vd.e(keyCommand) || keyHandler.d)) {
                    // Starts as true; KeyAction receives it, and its value after the action is the
                    // result.
                    np3 consumed = new np3();
                    consumed.a = true;
                    KeyAction keyAction = new KeyAction(keyCommand, keyHandler, consumed);
                    oq4 value = keyHandler.c;
                    dp selection = new ResolvedItem(value, keyHandler.g, keyHandler.a.d(), keyHandler.f);
                    keyAction.invoke(selection);
                    // k is called only when the action left f or g of the selection different from
                    // the value's b_3 and a_4, so an unchanged selection sends no update.
                    if (!or4.a(selection.f, keyHandler.c.b_3) || !Intrinsics.areEqual(selection.g, keyHandler.c.a_4)) {
                        keyHandler.k.invoke(oq4.a(value, selection.g, selection.f, 4));
                    }
                    BoundedNodeList boundedNodeList = keyHandler.h;
                    if (boundedNodeList != null) {
                        boundedNodeList.f = true;
                    }
                    return Boolean.valueOf(consumed.a);
                }
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        // Text is committed only when d is set, and f.a is cleared afterwards; otherwise false
        // leaves the event unconsumed.
        if (keyHandler.d) {
            keyHandler.a(CollectionsKt.listOf(commitCommand));
            keyHandler.f.a = null;
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
