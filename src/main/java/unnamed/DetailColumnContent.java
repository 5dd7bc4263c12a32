/*
 * Three-argument content lambda referenced by detailColumn. It takes the string from
 * TextBuilder.text(3), runs it through a chain of modifier calls ending with a background element,
 * and emits it with dr4.a. The text is styled by an xr4 built from a color resource, fj5.Y(14),
 * r71(700), cn4 and a p61 font name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailColumnContent extends Lambda implements hc1 {
    public static final DetailColumnContent instance = new DetailColumnContent();

    public DetailColumnContent() {
        super(3);
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        y30 $this$Column = (y30) arg1;
        j60 $composer = (j60) arg2;
        ((Number) arg3).intValue();
        // The third argument is unboxed only to check its Number type; a null column receiver
        // fails here.
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");

        String TEXT_VALUE = TextBuilder.text(3);
        cf1.a aVar = cf1.a.b;
        cf1 fillMaxWidth = tb4.b(aVar);
        cf1 sized = tb4.c(fillMaxWidth, 56);
        cf1 paddingModified = ww1.U(sized, 20);

        Integer bg = 2131230959;
        vb bgPainter = new vb(bg);
        // The background element wraps the vb painter and is applied last, on the result of the
        // width, size and U calls before it.
        cf1 bgModifier = paddingModified.d(new dn(bgPainter, 2));

        dr4.a(TEXT_VALUE, bgModifier, new xr4(new et3(2131100867), new ds4(fj5.Y(14)), new r71(700), new cn4(), new p61("museo_sans_900")), 0, $composer, 0, 8);
        
        return Unit.INSTANCE;
    }
}
