package unnamed;

/**
 * Posted when shop delivery is chosen: lists the shop picker right under the delivery-mode row at
 * position, then scrolls it into view.
 */
public final class ScrollToItemTask implements Runnable {
    public final DeliveryOptionsFragment fragment;
    public final int position;

    public ScrollToItemTask(DeliveryOptionsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        SpinnerItem shopItem = this.fragment.shopAutoCompleteItem;
        if (shopItem != null && this.fragment.adapter.getAdapterPosition(shopItem) == -1) {
            this.fragment.adapter.add(this.position + 1, shopItem);
        }
        this.fragment.getBinding().recyclerView.smoothScrollToPosition(this.position + 1);
    }
}
