/*
 * Holds a Compose function that draws a full-width Material 3 button. Its content is a Text with
 * the given label, and the button calls onClick when tapped.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The submit button of the app's Compose forms. */
public final class FormButtonKt {
    /**
     * Only static members, so no instances are made.
     */
    private FormButtonKt() {
    }

    /** A full-width button showing text; a tap calls onClick. */
    public static final void FormButton(String text, Function0<Unit> onClick, Composer composer, int changed) {
        // Must stay paired with endReplaceableGroup below. The key keeps this call's slots apart
        // from its neighbours in the composition.
        composer.startReplaceableGroup(-1450473380);
        // The button's content lambda, which receives the row scope, a composer and change flags.
        // It ignores the scope and flags and only draws the label.
        final class Label extends Lambda implements Function3 {
            Label() {
                super(3);
            }

            @Override
            public final Object invoke(Object rowScope, Object labelComposer, Object flags) {
                // Uses the composer handed to the lambda, so the text is composed inside the
                // button's content.
                MangledComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (Composer) labelComposer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
        // defaults 508: enabled, shape, colors, elevation, border, content padding, interaction source
        ButtonKt.Button(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.composableLambda(composer, 1882420540, true, new Label()), composer, 0, 508);
        // Closes the group opened at the start; leaving it open would unbalance the composer's
        // groups.
        composer.endReplaceableGroup();
    }
}
