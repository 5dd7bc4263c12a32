/*
 * Three-argument row content lambda referenced by titleRow. It emits the string from
 * TextBuilder.text(1) styled with a color resource, fj5.Y(12), r71(700) and a p61 font, then a qe4
 * element, then an image from a drawable resource, in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleRowContent extends Lambda implements hc1 {
    public static final TitleRowContent instance = new TitleRowContent();

    public TitleRowContent() {
        super(3);
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        dx3 $this$Row = (dx3) arg1;
        j60 $composer = (j60) arg2;
        ((Number) arg3).intValue();
        // A null row receiver fails here, before any child is emitted.
        Intrinsics.checkNotNullParameter($this$Row, "$this$Row");

        String label = TextBuilder.text(1);
        cf1.a aVar = cf1.a.b;
        // The text's modifier comes from the row receiver's a(), not from the shared base aVar
        // used for the later elements.
        cf1 fillMax = $this$Row.a();
        
        // Unlike the detailColumn style, this xr4 passes null in its fourth slot and an extra
        // trailing 56.
        dr4.a(label, fillMax, new xr4(new et3(2131099687), new ds4(fj5.Y(12)), new r71(700), null, new p61("museo_sans_900"), 56), 0, $composer, 0, 8);
        
        qe4.a(tb4.e(aVar, 24), $composer, 0, 0);
        
        Integer mark = 2131231122;
        vb painter = new vb(mark);
        // The image gets tb4.d(24) as its modifier, the same call used for the gap in
        // ContentColumnContent but with 24 instead of 12.
        xt1.a(painter, null, tb4.d(24), 0, null, $composer, 56, 24);
        
        return Unit.INSTANCE;
    }
}
