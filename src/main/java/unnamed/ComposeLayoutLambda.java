/*
 * Composable body that emits one layout node. The node's modifier comes from ww1.o with the
 * horizontal padding, and its measure policy comes from xs.c. Inside the node it calls vo4.b with
 * the stored colour, shape and content. The composer calls run in a fixed sequence: groups are
 * opened, the node is created or reused, its properties are set, its content is run, and the
 * groups are closed.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.d$a;

public final class ComposeLayoutLambda extends Lambda implements Function2 {
    public final Function2<j60, Integer, Unit> $content;
    public final long $contentColor;
    public final float $horizontalPadding;
    public final yr4 $shape;

    public ComposeLayoutLambda(float f, long j, yr4 shape, Function2<? super j60, ? super Integer, Unit> content) {
        super(2);
        this.$horizontalPadding = f;
        this.$contentColor = j;
        this.$shape = shape;
        this.$content = (Function2<j60, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j60 composer = (j60) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 (e.g. 6 & 3 == 2) and composer.o() is true,
        // composer.s() is called instead of emitting anything.
        if ((intValue & 3) == 2 && composer.o()) {
            composer.s();
        } else {
            oq2 modifier = ww1.o(oq2.a.b, this.$horizontalPadding);
            long j = this.$contentColor;
            yr4 shape = this.$shape;
            Function2<j60, Integer, Unit> content = this.$content;
            // Opens the first of three d groups that the A and B calls after the content close.
            composer.d(733328855);
            vm2 measurePolicy = xs.c(r7.a.a, false, composer);
            composer.d(-1323940314);
            int compositeKeyHash = composer.y();
            qa3 localMap = composer.v();
            d$a constructor = g60.a.b_3;
            u50 composable = ad2.a(modifier);
            // A node is emitted only when composer.p() is a ch; otherwise invalidApplier() is called and
            // the method throws.
            if (!(composer.p() instanceof ch)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.n();
            // When composer.l() is true the node is built from constructor via k; otherwise w() is
            // called.
            if (composer.l()) {
                composer.k(constructor);
            } else {
                composer.w();
            }
            // Hands the measure policy and the local map to e65.q together with the g60.a setters
            // e_3 and d_3.
            e65.q(composer, measurePolicy, g60.a.e_3);
            e65.q(composer, localMap, g60.a.d_3);
            g60$a$a setCompositeKeyHash = g60.a.f_2;
            // The composite key hash is written only when l() is true or when the stored e() value
            // differs. An unchanged hash therefore skips x and D.
            if (composer.l() || !Intrinsics.areEqual(composer.e(), compositeKeyHash)) {
                composer.x(compositeKeyHash);
                composer.D(compositeKeyHash, setCompositeKeyHash);
            }
            // Runs the composable that ad2.a derived from the modifier, wrapping the composer in
            // ac4.
            composable.e(new ac4<>(composer), composer, 0);
            composer.d(2058660585);
            vo4.b(j, shape, content, composer, 0, 0);
            // Closing sequence A, B, A, A following the d, d, n, d openings above; changing an
            // opening call means changing this sequence too.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        return Unit.INSTANCE;
    }
}
