/*
 * Handles the delivery-mode choice on the delivery options screen. The first argument says whether
 * shop delivery was picked, and the second is the tapped list item. It records SHOP or ONLINE on
 * the fragment's order, then changes the fragment's FastItemAdapter depending on whether the shop
 * auto-complete item is currently listed. Each return path ends by calling
 * DeliveryOptionsFragment.onDeliveryModeChanged, and list changes are posted to the content view
 * rather than made at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import kotlin.jvm.functions.Function2;

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeliverMode;

public final class DeliveryModeToggleListener extends Lambda implements Function2 {
    public final DeliveryOptionsFragment fragment;

    public DeliveryModeToggleListener(DeliveryOptionsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object shop, Object item) {
        // Unboxing throws if the first argument is not a non-null Boolean.
        boolean isShop = (Boolean) shop;
        DeliveryModeItem deliveryModeItem = (DeliveryModeItem) item;
        Intrinsics.checkNotNullParameter(deliveryModeItem, "item");
        this.fragment.order.setDeliveryMode(isShop ? DeliverMode.SHOP : DeliverMode.ONLINE);
        if (isShop) {
            DeliveryOptionsFragment deliveryFragment = this.fragment;
            FastItemAdapter autoCompleteAdapter = deliveryFragment.adapter;
            SpinnerItem shopItem = deliveryFragment.shopAutoCompleteItem;
            // Reading the late-initialised auto-complete item before the fragment sets it throws
            // UninitializedPropertyAccessException; the throw null after it only marks that the
            // branch ends there.
            if (shopItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
                throw null;
            }
            // A position of -1 means the auto-complete item is not in the adapter, and only then
            // does the shop branch restyle the tapped item, schedule a scroll and return early.
            if (autoCompleteAdapter.getAdapterPosition(shopItem) == -1) {
                ShopViewHolder holder = deliveryModeItem.binding;
                if (holder != null) {
                    View view = holder.root;
                    if (view != null) {
                        view.setBackgroundResource(2131230907);
                    }
                }
                // The tapped item's index is read now and handed to ScrollToItemTask, which runs
                // later from the view's message queue.
                int position = this.fragment.adapter.getAdapterPosition(deliveryModeItem);
                View view = this.fragment.getBinding().contentView;
                DeliveryOptionsFragment fragmentRef = this.fragment;
                view.post(new ScrollToItemTask(fragmentRef, position));
                DeliveryOptionsFragment.onDeliveryModeChanged(this.fragment);
                return Unit.INSTANCE;
            }
        }
        DeliveryOptionsFragment deliveryFragment = this.fragment;
        FastItemAdapter autoCompleteAdapter = deliveryFragment.adapter;
        SpinnerItem shopItem = deliveryFragment.shopAutoCompleteItem;
        if (shopItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
            throw null;
        }
        // Reached when shop was not chosen, or when the auto-complete item was already listed; an
        // item still present is restyled and scheduled for removal.
        if (autoCompleteAdapter.getAdapterPosition(shopItem) != -1) {
            ShopViewHolder holder = deliveryModeItem.binding;
            if (holder != null) {
                View view = holder.root;
                if (view != null) {
                    view.setBackgroundResource(2131230922);
                }
            }
            View view = this.fragment.getBinding().contentView;
            DeliveryOptionsFragment fragmentRef = this.fragment;
            // The index is looked up inside the posted runnable, so it matches the adapter when
            // the removal runs, not when it was scheduled.
            view.post(() -> fragmentRef.adapter.remove(fragmentRef.adapter.getAdapterPosition(shopItem)));
        }
        DeliveryOptionsFragment.onDeliveryModeChanged(this.fragment);
        return Unit.INSTANCE;
    }
}
