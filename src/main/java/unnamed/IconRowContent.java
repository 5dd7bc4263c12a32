/*
 * Two-argument content lambda referenced by trailingIcon. It draws an image from a drawable
 * resource and then emits a w30 block nesting contentColumn, unless the skip check below holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class IconRowContent extends Lambda implements Function2 {
    public static final IconRowContent instance = new IconRowContent();

    public IconRowContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        j60 $composer = (j60) arg1;
        // The body is replaced by $composer.s() only when the masked flags equal 2 and
        // $composer.o() is true. For example, flags 2 give 2 & 0xB = 2, while flags 3 give 3, and
        // then the body always runs.
        if ((((Number) arg2).intValue() & 0xB) == 2 && $composer.o()) {
            $composer.s();
        } else {
            Integer drawableRes = 2131231354;
            vb painter = new vb(drawableRes);
            xt1.a(painter, null, null, 0, null, $composer, 56, 28);

            cf1.a aVar = cf1.a.b;
            cf1 width = tb4.b(aVar);
            cf1 aligned = tb4.f(width);
            // The nested column starts from the same shared base, aVar, and goes through b, f and
            // U before being handed to w30.a.
            cf1 spaced = ww1.U(aligned, 16);
            
            w30.a(spaced, 0, 0, ComposableContents.contentColumn, $composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
