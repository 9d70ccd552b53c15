package app.base;

import androidx.recyclerview.widget.RecyclerView;

import c4.a_2;

/**
 * Keeps the binding so BaseListAdapter can cast any holder and reach its views.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final a_2 binding;

    public BindingViewHolder(a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
