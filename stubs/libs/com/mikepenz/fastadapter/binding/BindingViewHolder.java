// Stand-in for fastadapter-extensions-binding (com.mikepenz:fastadapter-extensions-binding): the
// Maven registry does not serve it (fastadapter 5.7.0 itself is served and used). A RecyclerView
// holder whose item view is the root of a view binding, and which keeps that binding.
package com.mikepenz.fastadapter.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
