/*
 * Holds three untyped slots whose meaning depends on the constructor used. The Intent constructor
 * fills them with the data URI, action and MIME type under kind 0, which toString renders as a
 * deep-link request. The List constructor sets kind 1 and derives path and opacity animations from
 * each MaskShape. transform reads the slots as a bitmap pool and two converters.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class DrawableTransformer implements ResourceConverter {
    public int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DrawableTransformer(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The two new lists stay index-aligned with the input: element i of first and element i of
     * second both come from list element i.
     */
    public DrawableTransformer(List list) {
        this.kind = 1;
        this.third = list;
        this.first = new ArrayList(list.size());
        this.second = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.first).add(((MaskShape) list.get(i)).path.createAnimation());
            ((List) this.second).add(((MaskShape) list.get(i)).opacity.createAnimation());
        }
    }

    public DrawableTransformer(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    @Override
    public final Dispatchable transform(Dispatchable dispatchable, LoadOptions options) {
        Drawable drawable = (Drawable) dispatchable.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceConverter) this.second).transform(PooledBitmap.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapReusePool) this.first), options);
        }
        if (drawable instanceof GifFrameDrawable) {
            return ((ResourceConverter) this.third).transform(dispatchable, options);
        }
        return null;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = StringJoins.start("NavDeepLinkRequest", "{");
                // Each part is appended only when non-null, so an Intent with a URI and MIME type
                // but no action produces uri and mimetype entries only, followed by the closing "
                // }".
                if (((Uri) this.first) != null) {
                    builder.append(" uri=");
                    builder.append(((Uri) this.first).toString());
                }
                if (((String) this.second) != null) {
                    builder.append(" action=");
                    builder.append((String) this.second);
                }
                if (((String) this.third) != null) {
                    builder.append(" mimetype=");
                    builder.append((String) this.third);
                }
                builder.append(" }");
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
