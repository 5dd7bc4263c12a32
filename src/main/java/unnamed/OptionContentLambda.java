/*
 * Two-argument Compose lambda that takes a Composer and an integer flags value. Unless the skip
 * condition holds, it builds a modifier from the stored width, emits a layout node with a measure
 * policy and the composer's local map, and inside that node calls vo4.b with the stored color,
 * style and inner content. The composer calls are issued in a fixed sequence around that content.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.d$a;

public final class OptionContentLambda extends Lambda implements Function2Type {

    public final float width;
    public final long contentColor;
    public final yr4 contentStyle;
    public final Function2Type<Composer, Integer, Unit> content;

    public OptionContentLambda(float width, long color, yr4 style, Function2Type<? super Composer, ? super Integer, Unit> innerContent) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.width = width;
        this.contentColor = color;
        this.contentStyle = style;
        this.content = (Function2Type<Composer, Integer, Unit>) innerContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only when the low two bits of the flags equal 2 and composer.o() is true is composer.s()
        // called instead of emitting; flags 6 gives 6 & 3 = 2 and can take this path, while flags
        // 3 cannot.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.o()) {
            composer.s();
        } else {
            Modifier2 modifier = ww1.o(Modifier2.Companion.INSTANCE, this.width);
            long color = this.contentColor;
            yr4 style = this.contentStyle;
            Function2Type<Composer, Integer, Unit> innerContent = content;
            composer.d(733328855);
            MeasurePolicy measurePolicy = xs.c(r7.a.a, false, composer);
            composer.d(-1323940314);
            // y is read before the node is set up and is later compared with composer.e().
            int y = composer.y();
            qa3 localMap = composer.v();
            g60.F.getClass();
            d$a node = g60.a.b_3;
            u50 composable = ad2.a(modifier);
            // The composer's p() must be a ChannelSender; otherwise invalidApplier() runs and null is
            // thrown.
            if (composer.p() instanceof ChannelSender) {
                composer.n();
                // composer.l() chooses between k(node) and w().
                if (composer.l()) {
                    composer.k(node);
                } else {
                    composer.w();
                }
                e65.q(composer, measurePolicy, g60.a.e_3);
                e65.q(composer, localMap, g60.a.d_3);
                g60$a$a setCompositeKeyHash = g60.a.f_2;
                // x and D run when l() is true or when e() differs from y; if e() already returns
                // y and l() is false, both are skipped.
                if (composer.l() || !Intrinsics.areEqual(composer.e(), Integer.valueOf(y))) {
                    composer.x(y);
                    composer.D(y, setCompositeKeyHash);
                }
                composable.e(new ac4<>(composer), composer, 0);
                composer.d(2058660585);
                vo4.b(color, style, innerContent, composer, 0, 0);
                composer.A();
                composer.B();
                composer.A();
                composer.A();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
