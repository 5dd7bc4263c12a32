package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The colour list closed.
 */
public final class ColorDismissCallback extends Lambda implements Function0 {
    public final DeliveryOptionsFragment fragment;

    public ColorDismissCallback(DeliveryOptionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The row is redrawn so it shows the value kept in the item, not a half-typed text.
        SpinnerItem item = this.fragment.colorItem;
        if (item != null) {
            int position = this.fragment.adapter.getAdapterPosition(item);
            if (position != -1) {
                this.fragment.adapter.notifyItemRangeChanged(position, 1, null);
            }
        }
        return Unit.INSTANCE;
    }
}
