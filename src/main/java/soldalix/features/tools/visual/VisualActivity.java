/*
 * Lists the user's visual items and lets them add new ones. Each time the screen resumes, it fills
 * in the empty-state guides, wires the new button and asks the presenter to refresh. The presenter
 * answers through showTables. A click on the new-item view first goes through a storage permission
 * check, then opens the add dialog, whose callback refreshes the list again.
 */
package soldalix.features.tools.visual;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ActivityVisualBinding;

import filebrowser.StoragePermissionChecker;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.model.enums.Guide;

import app.util2.EmptyGuideProvider;

import visual.VisualAddFragment;
import visual.list.VisualListAdapter;
import visual.list.VisualListPresenter;
import visual.list.VisualListView;

public class VisualActivity extends BaseActivity<VisualListPresenter, ActivityVisualBinding> implements VisualListView {

    @Override
    public ActivityVisualBinding createBinding() {
        return ActivityVisualBinding.inflate(getLayoutInflater());
    }

    @Override
    public VisualListPresenter createPresenter() {
        return new VisualListPresenter(context, this);
    }

    @Override
    public void showTables(List tableList) {
        // Content is shown before the adapter is set, and an empty list then switches the loading
        // view to its empty state, so zero rows still leave an empty recycler attached.
        binding.loadingView.showContent();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new VisualListAdapter(activity, tableList));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        if (tableList.isEmpty())
            binding.loadingView.showEmpty();
    }

    @Override
    public void onClick(View v) {
        // The permission checker runs reloadWithConfirm as its callback, so the add dialog opens
        // only from that path.
        if (v.getId() == R.id.llVisualNew)
            new StoragePermissionChecker(this, this::reloadWithConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guides are set on every resume, so the empty view has its help ready before the
        // refresh result arrives.
        binding.loadingView.setData(null, new EmptyGuideProvider().getVisualGuides(context),null);
        binding.newButton.setOnClickListener(this);
        presenter.onRefresh();
    }

    private void reloadVisuals() {
        presenter.onRefresh();
    }

    private void reloadWithConfirm() {
        // The dialog's completion callback is reloadVisuals, so a finished add refreshes the list
        // through the presenter.
        VisualAddFragment.getOrCreate(getSupportFragmentManager(), null, this::reloadVisuals);
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.VISUAL;
    }
}
