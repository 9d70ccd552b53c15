/*
 * A bottom sheet that lists the rank entries. When its view is created, it sets up the loading
 * view with a retry action, the title and the close button, then asks RankPrePresenter to load.
 * The presenter answers through RankPreView, with either showRankList or showError. Both replace
 * the loading state. A retry runs the same load again.
 */
package app.rank2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.BottomSheetListBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

public class RankPreFragment
    extends BaseBottomSheetFragment<RankPrePresenter, BottomSheetListBinding>
    implements RankPreView {

    public static RankPreFragment getOrCreate(FragmentManager fm) {
        // The tag lets repeated calls find a sheet that is already there instead of stacking a
        // second one.
        RankPreFragment frag = (RankPreFragment) fm.findFragmentByTag("RankPreFragment");
        if (frag == null) {
            // create the rank pre fragment
            frag = new RankPreFragment();

            // A new sheet is shown under the same tag right away, so callers get back a fragment
            // that is already displayed.
            frag.show(fm, "RankPreFragment");
        }
        return frag;
    }

    /**
     * Setup happens after super.onViewCreated, using the binding and presenter that this sheet
     * creates through createBinding and createPresenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // handle loading view retry button
        binding.loadingView.setDataAndShowLoading(null, null, this::retryLoad);

        // show rank list title
        binding.titleText.setText(context.getString(R.string.rank_pre_title));

        // handle close button click
        binding.closeButton.setOnClickListener(this);

        // load rank data
        presenter.loadRankList();
    }

    @Override
    public BottomSheetListBinding createBinding() {
        return BottomSheetListBinding.inflate(getLayoutInflater());
    }

    @Override
    public RankPrePresenter createPresenter() {
        return new RankPrePresenter(context, this);
    }

    private void retryLoad() {
        presenter.loadRankList();
    }

    @Override
    public void showRankList(List items) {
        // hide loading view
        binding.loadingView.showContent();

        // Each result builds a fresh adapter, so a successful retry replaces the whole list
        // instead of merging into it.
        RankAdapter adapter = new RankAdapter(context, items);

        // show rank items
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // handle scroll
        binding.recyclerView.setNestedScrollingEnabled(false);
        // With nested scrolling off, the list scrolls together with the sheet rather than on its
        // own.
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public void showError(String error) {
        binding.loadingView.showError(error);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // handle view clicks
        int id = view.getId();
        // The close button's listener is this fragment; only a click on btListClose dismisses, and
        // any other click is passed to super only.
        if (id == R.id.btListClose) {
            dismiss();
        }
    }
}
