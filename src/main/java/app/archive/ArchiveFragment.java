/*
 * Bottom-sheet dialog listing the archived categories. showArchiveDialog reuses a fragment already
 * added under the class's simple name, or creates and shows a new one. onViewCreated reads the
 * archive through the loader's user repository and hands the rows to ArchiveAdapter in a vertical
 * list. Restoring a row happens inside the adapter, and the close button dismisses the sheet.
 */
package app.archive;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.BottomSheetListBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

/**
 * Lists the archived categories; each row's back button returns its category to the active list.
 */
public class ArchiveFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetListBinding> {

    public ArchiveAdapter adapter;

    /**
     * Looking up the tag first stops a second sheet from opening when this is called twice. A
     * fragment that is already present is returned without calling show again.
     */
    public static ArchiveFragment showArchiveDialog(FragmentManager fragmentManager) {
        ArchiveFragment fragment = (ArchiveFragment) fragmentManager.findFragmentByTag(ArchiveFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ArchiveFragment();
            fragment.show(fragmentManager, ArchiveFragment.class.getSimpleName());
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the second entry of the cate_edit_menu_label array.
        binding.titleText.setText(getResources().getStringArray(R.array.cate_edit_menu_label)[1]);
        binding.closeButton.setOnClickListener(this);
        // The archive list is loaded once, when the view is created. Rows restored later are
        // removed by the adapter, not by a reload here.
        List tables = loader.createDatabaseHelper().createUserRepository().getArchive();
        adapter = new ArchiveAdapter(context, tables);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public boolean usesLoader() {
        // Reports that this screen uses the loader, which onViewCreated reads to reach the user
        // repository.
        return true;
    }

    @Override
    public BottomSheetListBinding createBinding() {
        return BottomSheetListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. Only a view with the btListClose id dismisses the sheet
        // here.
        super.onClick(v);
        if (v.getId() == R.id.btListClose) {
            dismiss();
        }
    }
}
