/*
 * Adapter that shows SearchPattern rows in ItemAffixBinding layouts, each with a number, term,
 * alternate form and note. It extends the raw BaseListAdapter type, so bindItem receives plain
 * types and casts them before delegating to bindAffixRow.
 */
package app.ui.affix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.filter.SearchPattern;
import app.ui.binding.ItemAffixBinding;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public class AffixAdapter extends BaseListAdapter {

    public AffixAdapter(Context context, List items) {
        // No ServiceFactory is created, so releaseLoader does nothing for this adapter.
        super(context, items, false);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindAffixRow((BindingViewHolder) holder, (SearchPattern) item, (ItemAffixBinding) binding, position);
    }

    public void bindAffixRow(BindingViewHolder holder, SearchPattern item, ItemAffixBinding binding, int position) {
        // Numbering starts at 1: position 0 with term "un" shows "1. un".
        binding.titleText.setText((position + 1) + ". " + item.getTerm());
        binding.descText.setText(item.getAlternate());
        binding.exampleText.setText(item.getNote());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemAffixBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
