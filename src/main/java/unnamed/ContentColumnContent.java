/*
 * Three-argument content lambda referenced by contentColumn. Given a column receiver and a
 * composer, it emits a bx3 block nesting titleRow, then a qe4 element, then a w30 block nesting
 * detailColumn, in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentColumnContent extends Lambda implements hc1 {
    public static final ContentColumnContent instance = new ContentColumnContent();

    public ContentColumnContent() {
        super(3);
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        y30 $this$Column = (y30) arg1;
        j60 $composer = (j60) arg2;
        ((Number) arg3).intValue();
        // The third argument is unboxed only to enforce its Number type and is then discarded. A
        // null column receiver fails here, before anything is emitted.
        Intrinsics.checkNotNullParameter($this$Column, "$this$Column");

        cf1.a aVar = cf1.a.b;

        // First content block with multiple modifiers
        cf1 first = aVar;
        cf1 width = tb4.b(first);
        cf1 size = tb4.c(width, 34);
        
        // Both nested blocks pass the same trailing integers, 3072 and 6, to their calls along
        // with the composer.
        bx3.a(size, 0, 0, ComposableContents.titleRow, $composer, 3072, 6);

        qe4.a(tb4.d(12), $composer, 0, 0);

        // Second content block
        cf1 content = aVar;
        // The second block starts again from the shared base value aVar, so it does not inherit
        // the width and size calls applied to the first block.
        cf1 padded = ww1.U(content, 10);
        
        w30.a(padded, 0, 0, ComposableContents.detailColumn, $composer, 3072, 6);
        
        return Unit.INSTANCE;
    }
}
