/*
 * Binds archived category rows and lets the user restore each one. On every bind it asks the
 * course repository, reached through the inherited loader, for the category's card count and
 * known-card count. restoreTable clears the archive flag, writes the row through the user
 * repository, removes it from the shown items and redraws the list.
 */
package app.archive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.ui.binding.CateArchiveItemBinding;

import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.CateTable;

/**
 * Archived categories with their card and learned counts, as CateAdapter shows them.
 */
public class ArchiveAdapter extends BaseListAdapter {

    public ArchiveAdapter(Context context, List items) {
        super(context, items, true);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        // Each item is cast to CateTable and the binding to CateArchiveItemBinding, so the list
        // must hold only categories.
        bindTable((CateTable) item, (CateArchiveItemBinding) binding);
    }

    public void bindTable(CateTable table, CateArchiveItemBinding binding) {
        binding.nameText.setText(table.getName());
        binding.langText.setText(table.getFrontLang());
        // Both counts query with a one-element list holding this category's name, and they run
        // again each time the row is bound. A category with 40 cards, 12 of them known, shows
        // "40/12".
        int wordCount = loader.createDatabaseHelper().createCourseRepository().countCates(Collections.singletonList(table.getName()));
        int learned = loader.createDatabaseHelper().createCourseRepository().countKnownCards(Collections.singletonList(table.getName()));
        binding.statText.setText(wordCount + "/" + learned);
        binding.backButton.setOnClickListener(view -> restoreTable(table, view));
    }

    public final void restoreTable(CateTable table, View view) {
        // The flag is cleared on the bound object, which is the same instance then removed from
        // items.
        table.setArchive(false);
        loader.createDatabaseHelper().createUserRepository().update(table);
        items.remove(table);
        // The removed index is not tracked, so every row is redrawn.
        notifyDataSetChanged();
        releaseLoader();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(CateArchiveItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
