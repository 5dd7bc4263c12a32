// Stand-in for fastadapter-extensions-binding (com.mikepenz:fastadapter-extensions-binding): the
// Maven registry does not serve it (fastadapter 5.7.0 itself is served and is what this builds
// on). Written from the app's binding-based list items (aliases AdapterItem, AdapterItemBase and
// h; their bindings implement ViewBinding, alias l45): an item creates its view binding, and is
// bound and unbound through it instead of through a holder. FastAdapter asks the item for a
// holder with the RecyclerView as parent, which is the parent the items' createBinding takes.
package com.mikepenz.fastadapter.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class AbstractBindingItem<B extends ViewBinding> extends AbstractItem<BindingViewHolder<B>> {

    /** Inflates this item's views under parent (without attaching them) and binds them. */
    public abstract B createBinding(LayoutInflater inflater, RecyclerView parent);

    /** Fills the views of binding from this item; payloads are the adapter's change payloads. */
    public void bindView(B binding, List<Object> payloads) {
    }

    /** Clears what bindView set, before the views are reused for another item. */
    public void unbindView(B binding) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(BindingViewHolder<B> holder, List<?> payloads) {
        super.bindView(holder, payloads);
        bindView(holder.getBinding(), (List<Object>) payloads);
    }

    @Override
    public void unbindView(BindingViewHolder<B> holder) {
        super.unbindView(holder);
        unbindView(holder.getBinding());
    }

    @Override
    public BindingViewHolder<B> getViewHolder(ViewGroup parent) {
        return new BindingViewHolder<>(createBinding(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    /**
     * A holder needs the binding, which only createBinding makes, so a holder cannot be made
     * around a bare view.
     */
    @Override
    public BindingViewHolder<B> getViewHolder(View v) {
        throw new UnsupportedOperationException("A binding item makes its holder from createBinding");
    }

    /** The views come from createBinding, not from a layout resource. */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return createBinding(LayoutInflater.from(ctx), (RecyclerView) parent).getRoot();
    }
}
