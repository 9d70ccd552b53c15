package ke;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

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

public class AddDuplicateFragment extends BaseBottomSheetFragment<Object, DuplicateSheetBinding> {

    public String mediaCategory;
    public WordTable wordTable;
    public DuplicateListener listener;

    //Create

    static public AddDuplicateFragment show(FragmentManager fragmentManager, String cate, WordTable wordTable, DuplicateListener listener) {

        AddDuplicateFragment fragment = (AddDuplicateFragment) fragmentManager.findFragmentByTag(AddDuplicateFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new AddDuplicateFragment();
            fragment.setData(cate, wordTable, listener);
            fragment.O6(fragmentManager, AddDuplicateFragment.class.getSimpleName());
        }
        return fragment;

    }

    //View

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (wordTable == null) {
            A6();
            return;
        }
        List<String> cates = loader.getDatabase().getWordDao().findCategories(wordTable.getFront(), wordTable.getFrontLang(), wordTable.getType());

        binding.catesText.setText(AppHelpers.getCategoryLabel(context,
                AppHelpers.joinWithComma(cates).replace(",", ", ")));

        binding.wordText.setText(wordTable.getFront());
        binding.meanText.setText(wordTable.getBehind());
        binding.langText.setText(wordTable.getFrontLang());
        binding.typeText.setText(PartOfSpeech.fromType(context, wordTable.getType(), context.getString(R.string.label_noun)));
        binding.issueText.setText(IssueType.getText(context, wordTable.getIssue()));
        binding.phoneticText.setText(wordTable.getPhonetic());
        binding.grammarText.setText(wordTable.getDesc());
        if (wordTable.getExampleList() != null && !wordTable.getExampleList().isEmpty()) {
            JsonConverter<ExampleModel> examples = new JsonConverter<>(ExampleModel.class);
            List<ExampleModel> exampleModels = examples.fromJsonList(wordTable.getExampleList());
            binding.exampleText.setText(new ExampleConverter().serialize(exampleModels));
        }
        JsonConverter<MediaBaseModel> medias = new JsonConverter<>(MediaBaseModel.class);
        MediaBaseModel mediaBaseModel = medias.fromJson(wordTable.getMediaList());
        binding.mediaText.setText(context.getString(R.string.duplicate_media_count, mediaBaseModel.getMedias().size()));

        binding.addCategoryCheck.setText(context.getString(R.string.media_cate_add
                , AppHelpers.getCategoryLabel(context, mediaCategory)));

        binding.replaceButton.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public DuplicateSheetBinding createBinding() {
        return DuplicateSheetBinding.inflate(p4());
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
            listener.onReplace(binding.addCategoryCheck.isChecked());
            A6();
        } else if (v.getId() == R.id.btDlgDuplicateAdd) {
            listener.onAdd(binding.addCategoryCheck.isChecked());
            A6();
        } else if (v.getId() == R.id.btDlgDuplicateClose) {
            A6();
        }
    }

    //Listener

    public interface DuplicateListener {

        void onReplace(boolean addMediaToCate);

        void onAdd(boolean addMediaToCate);

    }
}
