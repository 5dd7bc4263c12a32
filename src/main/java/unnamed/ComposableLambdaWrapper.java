/*
 * Composable function object that captures an elevation and a content lambda and, when invoked
 * with a Composer and change flags, passes both on to ContentRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Renders the given content unless the composer is skipping.
 */
public final class ComposableLambdaWrapper extends Lambda implements Function2 {

    public final long elevation;
    public final Function2<Composer, Integer, Unit> content;

    public ComposableLambdaWrapper(long elevation, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.elevation = elevation;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_copy = (Composer) p1;
        int p2_copy = ((Number) p2).intValue();

        // When the low two bits of the flags equal 2 and the composer reports it is skipping, the
        // whole group is skipped and content is not invoked.
        if ((p2_copy & 3) == 2 && p1_copy.isSkipping()){
            p1_copy.skipToGroupEnd();
        } else {
            ContentRenderer.render(elevation, null, content, p1_copy, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
