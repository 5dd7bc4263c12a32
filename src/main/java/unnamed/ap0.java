/*
 * Draws a horizontal line of a given thickness and color inside a restartable composable. A mask
 * of changed flags decides whether the body can be skipped. When it is not skipped, defaults are
 * filled in, a modifier is built from the thickness, and a remembered draw block draws the line.
 * Afterwards a Restart callback is stored on the scope, so a later pass calls a again with the
 * resolved values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ap0 {
    public static final void a(final oq2 modifier, float thickness, long color, j60 composer, final int changed, final int defaults) {
        int dirty = changed;
        l60 restartComposer = composer.m(75144485);
        // Each parameter owns a bit group in changed: 6 for the modifier, 0x30 for the thickness
        // and 0x180 for the color. The code writes 4, 32 or 256 when C, f or h return true, and 2,
        // 16 or 128 otherwise. A defaulted color is marked 128 without calling h.
        int modifierDefault = defaults & 1;
        oq2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.C(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.f(thickness) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.h(color) ? 256 : 128;
        }
        // nothing changed: skip drawing
        if ((dirty & 0x93) == 146 && restartComposer.o()) {
            // The skip test passes only when dirty has bit 0 clear and 2 | 16 | 128 = 146 set, and
            // only if o() also returns true.
            restartComposer.s();
        } else {
            restartComposer.k0();
            // When bit 1 of changed is set and X() returns false, the passed values are kept and
            // no defaults are applied.
            if ((changed & 1) != 0 && !restartComposer.X()) {
                restartComposer.s();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // apply default values
                if (modifierDefault != 0) {
                    currentModifier = oq2.a.b;
                }
                if (thicknessDefault != 0) {
                    thickness = zo0.a;
                }
                if ((defaults & 4) != 0) {
                    float defaultThickness = zo0.a;
                    restartComposer.d(77461041);
                    float tokenThickness = bp0.a;
                    color = h30.a((g30) restartComposer.z(h30.a_4), 25);
                    restartComposer.P(false);
                    dirty &= ~0x380;
                }
            }
            restartComposer.Q();
            oq2 lineModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(currentModifier), thickness);
            restartComposer.d(941664184);
            // invalid is 1 when the thickness group is marked 32 or the color check yields 1.
            // Either case builds a new draw block instead of reusing the cached one.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (((dirty & 0x380 ^ 0x180) <= 256 || !restartComposer.h(color)) && (dirty & 0x180) != 256 ? 0 : 1);
            Object cached = restartComposer.e();
            // remember the draw block until thickness or color change
            if (invalid != 0 || cached == j60.a.a) {
                final float lineThickness = thickness;
                final long lineColor = color;
                final class DrawLine extends Lambda implements Function1 {
                    public DrawLine() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        hr0 drawScope = (hr0) obj;
                        // Stroke width and both y coordinates come from w0 applied to the
                        // thickness. If w0 returns 4, the line runs from x 0 to the x derived from
                        // c() at y 2 with width 4.
                        float strokeWidth = drawScope.w0(lineThickness);
                        float halfSource = drawScope.w0(lineThickness);
                        float two = 2;
                        long start = fj5.d(0.0F, halfSource / two);
                        long end = fj5.d(ib4.d(drawScope.c()), drawScope.w0(lineThickness) / two);
                        drawScope.L(lineColor, start, end, strokeWidth, 0, null, 1.0F, null, 3);
                        return Unit.INSTANCE;
                    }
                }
                cached = new DrawLine();
                // Stored through x, so later passes with the same thickness and color reuse this
                // block.
                restartComposer.x(cached);
            }
            Function1 onDraw = (Function1) cached;
            restartComposer.P(false);
            qx.a(lineModifier, onDraw, restartComposer, 0);
        }
        final long finalColor = color;
        wo3 scope = restartComposer.T();
        if (scope != null) {
            final oq2 finalModifier = currentModifier;
            final float finalThickness = thickness;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    j60 restartedComposer = (j60) obj;
                    ((Number) obj2).intValue();
                    // Re-runs with the resolved values and the same defaults, ORing bit 1 into
                    // changed.
                    ap0.a(finalModifier, finalThickness, finalColor, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new Restart();
        }
    }
}
