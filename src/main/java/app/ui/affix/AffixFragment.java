/*
 * Bottom sheet that lists affix or phonology patterns. newInstance returns the fragment already
 * shown under the "AffixFragment" tag, or creates one, fills its fields and shows it.
 * onViewCreated sets the title and a description that depends on the mode. It then shows either
 * the list or, for non-VIP users in any mode other than MODE_NONE, an empty guide after recording
 * a tracking source. The close button first releases resources through the base click handler and
 * then dismisses.
 */
package app.ui.affix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.BottomSheetListBinding;
import app.util2.EmptyGuideProvider;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.App;

public class AffixFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetListBinding> {
    /**
     * These mode values are instance fields rather than static ones; newInstance takes the mode as
     * a plain int that is compared against them.
     */
    public final int MODE_NONE = 0;
    public final int MODE_PHONOLOGY = 1;
    public final int MODE_AFFIX = 2;

    public int mode = MODE_NONE;
    public String title;
    /**
     * Held only in memory, not in fragment arguments, so a fragment that the system recreates has
     * null here.
     */
    public List affixes;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // affixes is set only through initFields, so an instance created any other way arrives
        // here with null and calls dismiss instead of building the list.
        if (affixes == null) {
            dismiss();
            return;
        }
        // The guide is supplied up front so that showEmpty in setupList has content to display.
        binding.loadingView.setData(null, new EmptyGuideProvider().getRelizeWordGuide(context), null);

        binding.closeButton.setOnClickListener(this);
        binding.titleText.setText(title);
        // In MODE_NONE descText keeps the visibility it has in the layout.
        if (mode == MODE_PHONOLOGY) {
            binding.descText.setText(getString(R.string.relize_phonology_desc));
            binding.descText.setVisibility(View.VISIBLE);
        } else if (mode == MODE_AFFIX) {
            binding.descText.setText(getString(R.string.relize_affix_desc));
            binding.descText.setVisibility(View.VISIBLE);
        }
        setupList(affixes);
    }

    private void setupList(List affixes) {
        // loader is non-null here because usesLoader returns true, which makes the base onCreate
        // build it.
        if (!loader.createPrefsManager().isVip() && mode != MODE_NONE) {
            // The tracking source is stored before the empty view replaces the list, so a later
            // step can read which limit was hit.
            loader.createPrefsManager().setTrackingSource(App.container.eventReporter.affixLimit.toString());
            binding.loadingView.showEmpty();
            return;
        }
        binding.recyclerView.setAdapter(new AffixAdapter(context, affixes));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
    }


    public static AffixFragment newInstance(FragmentManager fm, String title, int mode,
                                            List affixes) {

        // When a fragment with this tag is found, it is returned as is, and the title, mode and
        // affixes passed in are not applied to it.
        AffixFragment fragment = (AffixFragment) fm.findFragmentByTag("AffixFragment");
        if (fragment == null) {
            fragment = new AffixFragment();
            fragment.initFields(mode, title, affixes);
            fragment.show(fm, "AffixFragment");
        }
        return fragment;
    }

    /**
     * Must run before onViewCreated; otherwise the null check there calls dismiss on the fragment.
     */
    public final void initFields(int m, String t, List affixes) {
        mode = m;
        title = t;
        this.affixes = affixes;
    }

    @Override
    public boolean usesLoader() {
        // Required by setupList, which reads preferences through the loader.
        return true;
    }

    @Override
    public BottomSheetListBinding createBinding() {
        return BottomSheetListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btListClose) {
            dismiss();
        }
    }
}
