/*
 * Shows one RecyclerView row per Anki note field, grouping consecutive fields of the same note
 * model under a numbered part header, and lets the user pick each field's part type from a
 * spinner. BaseListAdapter calls bindItem, which casts its arguments and forwards them to
 * bindField. Each spinner choice goes through onPartSelected to the OnFieldTypeListener given at
 * construction. The fields lastModelId and partCounter carry state from one bind to the next, so
 * the headers depend on rows being bound in list order.
 */
package app.anki;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.AnkiFieldItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

import soldalix.model.AnkiFieldCollectionModel;
import soldalix.utils.library.SelectSpinner;

public class AnkiFieldAdapter extends BaseListAdapter {

    /**
     * Compared with each bound row's model id to decide whether a new part header starts; updated
     * whenever a header is shown.
     */
    public String lastModelId = "";
    /**
     * Next part number to print; it is incremented right after it is used, so the first model gets
     * part 1 and the second gets part 2.
     */
    public int partCounter = 1;
    public OnFieldTypeListener listener;

    public AnkiFieldAdapter(Context context, List items, OnFieldTypeListener l) {
        super(context, items, false);

        listener = l;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int pos) {
        bindField((BindingViewHolder) holder, (AnkiFieldCollectionModel.Field) item, (AnkiFieldItemBinding) binding, pos);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(
                AnkiFieldItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void bindField(BindingViewHolder holder,
                          AnkiFieldCollectionModel.Field item, AnkiFieldItemBinding binding, int pos) {
        // A header appears only when the model id differs from the previously bound row. For
        // example, fields with model ids A, A, B get headers on rows 1 and 3, labelled part 1 and
        // part 2.
        if (!item.getModelId().equals(lastModelId)) {
            binding.headerView.setText(getString(R.string.anki_part_tag) + " " + partCounter++ + ": " + item.getModelName());
            binding.countView.setText("- " + item.getModelChildCount());
            binding.headerView.setVisibility(View.VISIBLE);
            binding.countView.setVisibility(View.VISIBLE);
            binding.dividerView.setVisibility(View.VISIBLE);
            lastModelId = item.getModelId();
        } else {
            binding.headerView.setVisibility(View.GONE);
            binding.countView.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        }

        binding.nameView.setText(AppHelpers.stringOrEmpty(item.getFieldName()));
        binding.descView.setText(AppHelpers.stringOrEmpty(item.getDesc()));

        // A new spinner is built on every bind. Its labels and values come from two parallel
        // string arrays, and the callback receives the chosen label and value.
        new SelectSpinner.Builder(context, binding.valueView).setTitle(getString(R.string.select_anki_part))
                .setEntries(context.getResources().getStringArray(R.array.anki_part_label))
                .setValues(context.getResources().getStringArray(R.array.anki_part_value))
                .setSingleValueListener((labels, vals) -> onPartSelected(binding, item, labels, vals)).build();
    }

    public final void onPartSelected(AnkiFieldItemBinding binding, AnkiFieldCollectionModel.Field item,
                                     String labels, String vals) {
        binding.valueView.setText(labels);
        // The value "_R" clears the shown text instead of showing its label, but the listener is
        // still told of the choice.
        if (vals.equals("_R")) binding.valueView.setText("");
        listener.onTypeChosen(item, vals);
    }

    public interface OnFieldTypeListener {
        void onTypeChosen(AnkiFieldCollectionModel.Field item, String val);
    }
}
