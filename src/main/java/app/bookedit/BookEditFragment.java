/*
 * Shows a bottom-sheet editor for one word card and acts as the CardView that BookEditPresenter
 * calls back. The presenter loads the card by id; showCard stores it in word, and the bind and
 * show methods then copy its fields into the views. Choices made in spinners, the star, the show
 * switch, categories, related cards and media go to the presenter at once, and most of them also
 * set presenter.dirty. Typed text (front, meaning, phonetic, description, examples) is read from
 * the views only when Save is pressed. Saved cards, list changes and deletion reach the caller
 * through EditListener.
 */
package app.bookedit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseBottomSheetFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.binding.BottomSheetBookEditBinding;

import app.filter2.ExampleConverter;

import app.files.FileCopier;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import filebrowser.StoragePermissionChecker;

import app.wordlist2.GroupFivePickerFragment;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Filter;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.time.Clock;

import app.translate.TranslateFragment;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.SpeechPlayer;

import ui.wordcards.WordCardAdapter;

/**
 * Most fields are public and are set through setArgs before the sheet is shown, not read from
 * fragment arguments.
 */
public class BookEditFragment extends BaseBottomSheetFragment<BookEditPresenter, BottomSheetBookEditBinding> implements CardView {

    /**
     * Id of the card to edit; zero makes onViewCreated close the sheet.
     */
    public int bookId;
    public EditListener editListener;
    /**
     * The card being edited. Only showCard sets it, and every bind and show method that reads it
     * depends on that having happened.
     */
    public WordTable word;
    public GroupFivePickerFragment relateDialog;
    public SpeechPlayer relateHelper;
    /**
     * Zero-based index of the card in the caller's list. bindNumber shows it plus one.
     */
    public int position;
    /**
     * Re-entry guard for the example watcher, whose own setText call would otherwise fire the
     * watcher again.
     */
    public boolean isUpdatingText = false;
    /**
     * False hides the statistics, steps, issue, description, show, category, star, number and
     * delete views in hideExtraViews.
     */
    public boolean isFull = true;
    /**
     * Registered as a field initializer, which is early enough because registerForActivityResult
     * must run before the fragment is created. Results are handled by onMediaPicked.
     */
    public final ActivityResultLauncher pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMediaPicked);
    /**
     * Created in showMediaEditor and passed the launcher above. onMediaPicked adds new images to
     * it, and onDetach releases its player.
     */
    public MediaListAdapter mediaAdapter;

    /**
     * Callbacks to the screen that opened the editor. Saves, list changes and deletion are
     * reported through it.
     */
    public interface EditListener {
        void onWordSaved(WordTable word);

        void onListChanged(List<WordTable> list);

        void onDelete();
    }

    /**
     * Looks up an existing sheet under the tag first, so repeated calls do not stack sheets. When
     * one is already there, it is returned as is: the new arguments are not applied and show is
     * not called again.
     */
    public static BookEditFragment newInstance(FragmentManager fm, SpeechPlayer relateHelper, int bookId, int pos, boolean isFull, BookEditFragment.EditListener editListener) {
        BookEditFragment editFragment = (BookEditFragment) fm.findFragmentByTag("BookEditFragment");
        if (editFragment == null) {
            editFragment = new BookEditFragment();
            editFragment.setArgs(relateHelper, bookId, pos, isFull, editListener);
            editFragment.show(fm, "BookEditFragment");
        }
        return editFragment;
    }

    /**
     * Must run before the sheet is shown, because onViewCreated reads bookId, position and isFull
     * and several handlers use editListener.
     */
    public final void setArgs(SpeechPlayer relateHelper, int bookId, int position, boolean isFull, EditListener editListener) {
        this.relateHelper = relateHelper;
        this.bookId = bookId;
        this.position = position;
        this.isFull = isFull;
        this.editListener = editListener;
    }

    @Override
    public BottomSheetBookEditBinding createBinding() {
        return BottomSheetBookEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public BookEditPresenter createPresenter() {
        return new BookEditPresenter(context, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An id of 0 means there is no card to load, so the sheet closes before any listener or
        // binding is set up.
        if (bookId == 0) {
            dismiss();
            return;
        }

        // Both text watchers run the same rule. The dictionary icon is shown only while the
        // trimmed front has text and the trimmed meaning is empty. Example: front "go" with an
        // empty meaning shows it; once a meaning is typed, it is hidden.
        binding.wordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String front = binding.wordEdit.getText().toString().trim();
                String behind = binding.meanEdit.getText().toString().trim();
                binding.dicImage.setVisibility(!front.isEmpty() && behind.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        binding.meanEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String front = binding.wordEdit.getText().toString().trim();
                String behind = binding.meanEdit.getText().toString().trim();
                binding.dicImage.setVisibility(!front.isEmpty() && behind.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // Loads the card; the bind and show calls further down read word, which arrives through
        // showCard.
        presenter.loadCard(bookId);

        // Clears any click listener on the button row.
        binding.buttonLayout.setOnClickListener(null);
        // A click on the dictionary icon is routed through onClick to presenter.refreshView.
        binding.dicImage.setOnClickListener(this);

        // Highlights the "=" and "#" separators of the example text
        binding.exampleLayout.exampleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Rebuilds the whole example text as styled HTML after every edit. isUpdatingText
            // stops the setText below from starting another round.
            @Override
            public void afterTextChanged(Editable s) {
                if (!isUpdatingText) {
                    isUpdatingText = true;
                    String str = binding.exampleLayout.exampleEditText.getText().toString();
                    String raw = str;
                    try {
                        // The cursor position is taken before setText so that it can be put back
                        // afterwards; otherwise every keystroke would move it.
                        int startSel = binding.exampleLayout.exampleEditText.getSelectionEnd();
                        // The placeholders are needed because the markup added below
                        // itself contains "=" and "#" (color='#55b2e4'). Replacing the symbols
                        // directly, one after the other, would rewrite the markup too. Example:
                        // "go=went#gone" becomes "goP111wentP222gone" and only then gets its
                        // colored spans.
                        str = str.replace("=", "P111").replace("#", "P222");
                        // Html.escapeHtml writes a line break as "&#10;". Turning that into <br>
                        // keeps multi-line examples on separate lines once Html.fromHtml parses
                        // the text back.
                        str = Html.escapeHtml(str).replace("&#10;", "<br>");
                        str = str.replace("P111", "<font color='#55b2e4'><b>=</b></font>").replace("P222", "<font color='#55b2e4'><b>#</b></font>");
                        binding.exampleLayout.exampleEditText.setText(Html.fromHtml(str));
                        binding.exampleLayout.exampleEditText.setSelection(startSel);
                    } catch (Exception ignored) {
                        binding.exampleLayout.exampleEditText.setText(raw);
                        binding.exampleLayout.exampleEditText.setSelection(binding.exampleLayout.exampleEditText.getText().length());
                    }
                    isUpdatingText = false;
                }
            }
        });

        // These calls read word, so they must follow loadCard. hideExtraViews runs last and hides,
        // in compact mode, views the earlier calls have just filled.
        bindNumber();
        bindFront();
        bindBehind();
        showType();
        showIssue();
        bindPhonetic();
        bindExamples();
        bindStar();
        bindDesc();
        bindShow();
        updateMediaPermission();
        bindSaveButton();
        bindRemoveButton();
        hideExtraViews();
    }


    /**
     * Example: position 0 shows "1".
     */
    public final void bindNumber() {
        binding.numberText.setText(String.valueOf(position + 1));
    }

    public final void bindPhonetic() {
        // String.valueOf turns the phonetic value into text whatever its type.
        AppHelpers.setAdaptiveText(binding.phoneticLayout.phoneticInput, R.dimen._13ssp, 1f, String.valueOf(word.getPhonetic()));
    }

    public final void bindBehind() {
        AppHelpers.setAdaptiveText(binding.meanEdit, R.dimen._12ssp, 1f, word.getBehind());
    }

    public final void bindFront() {
        AppHelpers.setAdaptiveText(binding.wordEdit, R.dimen._13ssp, 1f, word.getFront());
    }

    public final void bindStar() {
        // A starred card gets colorMain and an unstarred one colorGrayAlphaBold. onClick recolors
        // the icon the same way when the star is toggled.
        binding.markImage.setColorFilter(getColor2(word.isStar() ? R.color.colorMain : R.color.colorGrayAlphaBold), PorterDuff.Mode.SRC_IN);
        binding.markImage.setOnClickListener(this);
    }

    public final void bindShow() {
        binding.showLayout.showSwitch.setChecked(word.isShow());
        // The listener is attached after setChecked, so setting the initial state does not call
        // onShowChanged or mark the card as changed.
        binding.showLayout.showSwitch.setOnCheckedChangeListener(this::onShowChanged);
    }

    public final void bindSaveButton() {
        binding.saveButton.setOnClickListener(this);
    }

    public final void bindRemoveButton() {
        // The first click only arms deletion; see showRemoveConfirm.
        binding.deleteButton.setOnClickListener(view -> showRemoveConfirm(view));
    }

    public final void bindDesc() {
        AppHelpers.setAdaptiveText(binding.descLayout.descEditText, R.dimen._12ssp, 1f, word.getDesc());
    }

    /**
     * The card stores its examples as JSON. They are parsed into ExampleModel items and then
     * written as text by ExampleConverter, in the "=" and "#" form the tip describes and the
     * example watcher colors.
     */
    public final void bindExamples() {
        binding.exampleLayout.exampleTipText.setText(context.getString(R.string.card_example_tip, "=", "#"));
        JsonConverter converter = new JsonConverter(ExampleModel.class);
        List<ExampleModel> exampleModels = converter.toList(word.getExampleList());
        AppHelpers.setAdaptiveText(binding.exampleLayout.exampleEditText, R.dimen._12ssp, 1f, new ExampleConverter().serialize(exampleModels));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each click is routed by view id. The ids of the permission view and the related-add
        // button also arrive here, because those views get this fragment as their listener in
        // updateMediaPermission and showRelatedCards.
        if (v.getId() == R.id.ivBookEditDic) {
            presenter.refreshView();
        } else if (v.getId() == R.id.ivBookEditMark) {
            // Toggles the local copy, recolors the icon and sends the new state to the presenter.
            // Unlike the spinner handlers, this branch does not call markDataChanged.
            word.setStar(!word.isStar());
            binding.markImage.setColorFilter(getColor2(word.isStar() ? R.color.colorMain : R.color.colorGrayAlphaBold), PorterDuff.Mode.SRC_IN);
            presenter.setStar(word.isStar());
        } else if (v.getId() == R.id.btBookEditSave) {
            // Save copies only the five typed fields into a new WordTable. toString drops the
            // color spans of the example text but keeps its "=" and "#" symbols, so the presenter
            // receives plain text in the ExampleConverter form.
            WordTable editable = new WordTable();
            editable.setFront(binding.wordEdit.getText().toString());
            editable.setBehind(binding.meanEdit.getText().toString());
            editable.setPhonetic(binding.phoneticLayout.phoneticInput.getText().toString());
            editable.setDesc(binding.descLayout.descEditText.getText().toString());
            editable.setExampleList(binding.exampleLayout.exampleEditText.getText().toString());
            presenter.updateCard(editable);
        } else if (v.getId() == R.id.llLayMediaPermission) {
            // Once the permission flow calls back, updateMediaPermission runs again and can show
            // the media list.
            new StoragePermissionChecker((AppCompatActivity) requireActivity(), () -> updateMediaPermission());
        } else if (v.getId() == R.id.ivLayRelateAdd) {
            // Opens a picker with 5 as its second argument. Picked words go to
            // presenter.attachRelated and the picker closes; onAdded does nothing here.
            relateDialog = GroupFivePickerFragment.show(activity.getSupportFragmentManager(), 5, null, new GroupFivePickerFragment.PickerListener() {
                @Override
                public void onPicked(GroupFivePickerFragment picker, String inputText, List words, String wordItem, String trainMethod) {
                    presenter.attachRelated(words);
                    picker.dismiss();
                }

                @Override
                public void onAdded(GroupFivePickerFragment picker, List words) {
                }
            });
        }
    }

    public final void onShowChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the switch itself rather than the isChecked argument; both hold the same state
        // inside this callback.
        presenter.setShow(binding.showLayout.showSwitch.isChecked());
        markDataChanged();
    }

    @Override
    public void showCard(WordTable word) {
        // Only stores the card; the views are filled by the bind methods that onViewCreated calls
        // afterwards.
        this.word = word;
    }

    @Override
    public void showCategories(String[] categories, List<String> activeCats) {
        // A multi-select spinner whose entries are translated category names while the values are
        // the raw names, so onCategoriesPicked receives raw values.
        new SelectSpinner.Builder(context, binding.categoryTitle)
                .setImageValueView(binding.categoryTitle)
                .setTitle(context.getString(R.string.select_category))
                .setMultiSelect(true)
                .setInitialValues(activeCats)
                .setEntries(AppHelpers.translateCategories(context, categories))
                .setValues(categories)
                .setMultiValueListener(this::onCategoriesPicked).build();
    }

    /**
     * Flags the card as edited; each change has already been handed to the presenter.
     */
    public final void markDataChanged() {
        // The presenter keeps this flag; nothing in this class reads it.
        presenter.dirty = true;
    }

    public final void onCategoriesPicked(String title, List<String> pickedValues) {
        presenter.setCates(pickedValues);
        markDataChanged();
    }

    @Override
    public void showFrontStat(String value) {
        // The four level spinners differ only in view, title and handler. Each shares the
        // multi_level label and value arrays and starts at the given value.
        new SelectSpinner.Builder(context, binding.stepLayout.llLayStepFrontSpn)
                .setValueView(binding.stepLayout.tvLayStepFrontSpn)
                .setTitle(context.getString(R.string.select_multi_front_level))
                .setInitialValue(value)
                .setEntries(context.getResources().getStringArray(R.array.multi_level_label))
                .setValues(context.getResources().getStringArray(R.array.multi_level_value))
                .setSingleValueListener(this::onFrontLevelSelected).build();
    }

    public final void onFrontLevelSelected(String value, String label) {
        // In all four level handlers, it is the listener's second argument that goes to the
        // presenter, followed by the dirty flag.
        presenter.setFrontStat(label);
        markDataChanged();
    }

    @Override
    public void showBehindStat(String value) {
        new SelectSpinner.Builder(context, binding.stepLayout.llLayStepBehindSpn)
                .setValueView(binding.stepLayout.tvLayStepBehindSpn)
                .setTitle(context.getString(R.string.select_multi_behind_level))
                .setInitialValue(value)
                .setEntries(context.getResources().getStringArray(R.array.multi_level_label))
                .setValues(context.getResources().getStringArray(R.array.multi_level_value))
                .setSingleValueListener(this::onBehindLevelSelected).build();
    }

    public final void onBehindLevelSelected(String value, String label) {
        presenter.setBehindStat(label);
        markDataChanged();
    }

    @Override
    public void showSpellStat(String value) {
        new SelectSpinner.Builder(context, binding.stepLayout.llLayStepSpellSpn)
                .setValueView(binding.stepLayout.tvLayStepSpellSpn)
                .setTitle(context.getString(R.string.select_multi_spell_level))
                .setInitialValue(value)
                .setEntries(context.getResources().getStringArray(R.array.multi_level_label))
                .setValues(context.getResources().getStringArray(R.array.multi_level_value))
                .setSingleValueListener(this::onSpellLevelSelected).build();
    }

    public final void onSpellLevelSelected(String value, String label) {
        presenter.setSpellStat(label);
        markDataChanged();
    }

    @Override
    public void showAccentStat(String value) {
        new SelectSpinner.Builder(context, binding.stepLayout.llLayStepAccentSpn)
                .setValueView(binding.stepLayout.tvLayStepAccentSpn)
                .setTitle(context.getString(R.string.select_multi_accent_level))
                .setInitialValue(value)
                .setEntries(context.getResources().getStringArray(R.array.multi_level_label))
                .setValues(context.getResources().getStringArray(R.array.multi_level_value))
                .setSingleValueListener(this::onAccentSelected).build();
    }

    public final void onAccentSelected(String value, String label) {
        presenter.setAccentStat(label);
        markDataChanged();
    }

    @Override
    public void showStats(String frontCount, String frontLearn, String frontTime,
                          String behindCount, String behindLearn, String behindTime,
                          String spellCount, String spellLearn, String spellTime,
                          String accentCount, String accentLearn, String accentTime) {
        binding.frontCountText.setText(frontCount);
        binding.frontLearnText.setText(frontLearn);
        binding.frontTimeText.setText(frontTime);
        binding.behindCountText.setText(behindCount);
        binding.behindLearnText.setText(behindLearn);
        binding.behindTimeText.setText(behindTime);
        binding.spellCountText.setText(spellCount);
        binding.spellLearnText.setText(spellLearn);
        binding.spellTimeText.setText(spellTime);
        binding.accentCountText.setText(accentCount);
        binding.accentLearnText.setText(accentLearn);
        binding.accentTimeText.setText(accentTime);
    }

    private void showIssue() {
        // Starts at the card's issue and offers the filter_issue arrays. onIssueSelected passes
        // the second listener argument on.
        new SelectSpinner.Builder(context, binding.issueLayout.spinner)
                .setImageValueView(binding.issueLayout.spinner)
                .setTitle(context.getString(R.string.select_issue_card))
                .setInitialValue(word.getIssue())
                .setEntries(context.getResources().getStringArray(R.array.filter_issue_label))
                .setValues(context.getResources().getStringArray(R.array.filter_issue_value))
                .setSingleValueListener(this::onIssueSelected).build();
    }

    public final void onIssueSelected(String value, String label) {
        presenter.setIssue(label);
        markDataChanged();
    }

    private void showType() {
        // Same pattern as showIssue, using the card type and the filter_type arrays.
        new SelectSpinner.Builder(context, binding.typeTitle)
                .setImageValueView(binding.typeTitle)
                .setTitle(context.getString(R.string.select_type_card))
                .setInitialValue(word.getType())
                .setEntries(context.getResources().getStringArray(R.array.filter_type_label))
                .setValues(context.getResources().getStringArray(R.array.filter_type_value))
                .setSingleValueListener(this::onTypeSelected).build();
    }

    public final void onTypeSelected(String value, String label) {
        presenter.setType(label);
        markDataChanged();
    }

    @Override
    public void showFilter(Pair<String[], String[]> filter) {
        // The label and value arrays come from the presenter as a Pair, first for labels and
        // second for values. The spinner starts at the card's front language.
        new SelectSpinner.Builder(context, binding.langTitle)
                .setTitle(context.getString(R.string.select_lang))
                .setInitialValue(word.getFrontLang())
                .setEntries(filter.first)
                .setValues(filter.second)
                .setSingleValueListener(this::onFrontLangPicked).build();
    }

    public final void onFrontLangPicked(String value, String label) {
        // Capitalizes the first letter for the title. Example: "english" becomes "English". The
        // label must be non-empty, or substring(0, 1) throws.
        binding.langTitle.setText(label.substring(0, 1).toUpperCase() + label.substring(1));
        presenter.setFrontLang(label);
        markDataChanged();
    }

    @Override
    public void refreshCard(WordTable word) {
        // Stops with a snack when there is no network or the front is blank; the clipboard and
        // translate screen are used only after both checks pass.
        if (!AppHelpers.isNetworkConnected(activity)) {
            showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
            return;
        }

        String front = binding.wordEdit.getText().toString().trim();
        if (front.isEmpty()) {
            showSnack(Snack.FAIL, context.getString(R.string.card_error_front_empty));
            return;
        }

        // The clip is reset before the translate screen opens, so what pasteFromClipboard reads
        // later is what was copied there, not something left over from before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", "");
        clipboard.setPrimaryClip(clip);

        WordTable input = new WordTable();
        input.setFront(front);
        input.setFrontLang(word.getFrontLang());
        // pasteFromClipboard is passed as the callback of the translate screen, together with a
        // tip asking the user to copy text.
        TranslateFragment.show(activity.getSupportFragmentManager(), input, context.getString(R.string.translate_tip_copy), this::pasteFromClipboard);
    }

    public final void pasteFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only plain-text clips and only their first item.
        if (clipboard.hasPrimaryClip() && (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
            ClipData primary = clipboard.getPrimaryClip();
            ClipData.Item item = primary.getItemAt(0);
            String pasteText = item.getText().toString();
            if (!pasteText.isEmpty()) {
                String behind = binding.meanEdit.getText().toString().trim();
                // Appends rather than replaces. An existing meaning gets the separator string and
                // a space before the pasted text; an empty meaning takes the pasted text alone.
                binding.meanEdit.setText((!behind.isEmpty() ? (behind + context.getString(R.string.card_add_separator_native) + " ") : "") + pasteText);
                showSnack(Snack.SUCCESS, context.getString(R.string.card_behind_added));
            }
        }
    }

    @Override
    public void showRelatedCards(List<WordTable> cards) {
        // The add button is wired whether or not the list is empty, so related cards can always be
        // attached.
        binding.relateLayout.ivLayRelateAdd.setOnClickListener(this);
        if (cards.isEmpty()) {
            binding.relateLayout.tvLayRelateTitle.setText(context.getString(R.string.card_relate_title));
            binding.relateLayout.tvLayRelateEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.relateLayout.tvLayRelateTitle.setText(context.getString(R.string.card_relate_title_count, cards.size()));
            binding.relateLayout.tvLayRelateEmpty.setVisibility(View.GONE);
            // When a card is removed from the list, the title shows cards.size() - 1. When that
            // reaches zero, the empty state returns and the presenter resets the relate key. The
            // removed card gets the key from Filter.getRelateLess() and is saved through
            // addOrUpdateRelated.
            binding.relateLayout.rvLayRelate.setAdapter(new WordCardAdapter(context, this, relateHelper, cards, true, table -> {
                binding.relateLayout.tvLayRelateTitle.setText(context.getString(R.string.card_relate_title_count, cards.size() - 1));
                if ((cards.size() - 1) <= 0) {
                    binding.relateLayout.tvLayRelateTitle.setText(context.getString(R.string.card_relate_title));
                    binding.relateLayout.tvLayRelateEmpty.setVisibility(View.VISIBLE);
                    presenter.resetRelateKey();
                }
                table.setRelateKey(Filter.getRelateLess());
                presenter.addOrUpdateRelated(table);
            }));
            binding.relateLayout.rvLayRelate.setLayoutManager(new LinearLayoutManager(context));
            // The list sits inside the sheet's scroll view, so its own nested scrolling and focus
            // are turned off.
            binding.relateLayout.rvLayRelate.setNestedScrollingEnabled(false);
            binding.relateLayout.rvLayRelate.setFocusable(false);
        }
    }

    @Override
    public void showTutorial() {
        // Plays a scroll demo: after 500 ms it scrolls down for 3000 ms, and scrollToBottom
        // schedules the scroll back up.
        binding.scrollView.postDelayed(this::scrollToBottom, 500);
    }

    public final void scrollToBottom() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom(), 3000);
        // The return scroll is scheduled 2000 ms after the downward scroll starts, before that
        // 3000 ms animation ends, so the upward scroll takes over partway down.
        binding.scrollView.postDelayed(this::scrollToTop, 2000);
    }

    public final void scrollToTop() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getTop(), 3000);
    }

    public final void hideExtraViews() {
        // Compact mode keeps only the text fields, media, related cards and save button. The
        // larger bottom padding leaves room at the end of the content.
        if (!isFull) {
            binding.categoryTitle.setVisibility(View.GONE);
            binding.markImage.setVisibility(View.GONE);
            binding.numberText.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
            binding.statTitleText.setVisibility(View.GONE);
            binding.statTable.setVisibility(View.GONE);
            binding.stepLayout.getRoot().setVisibility(View.GONE);
            binding.issueLayout.getRoot().setVisibility(View.GONE);
            binding.descLayout.getRoot().setVisibility(View.GONE);
            binding.showLayout.getRoot().setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
            binding.container.setPadding(binding.container.getPaddingLeft(), binding.container.getPaddingTop(), binding.container.getPaddingRight(), (int) getResources().getDimension(R.dimen._74sdp));
        }
    }

    @Override
    public void onDetach() {
        // Stops speech from related cards, drops the listener and releases the media player when
        // the fragment leaves its activity.
        if (relateHelper != null)
            relateHelper.stopSpeaking();

        if (editListener != null)
            editListener = null;

        if (mediaAdapter != null)
            mediaAdapter.releasePlayer();

        super.onDetach();
    }

    private void updateMediaPermission() {
        // With permission, all four media folders must exist or be created. If any fails, the
        // method returns early and the views keep their current state. Only after all four succeed
        // is the list shown and the presenter asked for the media editor.
        if (StoragePermissionChecker.hasStoragePermission(context)) {
            if (!StorageFolder.FOLDER_SOURCE_IMAGE.checkExistOrCreate()) {
                return;
            }
            if (!StorageFolder.FOLDER_SOURCE_VIDEO.checkExistOrCreate()) {
                return;
            }
            if (!StorageFolder.FOLDER_SOURCE_GIF.checkExistOrCreate()) {
                return;
            }
            if (!StorageFolder.FOLDER_SOURCE_SOUND.checkExistOrCreate()) {
                return;
            }
            binding.mediaLayout.mediaList.setVisibility(View.VISIBLE);
            binding.mediaLayout.permissionView.setVisibility(View.GONE);
            presenter.showMediaEditor();
        } else {
            // Without permission, the permission view takes the click. onClick then asks for
            // permission and calls this method again.
            binding.mediaLayout.mediaList.setVisibility(View.GONE);
            binding.mediaLayout.permissionView.setVisibility(View.VISIBLE);
            binding.mediaLayout.permissionView.setOnClickListener(this);
        }
    }

    @Override
    public void showMediaEditor(final MediaBaseModel media) {
        // The title adds a count in parentheses only when the media list is not empty; the number
        // shown is the list size minus one.
        binding.mediaLayout.titleView.setText(context.getString(R.string.card_media_title) + (media.getMedias().isEmpty() ? "" : " (" + (media.getMedias().size() - 1) + ")"));
        // The adapter gets the activity and the picker launcher, so images can be picked from
        // inside the list. Its callbacks pass the default media and the whole media list to the
        // presenter and refresh the title after each change.
        mediaAdapter = new MediaListAdapter((AppCompatActivity) requireActivity(), pickMediaLauncher, media, new MediaListAdapter.MediaListener() {
            @Override
            public void onMediaSelected(String media) {
                presenter.setDefaultMedia(media);
            }

            @Override
            public void showSnack(Snack snack, String message) {
                BookEditFragment.this.showSnack(snack, message);
            }

            @Override
            public void onUpdate() {
                presenter.setMedias(media.getMedias());
                binding.mediaLayout.titleView.setText(context.getString(R.string.card_media_title) + (media.getMedias().isEmpty() ? "" : " (" + (media.getMedias().size() - 1) + ")"));
            }
        });
        binding.mediaLayout.mediaList.setAdapter(mediaAdapter);
        binding.mediaLayout.mediaList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.mediaLayout.mediaList.setNestedScrollingEnabled(false);
        binding.mediaLayout.mediaList.setFocusable(false);
    }

    public final void showRemoveConfirm(View view) {
        // Turns the delete button into a confirmation with the alert style and a question text,
        // and swaps its listener, so a second click is needed before onDeleteClick runs.
        binding.deleteButton.setBackgroundResource(R.drawable.all_button_alert);
        binding.deleteButton.setText(context.getString(R.string.label_remove_quest));
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
    }

    public final void onDeleteClick(View view) {
        // The presenter deletes the card first, then the caller is told and the sheet closes.
        // editListener must still be set at this point.
        presenter.deleteCard(word);
        editListener.onDelete();
        dismiss();
    }

    public final void onMediaPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if ((result.getData() != null) && (result.getData().getData() != null)) {
                FileCopier fileCopier = new FileCopier();
                // The new file name is the source prefix, the current time in milliseconds and the
                // image extension; the millisecond part keeps repeated picks apart. The file is
                // copied into the image folder under that name.
                String newMediaName = FileFormat.SOURCE.value + System.currentTimeMillis() + "." + FileFormat.SOURCE_IMAGE.format();
                if (fileCopier.copy(result.getData().getData().getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(newMediaName), true)) {
                    // A media entry is built and added to the adapter only when the copy succeeds.
                    // A failed copy adds nothing and shows nothing.
                    MediaModel newMedia = new MediaModel();
                    newMedia.setType(Media.IMAGE.name());
                    newMedia.setName(newMediaName);
                    newMedia.setExention(Media.IMAGE.ext);
                    newMedia.setCreateAt(Clock.now());
                    mediaAdapter.addMedia(newMedia);
                }
            }
        } else if (result.getResultCode() == 64) {
            // With result code 64, a failure snack is shown. Its message comes from passing the
            // returned intent to g5.a_2.a.
            showSnack(Snack.FAIL, g5.a_2.a(result.getData()));
        }
    }

    /**
     * The saved card goes to the listener before dismiss runs.
     */
    @Override
    public void onCardUpdated(WordTable word) {
        // Runs after the presenter has saved the card from the Save button. editListener must not
        // be null here.
        editListener.onWordSaved(word);
        dismiss();
    }

    @Override
    public void showSavedCards(List<WordTable> cards) {
        // Passes the presenter's updated card list straight to the caller.
        editListener.onListChanged(cards);
    }
}
