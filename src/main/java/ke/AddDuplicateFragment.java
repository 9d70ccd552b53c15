/*
 * Shows a bottom sheet describing an existing word card that matches a new entry, and passes the
 * user's choice to a caller-supplied listener. The static show method reuses any sheet already
 * attached under the class's simple name and only fills a new one through setData. So the word,
 * the target category and the listener are in place before the view is built. onViewCreated fills
 * the labels from the word row and a repository query, and onClick hands the checkbox state to the
 * listener before dismissing.
 */
package ke;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.card.model.IssueType;
import app.card.model.PartOfSpeech;

import app.ui.binding.DuplicateSheetBinding;

import app.filter2.ExampleConverter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;

import app.util2.AppHelpers;
import app.util2.JsonConverter;

public class AddDuplicateFragment extends BaseBottomSheetFragment<PresenterContract, DuplicateSheetBinding> {

    public String mediaCategory;
    public WordTable wordTable;
    public DuplicateListener listener;

    //Create

    static public AddDuplicateFragment show(FragmentManager fragmentManager, String cate, WordTable wordTable, DuplicateListener listener) {

        // An existing sheet under this tag is returned as is, so the arguments of a later call are
        // not applied to it.
        AddDuplicateFragment fragment = (AddDuplicateFragment) fragmentManager.findFragmentByTag(AddDuplicateFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AddDuplicateFragment();
            fragment.setData(cate, wordTable, listener);
            fragment.show(fragmentManager, AddDuplicateFragment.class.getSimpleName());
        }
        return fragment;

    }

    //View

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fields are plain instance fields, so a sheet built without setData, such as one the
        // system recreates, has nothing to show and closes itself.
        if (wordTable == null) {
            dismiss();
            return;
        }
        // Lists the categories that already hold a word with the same front text, front language
        // and type.
        List<String> cates = loader.createDatabaseHelper().createCourseRepository().selectCates(wordTable.getFront(), wordTable.getFrontLang(), wordTable.getType());

        // The replace puts a space after every comma in the joined text, including any comma
        // inside a category name.
        binding.tvDlgDuplicateCates.setText(AppHelpers.getCategoryLabel(context,
                AppHelpers.joinWithComma(cates).replace(",", ", ")));

        binding.tvDlgDuplicateWord.setText(wordTable.getFront());
        binding.tvDlgDuplicateMean.setText(wordTable.getBehind());
        binding.tvDlgDuplicateLang.setText(wordTable.getFrontLang());
        binding.tvDlgDuplicateType.setText(PartOfSpeech.fromType(context, wordTable.getType(), context.getString(R.string.label_noun)));
        binding.tvDlgDuplicateIssue.setText(IssueType.getText(context, wordTable.getIssue()));
        binding.tvDlgDuplicatePhonetic.setText(wordTable.getPhonetic());
        binding.tvDlgDuplicateGrammer.setText(wordTable.getDesc());
        // The example view is filled only when the stored example JSON is non-empty; otherwise it
        // keeps the layout's text.
        if (wordTable.getExampleList() != null && !wordTable.getExampleList().isEmpty()) {
            JsonConverter<ExampleModel> examples = new JsonConverter<>(ExampleModel.class);
            List<ExampleModel> exampleModels = examples.toList(wordTable.getExampleList());
            binding.tvDlgDuplicateExample.setText(new ExampleConverter().serialize(exampleModels));
        }
        JsonConverter<MediaBaseModel> medias = new JsonConverter<>(MediaBaseModel.class);
        MediaBaseModel mediaBaseModel = medias.toObject(wordTable.getMediaList());
        // Shows only the number of media entries parsed from the stored media JSON.
        binding.tvDlgDuplicateMedia.setText(context.getString(R.string.duplicate_media_count, mediaBaseModel.getMedias().size()));

        // The checkbox names the category this sheet was opened for, and its checked state is what
        // both listener methods receive.
        binding.cbDlgDuplicateAddCate.setText(context.getString(R.string.media_cate_add
                , AppHelpers.getCategoryLabel(context, mediaCategory)));

        binding.btDlgDuplicateReplace.setOnClickListener(this);
        binding.btDlgDuplicateAdd.setOnClickListener(this);
        binding.btDlgDuplicateClose.setOnClickListener(this);
    }

    @Override
    public DuplicateSheetBinding createBinding() {
        return DuplicateSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    //Data

    public final void setData(String mediaCategory, WordTable wordTable, DuplicateListener listener) {
        this.mediaCategory = mediaCategory;
        this.wordTable = wordTable;
        this.listener = listener;
    }

    //Methods

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btDlgDuplicateReplace) {
            // The listener is called before dismiss.
            listener.onReplace(binding.cbDlgDuplicateAddCate.isChecked());
            dismiss();
        } else if (v.getId() == R.id.btDlgDuplicateAdd) {
            listener.onAdd(binding.cbDlgDuplicateAddCate.isChecked());
            dismiss();
        } else if (v.getId() == R.id.btDlgDuplicateClose) {
            dismiss();
        }
    }

    //Listener

    public interface DuplicateListener {

        void onReplace(boolean addMediaToCate);

        void onAdd(boolean addMediaToCate);

    }
}
