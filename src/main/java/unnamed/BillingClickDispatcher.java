package unnamed;

import android.view.View;

/**
 * Click listener of a billing account row; kind picks the action. Kind 0: the header folds or
 * unfolds the account's advantages, turning the arrow as bind does.
 */
public final class BillingClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public BillingClickDispatcher(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BillingAccountItem item = (BillingAccountItem) this.target;
                BillingAccountItemBinding binding = (BillingAccountItemBinding) this.holder;
                item.expanded = !item.expanded;
                binding.items.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
                binding.arrow.setRotation(item.expanded ? 0f : 180f);
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
