/*
 * Runs the add-card screen: it builds the form, hands every user edit and selection to
 * AddWordPresenter, and carries out the view callbacks the presenter makes back, such as showing
 * text, media, duplicates or the limit offer. onCreate wires the listeners and picks a starting
 * card from the intent for the presenter to load. The optional section bindings are created in
 * showSettings, so the handlers that touch phonetic, description, example or media views rely on
 * it having run. Clipboard text links the translate sheet to the meaning field, and image picks
 * are copied into the image folder before being added to the media list.
 */
package soldalix.features.add;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AddDialogBinding;
import app.ui.binding.ExampleLayoutBinding;
import app.ui.binding.IssueLayoutBinding;
import app.ui.binding.LayDescBinding;
import app.ui.binding.MediaPermissionBinding;
import app.ui.binding.PhoneticLayBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.word.add.AddWordPresenter;
import app.word.add.AddWordView;

import app.card.model.IssueType;
import app.card.model.PartOfSpeech;

import app.util2.AppHelpers;
import app.util2.JsonConverter;

import app.bookedit.MediaListAdapter;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.EditFocus;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Media;
import soldalix.model.enums.Size;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import app.filter.SettingFlags;
import app.offer.OfferDialog;
import app.translate.TranslateFragment;
import app.guide.GuideFragment;
import ke.AddDuplicateFragment;
import filebrowser.StoragePermissionChecker;
import app.storage.FileFormat;
import app.storage.StorageFolder;
import app.files.FileCopier;
import app.filter2.ExampleConverter;
import app.time.Clock;

public class AddDialog extends AppCompatActivity implements AddWordView, View.OnClickListener, View.OnLongClickListener {

    /**
     * Main layout binding; the five section bindings below are filled only by showSettings, not by
     * onCreate.
     */
    public AddDialogBinding binding;
    public IssueLayoutBinding issueBinding;
    public PhoneticLayBinding phoneticBinding;
    public LayDescBinding descBinding;
    public ExampleLayoutBinding exampleBinding;
    public MediaPermissionBinding mediaBinding;
    public AppCompatActivity activity;

    /**
     * Time of the last volume-down press, taken from Clock.now(), compared in onKeyDown.
     */
    public long lastVolumeDownTime = 0;
    /**
     * True between the first close press and either the second press or the delayed
     * resetCloseButton.
     */
    public boolean exitPending = false;
    /**
     * Re-entry guard for the example watcher, because its own setText fires afterTextChanged
     * again.
     */
    public boolean updatingText = false;
    /**
     * Chooses which field a long press clears; only read in onLongClick.
     */
    public EditFocus focus = EditFocus.WORD;
    public AddWordPresenter presenter;
    public MediaListAdapter mediaAdapter;

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires; results go to onImagePicked.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry animation, paired with the exit animation set in finish.
        overridePendingTransition(R.anim.anim_slide_appear, R.anim.anim_slide_hold);
        binding = AddDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        presenter = new AddWordPresenter(this, this);

        // Posted so it runs after the first layout pass; before that getWidth() returns 0 and the
        // computed width would be negative.
        binding.clDlgAddRoot.post(this::adjustMediaWidth);

        // Setting even a null listener makes the container clickable, so taps on it are consumed
        // without any action.
        binding.clDlgAddButton.setOnClickListener(null);
        binding.ivDlgAddDic.setOnClickListener(this);
        binding.etDlgAddWord.setOnLongClickListener(this);
        binding.etDlgAddMean.setOnLongClickListener(this);
        binding.llDlgAddMore.setOnClickListener(this);
        binding.btDlgAdd.setOnClickListener(this);
        binding.ivDlgAddReset.setOnClickListener(this);
        binding.ivDlgAddReset.setOnLongClickListener(this);
        binding.btDlgAddClose.setOnClickListener(this);

        setupWordWatcher();
        showTypeDialog();
        showIssueDialog();
        checkMediaPermission();

        String tip = getString(R.string.card_example_tip, "=", "#");
        exampleBinding.exampleTipText.setText(tip);

        // The card comes either from the caller, from shared text or from the text selection menu
        String cardJson = null;
        Bundle bundle = getIntent().getExtras();
        // A DEFAULT_CARD extra wins over share and text-selection actions; when none match,
        // cardJson stays null and the presenter receives null.
        if (bundle != null && bundle.containsKey("DEFAULT_CARD")) {
            cardJson = bundle.getString("DEFAULT_CARD");
        } else if (Intent.ACTION_SEND.equals(getIntent().getAction()) && "text/plain".equals(getIntent().getType())) {
            String sharedText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
            WordTable newCard = new WordTable(sharedText, "");
            // Shared text becomes the front with an empty back, serialized the same way as a
            // caller-supplied card.
            cardJson = new JsonConverter(WordTable.class).toJson2(newCard);
        } else if (Intent.ACTION_PROCESS_TEXT.equals(getIntent().getAction()) && "text/plain".equals(getIntent().getType())) {
            String processedText = getIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT);
            WordTable newCard = new WordTable(processedText, "");
            cardJson = new JsonConverter(WordTable.class).toJson2(newCard);
        }
        presenter.loadWordFromJson(cardJson);
    }

    /**
     * Runs 3000 ms after the first close press, via handleClose, and restores the normal
     * background so the next press starts over.
     */
    public final void resetCloseButton() {
        binding.btDlgAddClose.setBackgroundResource(R.drawable.all_button);
        exitPending = false;
    }

    @Override
    public void onDestroy() {
        // The adapter exists only after showMedia, so it may still be null here.
        if (mediaAdapter != null) mediaAdapter.releasePlayer();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleClose();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Records only the time; volume-up compares against it, with the limit of 3 in
            // Clock.now() units.
            lastVolumeDownTime = Clock.now();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume down quickly followed by volume up opens the guide
            if (Clock.now() - lastVolumeDownTime < 3) {
                GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.ADD);
            }
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.etDlgAddWord) {
            // Paste happens only into an empty field; a non-empty field returns false so the
            // normal long-press text handling proceeds.
            if (binding.etDlgAddWord.getText().toString().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    // Only the first clip item is used.
                    binding.etDlgAddWord.setText(String.valueOf(item.getText().toString()));
                }
                // Consumed even when the clipboard holds no plain text, so nothing else reacts to
                // the press.
                return true;
            }
            return false;
        } else if (v.getId() == R.id.etDlgAddMean) {
            if (binding.etDlgAddMean.getText().toString().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    binding.etDlgAddMean.setText(String.valueOf(item.getText().toString()));
                }
                return true;
            }
            return false;
        } else if (v.getId() == R.id.ivDlgAddReset) {
            // Long press performs the reset; a short press on the same button only shows a tip
            // explaining this.
            presenter.resetWord();
            return true;
        } else if (v.getId() == R.id.etDlgAddWord) {
            if (focus == EditFocus.WORD) {
                binding.etDlgAddWord.setText("");
            } else if (focus == EditFocus.MEAN) {
                binding.etDlgAddMean.setText("");
            } else if (focus == EditFocus.PHONETIC) {
                phoneticBinding.phoneticInput.setText("");
            } else if (focus == EditFocus.DESC) {
                descBinding.descEditText.setText("");
            } else if (focus == EditFocus.EXAMPLE) {
                exampleBinding.exampleEditText.setText("");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDlgAddDic) {
            presenter.showWord();
        } else if (v.getId() == R.id.llDlgAddMore) {
            if (binding.llDlgAddOptional.getVisibility() == View.VISIBLE) {
                binding.llDlgAddMore.setImageResource(R.mipmap.ic_plus);
                binding.llDlgAddOptional.setVisibility(View.GONE);
            } else {
                binding.llDlgAddMore.setImageResource(R.mipmap.ic_minus);
                binding.llDlgAddOptional.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btDlgAdd) {
            WordTable newWord = new WordTable();
            // Front and back are trimmed, while phonetic, description and example text are passed
            // as typed; the presenter decides validity and duplicates.
            newWord.setFront(binding.etDlgAddWord.getText().toString().trim());
            newWord.setBehind(binding.etDlgAddMean.getText().toString().trim());
            newWord.setPhonetic(phoneticBinding.phoneticInput.getText().toString());
            newWord.setDesc(descBinding.descEditText.getText().toString());
            newWord.setExampleList(exampleBinding.exampleEditText.getText().toString());
            presenter.addWord(newWord);
        } else if (v.getId() == R.id.ivDlgAddReset) {
            showSnack(Snack.NORMAL, getString(R.string.card_reset_tip));
        } else if (v.getId() == R.id.btDlgAddClose) {
            handleClose();
        } else if (v.getId() == R.id.llLayMediaPermission) {
            // The checker is given checkMediaPermission as its callback, so the media section is
            // refreshed once access is resolved.
            new StoragePermissionChecker(activity, this::checkMediaPermission);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation replaces the default transition.
        overridePendingTransition(R.anim.anim_slide_hold, R.anim.anim_slide_fade);
    }

    // The first press only highlights the close button; a second press within 3 seconds closes
    private void handleClose() {
        if (!exitPending) {
            binding.btDlgAddClose.setBackgroundResource(R.drawable.all_button_alert);
            exitPending = true;
            // The reset runs on App.mainHandler; a second press inside that window finishes the
            // activity, and a later one starts the cycle again.
            App.mainHandler.postDelayed(this::resetCloseButton, 3000);
        } else {
            finish();
        }
    }

    public final void checkMediaPermission() {
        // Guards calls made before onCreate assigns activity.
        if (activity == null) return;
        if (StoragePermissionChecker.hasStoragePermission(activity)) {
            // Short-circuit order: if one folder cannot be created, the later ones are not
            // attempted and the views stay as they were.
            if (StorageFolder.FOLDER_SOURCE_IMAGE.checkExistOrCreate() &&
                    StorageFolder.FOLDER_SOURCE_VIDEO.checkExistOrCreate() &&
                    StorageFolder.FOLDER_SOURCE_GIF.checkExistOrCreate() &&
                    StorageFolder.FOLDER_SOURCE_SOUND.checkExistOrCreate()) {
                mediaBinding.mediaList.setVisibility(View.VISIBLE);
                mediaBinding.permissionView.setVisibility(View.GONE);
                // The media list is rebuilt through the presenter, which is expected to call
                // showMedia.
                presenter.resetMedia();
            }
        } else {
            mediaBinding.mediaList.setVisibility(View.GONE);
            mediaBinding.permissionView.setVisibility(View.VISIBLE);
            // onClick matches the id llLayMediaPermission to start the permission request.
            mediaBinding.permissionView.setOnClickListener(this);
        }
    }

    @Override
    public void showSettings(SettingFlags settingFlag) {
        // All five sections are inflated without attaching, then each one goes either to the
        // required container or to the collapsible optional one.
        View issueLay = this.getLayoutInflater().inflate(R.layout.layout_add_issue, binding.llDlgAddOptional, false);
        View phoneticLay = this.getLayoutInflater().inflate(R.layout.layout_add_phonetic, binding.llDlgAddOptional, false);
        View descLay = this.getLayoutInflater().inflate(R.layout.layout_add_desc, binding.llDlgAddOptional, false);
        View exampleLay = this.getLayoutInflater().inflate(R.layout.layout_add_example, binding.llDlgAddOptional, false);
        View mediaLay = this.getLayoutInflater().inflate(R.layout.layout_add_media, binding.llDlgAddOptional, false);
        this.issueBinding = IssueLayoutBinding.bind(issueLay);
        this.phoneticBinding = PhoneticLayBinding.bind(phoneticLay);
        this.descBinding = LayDescBinding.bind(descLay);
        this.exampleBinding = ExampleLayoutBinding.bind(exampleLay);
        this.mediaBinding = MediaPermissionBinding.bind(mediaLay);

        // With all five flags set, the optional container stays empty, so its expand toggle and
        // divider are hidden.
        if (settingFlag.getFlagA() && settingFlag.getFlagB() && settingFlag.getFlagC() && settingFlag.getFlagD() && settingFlag.getFlagE()) {
            binding.llDlgAddMore.setVisibility(View.GONE);
            binding.vDlgAddLine.setVisibility(View.GONE);
        }
        if (settingFlag.getFlagA()) {
            binding.llDlgAddRequare.addView(issueLay);
        } else {
            binding.llDlgAddOptional.addView(issueLay);
        }
        if (settingFlag.getFlagB()) {
            binding.llDlgAddRequare.addView(phoneticLay);
        } else {
            binding.llDlgAddOptional.addView(phoneticLay);
        }
        if (settingFlag.getFlagC()) {
            binding.llDlgAddRequare.addView(descLay);
        } else {
            binding.llDlgAddOptional.addView(descLay);
        }
        if (settingFlag.getFlagD()) {
            binding.llDlgAddRequare.addView(exampleLay);
        } else {
            binding.llDlgAddOptional.addView(exampleLay);
        }
        if (settingFlag.getFlagE()) {
            binding.llDlgAddRequare.addView(mediaLay);
        } else {
            binding.llDlgAddOptional.addView(mediaLay);
        }

        // Highlights the '=' and '#' separators of the examples while typing
        exampleBinding.exampleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this flag, the setText below would call this watcher again and loop.
                if (!updatingText) {
                    updatingText = true;
                    String exampleText = exampleBinding.exampleEditText.getText().toString();
                    String rawText = exampleText;
                    try {
                        // Cursor position is saved before the text is replaced, because setText
                        // moves it.
                        int selectionEnd = exampleBinding.exampleEditText.getSelectionEnd();
                        // Separators become placeholders before HTML escaping so the font tags
                        // added afterwards are not escaped; for example a=b#c<d becomes
                        // aP111bP222c&lt;d, and then each placeholder turns into a coloured bold =
                        // or #.
                        exampleText = exampleText.replace("=", "P111");
                        exampleText = exampleText.replace("#", "P222");
                        // Newlines are turned into <br> because Html.fromHtml would otherwise
                        // collapse them into spaces.
                        exampleText = TextUtils.htmlEncode(exampleText).replace("\n", "<br>");
                        exampleText = exampleText.replace("P111", "<font color='#55b2e4'><b>=</b></font>");
                        exampleText = exampleText.replace("P222", "<font color='#55b2e4'><b>#</b></font>");
                        exampleBinding.exampleEditText.setText(Html.fromHtml(exampleText));
                        exampleBinding.exampleEditText.setSelection(selectionEnd);
                    } catch (Exception e) {
                        // If any step throws, the raw text is put back unstyled and the cursor
                        // goes to its end.
                        exampleBinding.exampleEditText.setText(rawText);
                        exampleBinding.exampleEditText.setSelection(exampleBinding.exampleEditText.getText().length());
                    }
                    updatingText = false;
                }
            }
        });
    }

    public final void showTypeDialog() {
        String[] defaultTypes = getResources().getStringArray(R.array.filter_type_label);
        String[] saveTypes = getResources().getStringArray(R.array.filter_type_value);
        // Part-of-speech spinner: the label array is shown while the matching value array is
        // saved, starting at PartOfSpeech.DEFAULT.
        new SelectSpinner.Builder(activity, binding.tvDlgAddTypeSpnTitle).setImageValueView(binding.tvDlgAddTypeSpnTitle).setTitle(getString(R.string.select_type_card)).setInitialValue(PartOfSpeech.DEFAULT).setEntries(defaultTypes).setValues(saveTypes).setSingleValueListener(this::onTypeSelected).build();
    }

    @Override
    public void showCateAndLang(Pair cates, String defaultLang) {
        // The presenter supplies a Pair whose first item is the label array and second the value
        // array; both are cast to String[].
        new SelectSpinner.Builder(activity, binding.tvDlgAddLangSpnTitle).setTitle(getString(R.string.select_lang)).setInitialValue(defaultLang).setEntries((String[]) cates.first).setValues((String[]) cates.second).setSingleValueListener(this::onLanguageSelected).build();
    }

    @Override
    public void showCateList(String[] cates, String selectedCate) {
        // Category names are translated for display, while the raw names stay the saved values.
        new SelectSpinner.Builder(activity, binding.tvDlgAddSpnCate).setImageValueView(binding.tvDlgAddSpnCate).setTitle(getString(R.string.select_category)).setInitialValue(selectedCate).setEntries(AppHelpers.translateCategories(this, cates)).setValues(cates).setSingleValueListener(this::onCategorySelected).build();
    }

    public final void showIssueDialog() {
        String[] defaultTypes = getResources().getStringArray(R.array.filter_issue_label);
        String[] saveTypes = getResources().getStringArray(R.array.filter_issue_value);
        // Reads issueBinding, so showSettings must already have bound the issue layout.
        new SelectSpinner.Builder(activity, issueBinding.spinner).setImageValueView(issueBinding.spinner).setTitle(activity.getString(R.string.select_issue_card)).setInitialValue(IssueType.DEFAULT).setEntries(defaultTypes).setValues(saveTypes).setSingleValueListener(this::onIssueSelected).build();
    }

    public final void onCategorySelected(String defaultValue, String saveValue) {
        presenter.changeCate(saveValue);
        // Each selection handler forwards the saved value and then calls presenter.release, as a
        // touch-up does in dispatchTouchEvent.
        presenter.release();
    }

    public final void onLanguageSelected(String defaultValue, String saveValue) {
        // Capitalizes only the first character for the title, e.g. english becomes English, while
        // the presenter receives the value unchanged.
        String cardLang = saveValue.substring(0, 1).toUpperCase() + saveValue.substring(1);
        binding.tvDlgAddLangSpnTitle.setText(cardLang);
        presenter.changeFrontLang(saveValue);
        presenter.release();
    }

    public final void onTypeSelected(String defaultValue, String saveValue) {
        presenter.changeType(saveValue);
        presenter.release();
    }

    public final void onIssueSelected(String defaultValue, String saveValue) {
        presenter.changeIssue(saveValue);
        presenter.release();
    }

    public final void setupWordWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher is shared by the word and meaning fields, so the lookup icon follows
                // both of them.
                String front = binding.etDlgAddWord.getText().toString().trim();
                String behind = binding.etDlgAddMean.getText().toString().trim();

                // The dictionary icon is visible only when a front exists and the meaning is still
                // empty.
                binding.ivDlgAddDic.setVisibility((!front.isEmpty() && behind.isEmpty()) ? View.VISIBLE : View.GONE);
            }
        };

        binding.etDlgAddWord.addTextChangedListener(watcher);
        binding.etDlgAddMean.addTextChangedListener(watcher);
    }

    @Override
    public void showWord(WordTable card) {
        String cardFront = binding.etDlgAddWord.getText().toString().trim();
        // Connectivity is checked before the empty-front check, so offline the user sees the
        // network error first.
        if (!AppHelpers.isNetworkConnected(activity)) {
            showSnack(Snack.FAIL, getString(R.string.error_disconnect));
            return;
        }
        if (cardFront.isEmpty()) {
            showSnack(Snack.FAIL, getString(R.string.card_error_front_empty));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(this.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", "");
        // An empty plain-text clip means pasteFromClipboard, which skips empty text, adds nothing
        // unless new text is copied while the translate sheet is open.
        clipboard.setPrimaryClip(clip);
        WordTable newCard = new WordTable();
        newCard.setFront(cardFront);
        // Only the front text and the loaded card's front language are passed to the translate
        // sheet.
        newCard.setFrontLang(card.getFrontLang());
        TranslateFragment.show(this.getSupportFragmentManager(), newCard, getString(R.string.translate_tip_copy), this::pasteFromClipboard);
    }

    @Override
    public void showExamples(List examples) {
        // Examples are serialized with ExampleConverter; the example watcher then styles the
        // resulting text.
        exampleBinding.exampleEditText.setText(new ExampleConverter().serialize(examples));
    }

    @Override
    public void showSnack(Snack code, String msg) {
        // The Snack code is ignored; every message is shown as a toast.
        App.showToast(activity, msg);
    }

    @Override
    public void showFront(String front) {
        binding.etDlgAddWord.setText(front);
    }

    @Override
    public void showMedia(MediaBaseModel modelBase) {
        // The count shows one less than the list size, e.g. 4 entries show (3); an empty list
        // shows no count at all.
        mediaBinding.titleView.setText(getString(R.string.card_media_title) + (modelBase.getMedias().isEmpty() ? "" : " (" + (modelBase.getMedias().size() - 1) + ")"));
        // The adapter keeps modelBase and the picker launcher so it can start image picks;
        // onUpdate pushes the list to the presenter and refreshes the title count.
        mediaAdapter = new MediaListAdapter(activity, imagePickerLauncher, modelBase, new MediaListAdapter.MediaListener() {
            @Override
            public void onMediaSelected(String name) {
                presenter.changeDefaultMedia(name);
            }

            @Override
            public void showSnack(Snack code, String msg) {
                AddDialog.this.showSnack(code, msg);
            }

            @Override
            public void onUpdate() {
                presenter.updateMedias(modelBase.getMedias());
                mediaBinding.titleView.setText(getString(R.string.card_media_title) + (modelBase.getMedias().isEmpty() ? "" : " (" + (modelBase.getMedias().size() - 1) + ")"));
            }
        });
        mediaBinding.mediaList.setAdapter(mediaAdapter);
        mediaBinding.mediaList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mediaBinding.mediaList.setNestedScrollingEnabled(false);
        // Nested scrolling is disabled, so the horizontal list does not pass scroll gestures to
        // the enclosing scroll view.
        mediaBinding.mediaList.setFocusable(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Every touch-up anywhere in the screen calls presenter.release before normal dispatch
            // continues.
            presenter.release();
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void onImagePicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A result without data or without a Uri is ignored without any message.
            if (result.getData() != null && result.getData().getData() != null) {
                FileCopier fopy = new FileCopier();
                // Name is the source prefix plus the current epoch milliseconds plus the image
                // format, so two picks within the same millisecond would produce the same name.
                String fileName = FileFormat.SOURCE.value + System.currentTimeMillis() + "." + FileFormat.SOURCE_IMAGE.format();
                // The copy reads the Uri's path string as a file path; when it fails, a
                // corrupt-media message is shown instead of adding an entry.
                if (fopy.copy(result.getData().getData().getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(fileName), true)) {
                    MediaModel media = new MediaModel();
                    media.setType(Media.IMAGE.name());
                    media.setName(fileName);
                    media.setExention(Media.IMAGE.ext);
                    media.setCreateAt(Clock.now());
                    // Adding through the adapter places the new image in the shown list.
                    mediaAdapter.addMedia(media);
                } else {
                    showSnack(Snack.FAIL, getString(R.string.card_error_media_corrupt));
                }
            }
        } else if (result.getResultCode() == 64) {
            showSnack(Snack.FAIL, g5.a_2.a(result.getData()));
        }
    }

    @Override
    public void resetView() {
        binding.etDlgAddWord.setText("");
        binding.etDlgAddMean.setText("");
        phoneticBinding.phoneticInput.setText("");
        descBinding.descEditText.setText("");
        exampleBinding.exampleEditText.setText("");
        // Fields are cleared and the form scrolls back to its top over 500 ms.
        binding.svDlgAdd.smoothScrollTo(0, binding.svDlgAdd.getTop(), 500);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the app's locale, so resources in this screen follow the app
        // language.
        super.attachBaseContext(App.wrapContextLocale(base));
    }

    @Override
    public void showDuplicate(WordTable oldWord, WordTable newWord) {
        AddDuplicateFragment.show(activity.getSupportFragmentManager(), oldWord.getCate(), newWord, new AddDuplicateFragment.DuplicateListener() {
            @Override
            public void onReplace(boolean sameCete) {
                // sameCete selects the old card's category; otherwise null is passed for the
                // category.
                presenter.replaceWord(oldWord, newWord, sameCete ? oldWord.getCate() : null);
            }

            @Override
            public void onAdd(boolean sameCete) {
                presenter.mergeWord(oldWord, newWord, sameCete ? oldWord.getCate() : null);
            }
        });
    }

    @Override
    public void showLimitReached() {
        OfferDialog.showOffer(getSupportFragmentManager(), 2, App.container.eventReporter.cardAdd.toString());
    }

    public final void adjustMediaWidth() {
        // Root width minus the _18sdp dimension is applied to the root as its new width.
        int screenWidth = binding.clDlgAddRoot.getWidth() - getResources().getDimensionPixelSize(R.dimen._18sdp);
        AppHelpers.setLayoutSize(binding.clDlgAddRoot, Size.WIDTH, 0, screenWidth);
    }

    public final void pasteFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            String clipText = item.getText().toString();
            if (!clipText.isEmpty()) {
                String oldPaste = binding.etDlgAddMean.getText().toString().trim();
                // Appends to an existing meaning; for example house plus copied home gives house,
                // then the native separator, a space and home, while an empty meaning takes the
                // clip alone.
                String separate = oldPaste.isEmpty() ? "" : oldPaste + getString(R.string.card_add_separator_native) + " ";
                String pasteText = separate + clipText;
                binding.etDlgAddMean.setText(pasteText);
                showSnack(Snack.SUCCESS, getString(R.string.card_behind_added));
            }
        }
    }
}
