/*
 * Three-argument content lambda referenced by footerColumn. It emits a single ys block with a
 * modifier built by two tb4 calls, the value s7.f, and trailingIcon as nested content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FooterColumnContent extends Lambda implements hc1 {
    public static final FooterColumnContent instance = new FooterColumnContent();

    public FooterColumnContent() {
        super(3);
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        y30 $this$Column = (y30) arg1;
        j60 $composer = (j60) arg2;
        ((Number) arg3).intValue();
        // A null column receiver fails before anything is emitted.
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");
        
        cf1.a aVar = cf1.a.b;
        cf1 width = tb4.b(aVar);
        cf1 aligned = tb4.f(width);
        
        // trailingIcon wraps IconRowContent, which itself nests contentColumn, so the footer leads
        // into the rest of the content chain.
        ys.a(aligned, s7.f, ComposableContents.trailingIcon, $composer, 384, 0);
        
        return Unit.INSTANCE;
    }
}
