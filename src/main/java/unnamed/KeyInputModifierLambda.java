/*
 * Builds a composable key-input modifier for a text field. It takes a modifier and a composer and
 * obtains a PreparedSelectionState and a KeyCombiner through the composer, creating each only when
 * composer.e() returns Composer.a.a. It then wraps a KeyHandler in a KeyEventCallback and passes
 * that to the key-input modifier factory. The KeyHandler combines those two objects with the
 * captured state, selection manager, value, flags, offset mapping, history and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyInputModifierLambda extends Lambda implements Function3 {
    public final EditingValue $currentFocusNode;
    public final EditHistory $focusRequester;
    public final Function1<EditingValue, Unit> $onKeyEvent;
    public final boolean $orientation;
    public final int $isDirty;
    public final boolean $reverseScrolling;
    public final OffsetMapping $rtlNotAware;
    public final SelectionManager $this_run;
    public final TextInputState this$0;

    public KeyInputModifierLambda(TextInputState state, SelectionManager manager, EditingValue value, boolean reverseScrolling, boolean orientation, OffsetMapping offsetMapping, EditHistory history, TextInputState.ValueChangeCallback callback, int isDirty) {
        super(3);
        this.this$0 = state;
        this.$this_run = manager;
        this.$currentFocusNode = value;
        this.$reverseScrolling = reverseScrolling;
        this.$orientation = orientation;
        this.$rtlNotAware = offsetMapping;
        this.$focusRequester = history;
        this.$onKeyEvent = callback;
        this.$isDirty = isDirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Calls to d and A come in pairs. Each inner d(-492369756) closes at its own A. The outer
        // d(2057323757) closes at the A just before the return. Adding or removing one side
        // without the other breaks this pairing.
        composer.d(2057323757);
        composer.d(-492369756);
        Object rememberedState = composer.e();
        Composer.a.a empty = Composer.a.a;
        // A new PreparedSelectionState is created and passed to x only when e() returns
        // Composer.a.a; otherwise the object that e() returned is reused.
        if (rememberedState == empty) {
            rememberedState = new PreparedSelectionState();
            composer.x(rememberedState);
        }
        composer.A();
        PreparedSelectionState selectionState = (PreparedSelectionState) rememberedState;
        composer.d(-492369756);
        Object rememberedCombiner = composer.e();
        if (rememberedCombiner == empty) {
            rememberedCombiner = new KeyCombiner();
            composer.x(rememberedCombiner);
        }
        composer.A();
        // $currentFocusNode carries the EditingValue and $focusRequester the EditHistory, as set
        // in the constructor. Arguments reach KeyHandler in this order, so match them by type, not
        // by field name.
        KeyEventCallback keyCallback = new KeyEventCallback(new KeyHandler(this.this$0, this.$this_run, this.$currentFocusNode,
                this.$reverseScrolling, this.$orientation, selectionState, this.$rtlNotAware, this.$focusRequester, (KeyCombiner) rememberedCombiner,
                this.$onKeyEvent, this.$isDirty));
        Modifier2 modElement = androidx.compose.ui.input.key.a.a(keyCallback);
        composer.A();
        return modElement;
    }
}
