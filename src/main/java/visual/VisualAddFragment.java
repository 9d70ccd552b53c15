/*
 * A bottom sheet that creates a visual, a video paired with a learn-language subtitle track and an
 * optional native track, or edits an existing one when given its id. The user picks the video and
 * subtitle files through FileBrowser and the language through a SelectSpinner, and each pick is
 * kept in the public fields. The accept button checks those fields in a fixed order and, once all
 * pass, saves inside one database transaction, reports the visual names, notifies the listener and
 * closes. While saving, each learn line gets the text of the native line nearest its midpoint.
 * getOrCreate sets the id and listener before showing; if neither is set, onViewCreated dismisses
 * the sheet at once.
 */
package visual;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.VisualAddBottomSheetBinding;
import app.card.model.Language;
import app.offer.OfferDialog;
import app.util2.AppHelpers;

import filebrowser.FileBrowser;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.storage.StorageFolder;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.data.database.Database;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.features.tools.visual.player.VisualPlayActivity;
import soldalix.features.tools.visual.player.VisualPlayerPresenter;
import soldalix.model.enums.Format;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import app.time.Clock;

import subtitle.SrtParser;
import subtitle.SubtitleTimes;

public class VisualAddFragment extends BaseBottomSheetFragment<PresenterContract, VisualAddBottomSheetBinding> {

    /**
     * Starts at Language.DEFAULT; replaced by the stored language in edit mode or by a spinner
     * pick.
     */
    public String language = Language.DEFAULT;
    public String videoPath;
    /**
     * Raw list of VisualItemTable rows, from SrtParser or from the stored items of an edited
     * visual; stays null until one loads, and accept refuses while it is null.
     */
    public List learnSubtitles;

    public Integer visualId;
    /**
     * Stays null when no native file is picked; in edit mode the items are only rewritten when
     * this list is non-empty.
     */
    public List nativeSubtitles;
    public OnVisualAddedListener listener;

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public VisualAddBottomSheetBinding createBinding() {
        return VisualAddBottomSheetBinding.inflate(getLayoutInflater());
    }

    /**
     * Looks up a sheet by the tag "VisualAddFragment"; only when none exists is a new one built,
     * given the id and listener, and shown under that tag. A repeat call while one is open returns
     * that sheet and ignores the new id and listener.
     */
    public static VisualAddFragment getOrCreate(FragmentManager fm, Integer visualId, OnVisualAddedListener listener) {
        VisualAddFragment fragment = (VisualAddFragment) fm.findFragmentByTag("VisualAddFragment");
        if (fragment == null) {
            fragment = new VisualAddFragment();
            fragment.setVisualAndListener(visualId, listener);
            fragment.show(fm, "VisualAddFragment");
        }
        return fragment;
    }

    public void setVisualAndListener(Integer visualId, OnVisualAddedListener listener) {
        this.visualId = visualId;
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // No visual to edit and no listener to tell, so the sheet has nothing to do.
        if ((visualId == null) && (listener == null)) {
            dismiss();
            return;
        }

        if (visualId != null) {
            // Edit mode: the row is fetched by this id and its values fill the fields and the
            // form; if no row is found the form keeps its empty layout.
            VisualTable visualTable = loader.createDatabaseHelper().createRankRepository().findById(visualId);
            if (visualTable != null) {
                videoPath = visualTable.getVideo();
                language = visualTable.getLanguage();
                // Items are looked up by the row's getVisualId value, which is a separate field
                // from the id used in findById.
                this.learnSubtitles = loader.createDatabaseHelper().createSettingsRepository().findByVisualId(visualTable.getVisualId());

                binding.nameInput.setText(visualTable.getName());
                binding.videoTitle.setText(new File(visualTable.getVideo()).getName());
                binding.subtitleLearnTitle.setText(context.getString(R.string.visual_sett_sub_learn_editless));
                binding.subtitleLearnCount.setText(String.valueOf(visualTable.getSequenceCount()));
                // When editing, the learn track cannot be replaced, so its picker is dimmed and
                // disabled and its count shows the stored sequence count.
                binding.subtitleLearnContainer.setAlpha(0.5f);
                binding.subtitleLearnContainer.setEnabled(false);

                binding.acceptButton.setText(context.getString(R.string.label_save));
            }
        }

        binding.videoTitle.setOnClickListener(this);
        binding.subtitleLearnContainer.setOnClickListener(this);
        binding.subtitleNativeContainer.setOnClickListener(this);
        binding.acceptButton.setOnClickListener(this);

        // first holds the labels shown in the spinner and second the matching language keys.
        Pair<String[], String[]> filters = AppHelpers.buildLanguageFilter(context, loader);
        new SelectSpinner.Builder(activity, binding.language)
                .setTitle(context.getString(R.string.select_lang))
                .setInitialValue(language)
                .setEntries(filters.first)
                .setValues(filters.second)
                .setSingleValueListener(this::onLanguageSelected)
                .build();
    }

    private void onLanguageSelected(String lang, String key) {
        // Only the first letter of the key is upper-cased for the label, e.g. "english" shows as
        // "English"; the key itself is stored unchanged.
        binding.language.setText(key.substring(0, 1).toUpperCase() + key.substring(1));
        language = key;
    }

    @Override
    public void onClick(View v) {
        // Each picker opens in the home folder filtered by format, and the chosen file comes back
        // through the matching onXPicked method.
        super.onClick(v);
        // Video Picker
        if (v.getId() == R.id.tvVisualAddSpnVideoTitle) {
            new FileBrowser((AppCompatActivity) getActivity(), Format.VIDEO, StorageFolder.getHomeDir(), this::onVideoPicked);
        }
        // Learn Subtitle Picker
        else if (v.getId() == R.id.llVisualAddSpnSubtitleLearn) {
            new FileBrowser((AppCompatActivity) getActivity(), Format.SUBTITLE, StorageFolder.getHomeDir(), this::onLearnSubtitlePicked);
        }
        // Native Subtitle Picker
        else if (v.getId() == R.id.llVisualAddSpnSubtitleNative) {
            new FileBrowser((AppCompatActivity) getActivity(), Format.SUBTITLE, StorageFolder.getHomeDir(), this::onNativeSubtitlePicked);
        }
        // Accept Button
        else if (v.getId() == R.id.tvVisualAddAccept) {
            // Checks run in order: name, language, video, learn subtitles, allowed characters, no
            // symbols, name unused (new visuals only), then the offer prompt based on the learn
            // line count. The first that fails shows its message and nothing is saved; when
            // canShowPrompt returns true the offer dialog opens instead of saving.
            String name = binding.nameInput.getText().toString().trim();
            if (name.isEmpty()) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_name_empty));

            } else if ((language == null) || language.isEmpty()) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_language_not_found));

            } else if ((videoPath == null) || (videoPath.isEmpty())) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_video_not_found));

            } else if (learnSubtitles == null) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_sub_1_not_found));

            } else if (!AppHelpers.isSafeText(name)) {
                showSnack(Snack.FAIL, context.getString(R.string.error_text_char));

            } else if (!AppHelpers.hasNoSymbols(name)) {
                showSnack(Snack.FAIL, context.getString(R.string.error_text_emoji));

            } else if (visualId == null && loader.createDatabaseHelper().createRankRepository().findByName(name) != null) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_name_repeat));

            } else if (AppHelpers.canShowPrompt(loader, learnSubtitles.size())) {
                OfferDialog.showOffer(activity.getSupportFragmentManager(), 2, App.container.eventReporter.visualUse.toString());

            } else {
                // Save Visual to database
                Database.getInstance(context).runInTransaction(() -> saveVisual(name));
                // Runs after the transaction so the reported name list includes the new visual.
                App.container.profileReporter.reportVisuals(Arrays.toString(loader.createDatabaseHelper().createRankRepository().getNames()));

                // Notify listener
                if (listener != null) {
                    listener.onVisualAdded();
                }

                // The sheet closes only on the save path; every failed check above leaves it open
                // for correction.
                dismiss();
            }
        }
    }

    /**
     * Only the path is kept; a missing file is reported to AppMetrica and shown as an error, and
     * any earlier path stays.
     */
    private void onVideoPicked(File file) {
        if (file.exists()) {
            videoPath = file.getPath();
            binding.videoTitle.setText(file.getName());
        } else {
            AppMetrica.reportError("Visual Video is wrong!", "Visual Video is wrong!");
            showSnack(Snack.FAIL, context.getString(R.string.visual_error_404));
        }
    }

    /**
     * A parse result of null shows an error but still replaces any earlier native list, so a
     * failed pick clears a previous one.
     */
    public final void onNativeSubtitlePicked(File file) {
        if (file.exists()) {
            this.nativeSubtitles = SrtParser.parseSrt(file.getPath(), false);
            if (nativeSubtitles == null) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_sub_2_404));
            } else {
                binding.subtitleNativeTitle.setText(file.getName());
                binding.subtitleNativeCount.setVisibility(View.VISIBLE);
                binding.subtitleNativeCount.setText(String.valueOf(nativeSubtitles.size()));
            }
        } else {
            AppMetrica.reportError("Subtitle FA is wrong!", "Subtitle FA is wrong!");
            showSnack(Snack.FAIL, context.getString(R.string.visual_error_404));
        }

    }

    /**
     * A failed parse sets learnSubtitles to null, so accept refuses until a readable file is
     * picked.
     */
    public final void onLearnSubtitlePicked(File file) {
        if (file.exists()) {
            this.learnSubtitles = SrtParser.parseSrt(file.getPath(), false);
            if (learnSubtitles == null) {
                showSnack(Snack.FAIL, context.getString(R.string.visual_error_sub_1_404));
            } else {
                binding.subtitleLearnTitle.setText(file.getName());
                binding.subtitleLearnCount.setVisibility(View.VISIBLE);
                binding.subtitleLearnCount.setText(String.valueOf(learnSubtitles.size()));
            }
        } else {
            AppMetrica.reportError("Subtitle EN is wrong!", "Subtitle EN is wrong!");
            showSnack(Snack.FAIL, context.getString(R.string.visual_error_404));
        }
    }

    /**
     * Create mode inserts a new row and then its items; edit mode updates name, video and language
     * only, keeping the stored sequence count.
     */
    public final void saveVisual(String name) {
        if (visualId == null) {
            VisualTable table = new VisualTable();
            table.setVisualId(generateVisualId());
            table.setName(name);
            table.setVideo(videoPath);
            table.setLanguage(language);
            table.setSequenceCount(learnSubtitles.size());
            table.setCreateAt(Clock.now());

            // Items are written only when the insert reports a non-negative result.
            if (loader.createDatabaseHelper().createRankRepository().insert(table) >= 0) {
                // Attach the native line shown at the middle of each learn line
                for (Object object : learnSubtitles) {
                    VisualItemTable learnItem = (VisualItemTable) object;
                    learnItem.setVisualId(table.getVisualId());
                    // Midpoint of the learn line, e.g. timeIn 1000 and timeOut 3000 give 1000 +
                    // 2000 / 2 = 2000.
                    long midTime = learnItem.getTimeIn() + ((learnItem.getTimeOut() - learnItem.getTimeIn()) / 2);
                    VisualItemTable nativeItem = SubtitleTimes.findNearestSubtitle(nativeSubtitles, midTime);
                    if (nativeItem != null) {
                        // The native file is parsed by the same parser as the learn file, so its
                        // text sits in the learn-text field and is copied into this item's native
                        // text.
                        learnItem.setTextNative(nativeItem.getTextLearn());
                    }
                }
                // Inserted after the loop so every item already carries the new visual id and its
                // native text.
                loader.createDatabaseHelper().createSettingsRepository().insertAll(learnSubtitles);
            }

        } else {
            VisualTable table = loader.createDatabaseHelper().createRankRepository().findById(visualId);
            table.setName(name);
            table.setVideo(videoPath);
            table.setLanguage(language);
            if (loader.createDatabaseHelper().createRankRepository().update(table) >= 0) {
                // With no native track picked, the stored items are left as they are.
                if ((nativeSubtitles != null) && !nativeSubtitles.isEmpty()) {
                    for (Object object : learnSubtitles) {
                        VisualItemTable learnItem = (VisualItemTable) object;
                        learnItem.setVisualId(table.getVisualId());
                        long midTime = learnItem.getTimeIn() + ((learnItem.getTimeOut() - learnItem.getTimeIn()) / 2);
                        VisualItemTable nativeItem = SubtitleTimes.findNearestSubtitle(nativeSubtitles, midTime);
                        if (nativeItem != null) {
                            learnItem.setTextNative(nativeItem.getTextLearn());
                        }
                    }
                    loader.createDatabaseHelper().createSettingsRepository().updateAll(learnSubtitles);
                }
            }

            // Reload Sequences
            if (getActivity() instanceof VisualPlayActivity) {
                VisualPlayActivity activity = (VisualPlayActivity) getActivity();
                ((VisualPlayerPresenter) activity.presenter).loadVisual(visualId);
            }
        }
    }

    /**
     * The redraw is recursive, so each clash adds one call before an unused id is returned.
     */
    public final int generateVisualId() {
        // Draws an id from 100000 to 999999, so ids always have six digits. On a clash it draws
        // again until no row has that visual id.
        int random = 100000 + new Random().nextInt(900000);
        return loader.createDatabaseHelper().createRankRepository().findByVisualId(random) == null ? random : generateVisualId();
    }

    /**
     * Called once the accept button has run the save transaction, just before the sheet closes.
     */
    public interface OnVisualAddedListener {
        void onVisualAdded();
    }

}
