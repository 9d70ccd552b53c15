/*
 * Bottom sheet that receives an AnkiImportModel already holding note models and notes, where the
 * user assigns a part type to each field before the import. When the view is created it counts the
 * notes of each model, fills each field's sample text from a note of that model, and lists every
 * field through AnkiFieldAdapter. Type choices from the adapter are written back onto the matching
 * field in the model. The accept button hands that same model to the listener.
 */
package app.anki;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.AnkiPartSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.model.AnkiFieldCollectionModel;
import soldalix.model.AnkiImportModel;
import soldalix.model.AnkiNoteCollectionModel;

public class AnkiPartFragment extends BaseBottomSheetFragment<PresenterContract, AnkiPartSheetBinding> {

    public AnkiImportFragment.OnImportListener listener;
    public AnkiImportModel importModel;
    /**
     * Scratch counter, reset for each model while its notes are counted.
     */
    public int childCounter = 0;

    public static AnkiPartFragment newInstance(FragmentManager fm, AnkiImportModel arg,
                                               AnkiImportFragment.OnImportListener importListener) {
        AnkiPartFragment fragment = (AnkiPartFragment) fm.findFragmentByTag("AnkiPartFragment");
        if (fragment == null) {
            fragment = new AnkiPartFragment();
            fragment.setImportArgs(arg, importListener);
            fragment.show(fm, "AnkiPartFragment");
        }
        return fragment;
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a model there is nothing to show, so the sheet closes.
        if (importModel == null) dismiss();
        else {
            binding.acceptButton.setOnClickListener(this);

            // Shuffling the notes in place changes which note supplies the field samples below,
            // because the last matching note wins.
            Collections.shuffle(importModel.getAnkiNotes());

            // Counts the notes of each model. The counter restarts at zero per model and the
            // running count is stored on every match, so three matching notes set 1, then 2, then
            // 3, leaving the total.
            for (AnkiFieldCollectionModel m : importModel.getAnkiFields()) {
                childCounter = 0;
                for (AnkiNoteCollectionModel c : importModel.getAnkiNotes()) {
                    if (m.getModelId().equals(c.getModelId())) m.setChildCount(++childCounter);
                }
            }

            // Every matching note overwrites the sample text, so after the shuffle the last
            // matching note supplies each field's desc.
            for (AnkiFieldCollectionModel m : importModel.getAnkiFields()) {
                for (AnkiNoteCollectionModel c : importModel.getAnkiNotes()) {
                    if (m.getModelId().equals(c.getModelId())) {
                        List<AnkiFieldCollectionModel.Field> fieldList = m.getFields();
                        String[] parts = c.getNoteParts();
                        // Only as many fields as the note has parts are filled; for example, four
                        // fields and three parts leave the fourth field untouched.
                        int len = Math.min(fieldList.size(), parts.length);
                        for (int i = 0; i < len; i++) {
                            fieldList.get(i).setModelChildCount(m.getChildCount());
                            fieldList.get(i).setDesc(parts[i]);
                        }
                    }
                }
            }

            setupFieldList();
        }
    }

    @Override
    public AnkiPartSheetBinding createBinding() {
        return AnkiPartSheetBinding.inflate(getLayoutInflater());
    }

    public final void setImportArgs(AnkiImportModel model,
                                    AnkiImportFragment.OnImportListener listener) {
        importModel = model;
        this.listener = listener;
    }

    public final void setupFieldList() {
        List items = new ArrayList();
        // Flattens the fields of all models into one list in model order, which keeps each model's
        // fields together for the adapter's header logic.
        for (AnkiFieldCollectionModel m : importModel.getAnkiFields()) items.addAll(m.getFields());
        binding.partList.setAdapter(new AnkiFieldAdapter(context, items, (f, t) -> setFieldType(f, t)));
        binding.partList.setLayoutManager(new LinearLayoutManager(context));
        binding.partList.setNestedScrollingEnabled(false);
        binding.partList.setFocusable(false);
    }

    public final void setFieldType(AnkiFieldCollectionModel.Field item, String typeValue) {
        // Matches on model id and a case-insensitive field name. The break leaves only the inner
        // loop, so the outer loop still scans the remaining models.
        for (AnkiFieldCollectionModel m : importModel.getAnkiFields())
            for (AnkiFieldCollectionModel.Field f : m.getFields())
                if (f.getModelId().equals(item.getModelId()) && f.getFieldName().equalsIgnoreCase(item.getFieldName())) {
                    f.setType(typeValue);
                    break;
                }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Without a listener, an accept tap does nothing and the sheet stays open.
        if (v.getId() == R.id.tvAnkiPartAccept) if (listener != null) {
            listener.onImportReady(importModel);
            dismiss();
        }
    }
}
