/*
 * Shows missions in a bottom sheet. When the view is created, the presenter loads the missions,
 * and the fragment draws them through showMissions and setProgress. findOrCreate reuses an open
 * sheet, and the close button dismisses it.
 */
package app.mission;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.MissionBottomSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

public class MissionFragment extends BaseBottomSheetFragment<MissionPresenter, MissionBottomSheetBinding> implements MissionView {
    /**
     * Reuses a fragment already under the tag, so repeated calls do not stack sheets; only a new
     * one is passed to show.
     */
    public static MissionFragment findOrCreate(FragmentManager manager){
        MissionFragment dialog = (MissionFragment) manager.findFragmentByTag("MissionFragment");
        if (dialog == null){
            dialog = new MissionFragment();
            dialog.show(manager,"MissionFragment");
        }
        return dialog;
    }

    @Override
    public MissionPresenter createPresenter() {
        return new MissionPresenter(context, this);
    }

    @Override
    public MissionBottomSheetBinding createBinding() {
        return MissionBottomSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after super.onViewCreated, so the binding and presenter are ready
        // when the callbacks draw.
        presenter.loadMissions();

        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void setProgress(int count, int step){
        // The bar gets a whole percent: a step of 3 with a count of 8 gives 300/8 = 37. A count of
        // 0 throws ArithmeticException.
        binding.progressLine.setProgress(step * 100 / count);
    }

    @Override
    public void showMissions(List missions){
        // Each call builds a new adapter, so a repeated showMissions replaces the list rather than
        // adding to it.
        binding.recyclerView.setAdapter(new MissionAdapter(context, missions));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling and focus are turned off on the list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; only the close button adds dismiss.
        super.onClick(v);
        if (v.getId() == R.id.btDlgMissionClose){
            dismiss();
        }
    }
}
