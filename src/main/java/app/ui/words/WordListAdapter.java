/*
 * Lists words by their front text in RecyclerView rows built from RecentItemBinding; tapping a
 * word shows a snack with its front and back on the hosting BaseActivity.
 */
package app.ui.words;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.ui.binding.RecentItemBinding;

import app.time.Clock;

import java.util.ArrayList;
import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;

public class WordListAdapter extends BaseListAdapter {

    public Clock formatter;

    public WordListAdapter(Context context, List<WordTable> words) {
        super(context, words, false);
        formatter = new Clock();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindWordItem((BindingViewHolder) holder, (WordTable) item, (RecentItemBinding) binding, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(RecentItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * contextRef must be a BaseActivity for this cast to succeed.
     */
    public final void showWordToast(WordTable table, View view) {
        ((BaseActivity) contextRef).showSnack(Snack.NORMAL, table.getFront() + " : " + table.getBehind());
    }

    public void bindWordItem(BindingViewHolder holder, final WordTable table, RecentItemBinding binding, int position) {

        binding.recentText.setText(table.getFront());
        binding.recentText.setOnClickListener(v -> showWordToast(table, v));
    }

    public void setWords(List<WordTable> words) {
        // Works on a copy, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(words);

        // Pad the front of the list so it always holds at least four entries
        while (items.size() < 4) {
            // Blank rows go in at index 0, so two words end up at positions 2 and 3 after two
            // empty entries.
            items.add(0, new WordTable());
        }

        notifyItemRangeChanged(0, 5);
    }
}
