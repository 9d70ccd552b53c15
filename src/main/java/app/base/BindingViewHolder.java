/*
 * ViewHolder that keeps its generated binding, so adapters reach row views through it; the
 * binding's root is the item view.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
