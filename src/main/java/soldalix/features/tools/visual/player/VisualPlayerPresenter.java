/*
 * Drives the player screen for one visual and its timed subtitle items. loadVisual must run first:
 * it reads the visual record and its items, shifts the item times by the sync and stretch
 * settings, and sorts the items into known, temp and other lists. Playback callbacks compare the
 * playhead with item ranges and either switch to the item under it or jump to the next item
 * allowed by the visual's next-type setting. Learn marks, stars and settings changes update those
 * lists, the counts and the completion percent, and write back through the repositories. The
 * on-screen state is pushed to VisualView through the stored view.
 */
package soldalix.features.tools.visual.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Pair;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.main.NotificationScheduler;
import app.main.TargetFragment;

import app.card.model.WordStatus;

import app.util2.AppHelpers;
import app.util2.JsonConverter;

import app.visual.VisualView;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.files.FileCopier;

import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.model.enums.VisualDialogState;
import soldalix.model.enums.VisualNext;
import soldalix.model.enums.VisualSubtitleState;

import app.time.Clock;

import subtitle.SubtitleTimes;

public class VisualPlayerPresenter extends BasePresenter implements PresenterContract {

    public VisualTable visualTable;
    public List<VisualItemTable> items;
    /**
     * currentItem is the anchor for replay and next/previous. It is set whenever a non-null item
     * becomes active, and selectItemAt falls back to the subtitle before the playhead, so it can
     * stay set while selectedItem is null.
     */
    public VisualItemTable currentItem;
    /**
     * selectedItem is the item whose range holds the playhead, or null between subtitles. Most
     * learn and star actions read it without a null check.
     */
    public VisualItemTable selectedItem;
    public VisualSubtitleState subtitleState = VisualSubtitleState.NOT;
    /**
     * Holds the text of the last item whose learn state was marked. Progress is counted only when
     * the marked text differs from it.
     */
    public String lastTextLearn = "";
    public Pair<Boolean, String> pendingPair = new Pair<>(false, null);
    /**
     * Holds the offsets that applyTimingOffsets added to the in-memory times. saveItem subtracts
     * exactly these values, so later changes to the visual's settings do not corrupt the stored
     * times.
     */
    private int appliedSync;
    private int appliedStretch;

    public final List<VisualItemTable> knownItems = new ArrayList();
    public final List<VisualItemTable> tempItems = new ArrayList();
    public final List<VisualItemTable> otherItems = new ArrayList();

    public VisualPlayerPresenter(Context context, VisualView visualView) {
        super(context, visualView);
    }

    public enum SubtitleMode {
        DISABLE,
        WITHOUT_SUBTITLE,
        NEW_SUBTITLE,
        CURRENT_SUBTITLE,
        RECREATE_SUBTITLE,
    }

    /**
     * NEW_SUBTITLE reads selectedItem and visualTable, so it needs both to be set. DISABLE and
     * WITHOUT_SUBTITLE differ only in whether playback continues and whether the empty view and
     * title are cleared.
     */
    public void applyMode(SubtitleMode mode) {
        switch (mode) {
            case DISABLE:
                ((VisualView) view).setPlaying(false);
                setSubtitleState(VisualSubtitleState.NOT);
                ((VisualView) view).setShowSubtitles(false);
                ((VisualView) view).setDialogState(VisualDialogState.NOT_SPEAK);
                break;
            case WITHOUT_SUBTITLE:
                ((VisualView) view).setPlaying(true);
                setSubtitleState(VisualSubtitleState.NOT);
                ((VisualView) view).setShowSubtitles(false);
                ((VisualView) view).setDialogState(VisualDialogState.NOT_SPEAK);
                ((VisualView) view).showEmpty();
                ((VisualView) view).showTitle(null);
                break;
            case NEW_SUBTITLE:
                ((VisualView) view).setPlaying(true);
                // The starting state follows the visual's hide setting. setSubtitleState still
                // turns HIDE into SHOW when that setting is off.
                setSubtitleState(visualTable.isSettSubHide() ? VisualSubtitleState.HIDE : VisualSubtitleState.SHOW);
                ((VisualView) view).setShowSubtitles(selectedItem.isStar());
                ((VisualView) view).setDialogState(VisualDialogState.SPEAK);
                ((VisualView) view).showPosition(selectedItem.getPosition());
                ((VisualView) view).showTitle(selectedItem.getLearnStat());
                break;
            case CURRENT_SUBTITLE:
                break;
            case RECREATE_SUBTITLE:

                break;
        }
    }

    public void setActiveItem(VisualItemTable item) {
        selectedItem = item;
        // A null item clears the subtitle UI but keeps currentItem, so replay and previous still
        // have an anchor.
        if (item == null) applyMode(SubtitleMode.WITHOUT_SUBTITLE);
        else {
            currentItem = item;
            applyMode(SubtitleMode.NEW_SUBTITLE);
        }
    }

    /**
     * HIDE survives only when the visual has its hide setting on; otherwise it is stored and shown
     * as SHOW. With no visual loaded, the requested state is kept as given.
     */
    public void setSubtitleState(VisualSubtitleState state) {
        if (visualTable != null && !visualTable.isSettSubHide() && state == VisualSubtitleState.HIDE)
            state = VisualSubtitleState.SHOW;
        subtitleState = state;
        ((VisualView) view).showItemState(selectedItem, state);
    }

    /**
     * Clears the three lists and sorts every item into them again, once per load.
     */
    public final void categorizeItems() {
        // The lists are cleared first so that a second load does not hold each item twice.
        knownItems.clear();
        tempItems.clear();
        otherItems.clear();
        for (VisualItemTable tbl : items) {
            // Every item needs a learn status string. Any value other than KNOW or TEMP goes to
            // otherItems.
            if (tbl.getLearnStat().equals(WordStatus.KNOW.value)) knownItems.add(tbl);
            else if (tbl.getLearnStat().equals(WordStatus.TEMP.value)) tempItems.add(tbl);
            else otherItems.add(tbl);
        }
        updateCounts();
    }

    /**
     * Needs a selected item. The status is stored and the counts are refreshed before the title
     * and the word limit, so the view shows the new totals.
     */
    public void markLearnState(String currentState) {
        updateLearnState(currentState);
        updateCounts();
        ((VisualView) view).showTitle(selectedItem.getLearnStat());
        expandLimit();
        NotificationScheduler.getInstance().scheduleReminder(context);
    }

    public void showVisualInfo() {
        ((VisualView) view).showVisual(visualTable);
    }

    /**
     * When no subtitle covers pos, currentItem falls back to the one before it, so next and replay
     * still work between subtitles.
     */
    public void selectItemAt(long pos) {
        setActiveItem(SubtitleTimes.findSubtitleAt(items, pos));
        if (selectedItem == null) currentItem = SubtitleTimes.findPreviousSubtitle(items, pos);
    }

    /**
     * The example is attached only when the selected item has non-empty learn text. A missing
     * native text keeps ExampleModel's own default meaning.
     */
    public WordTable createWordFromFrame(long pos) {
        WordTable word = new WordTable();
        ExampleModel example = new ExampleModel();
        example.setSentence(selectedItem.getTextLearn());
        example.setMean(selectedItem.getTextNative() != null ? selectedItem.getTextNative() : example.getMean());
        if (selectedItem.getTextLearn() != null && !selectedItem.getTextLearn().isEmpty())
            word.setExampleList(new JsonConverter(ExampleModel.class)
                    .toJson(Collections.singletonList(example)));

        // A video that cannot be read skips the media step, but the word is still returned with
        // its example.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(visualTable.getVideo());

            // frame position in microseconds
            long millis = pos * 1000;
            Bitmap bitmap = retriever.getFrameAtTime(millis, MediaMetadataRetriever.OPTION_CLOSEST);
            MediaModel visualMedia = saveImageFile(new FileCopier().saveBitmap(context, bitmap));
            // Media is attached only when the copy succeeded and the file is present in the source
            // image folder. Otherwise the error is reported and the word keeps only its example.
            if (visualMedia != null && StorageFolder.FOLDER_SOURCE_IMAGE.getFile(visualMedia.getName()).exists()) {

                MediaBaseModel mediaBase = new MediaBaseModel();
                mediaBase.getMedias().add(visualMedia);
                word.setMediaList(new JsonConverter(MediaBaseModel.class).toJson2(mediaBase));
            } else AppHelpers.reportError("visual image not save", null);
            // The release is placed here because the catch releases only on failure.
            retriever.release();

        } catch (IOException | RuntimeException e) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return word;
    }

    /**
     * Returns null when the given file does not exist or when the copy into the source image
     * folder fails. Otherwise it returns a model named after the source prefix, the current clock
     * value and the image format.
     */
    public final MediaModel saveImageFile(File imageFile) {
        if (imageFile.exists()) {
            String fname = FileFormat.SOURCE.value + Clock.now() + "." + FileFormat.SOURCE_IMAGE.format();
            MediaModel model = new MediaModel();
            model.setType(Media.IMAGE.name());
            model.setName(fname);
            model.setExention(Media.IMAGE.ext);
            model.setCreateAt(Clock.now());

            if (new FileCopier().copy(imageFile.getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(fname), false))
                return model;
        }
        return null;

    }

    /**
     * With the hide setting on, or with no visual, the state cycles HIDE, then SHOW, then
     * TRANSLATE, then back to HIDE. With the setting off it toggles between SHOW and TRANSLATE,
     * since HIDE is also sent to TRANSLATE.
     */
    public void cycleSubtitleState() {
        if (selectedItem == null) {
            setSubtitleState(VisualSubtitleState.NOT);
        } else {
            if (visualTable == null || visualTable.isSettSubHide()) {
                // update audiovisual subtitle ui
                if (subtitleState == VisualSubtitleState.HIDE) setSubtitleState(VisualSubtitleState.SHOW);
                else if (subtitleState == VisualSubtitleState.SHOW) setSubtitleState(VisualSubtitleState.TRANSLATE);
                else setSubtitleState(VisualSubtitleState.HIDE);
            } else {
                if (subtitleState == VisualSubtitleState.HIDE || subtitleState == VisualSubtitleState.SHOW)
                    setSubtitleState(VisualSubtitleState.TRANSLATE);
                else setSubtitleState(VisualSubtitleState.SHOW);
            }
        }
    }

    /**
     * Only OTHER, TEMP or KNOW change the status; any other value rewrites the item's current one.
     * selectedItem is read on the first line, so a selected item is required.
     */
    public void updateLearnState(String currentState) {
        String insertValue = selectedItem.getLearnStat();
        if (currentState.equals(WordStatus.OTHER.value)) insertValue = WordStatus.OTHER.value;
        else if (currentState.equals(WordStatus.TEMP.value)) insertValue = WordStatus.TEMP.value;
        else if (currentState.equals(WordStatus.KNOW.value)) insertValue = WordStatus.KNOW.value;
        if (selectedItem != null) selectedItem.setLearnStat(insertValue);

        // The comparison ignores case, so marking the same subtitle text again does not add
        // progress or reset the last study time.
        if (!lastTextLearn.equalsIgnoreCase(selectedItem.getTextLearn())) {
            lastTextLearn = selectedItem.getTextLearn();
            loader.createDatabaseHelper().createProgressRepository().addProgress(1, 1);
            loader.createDatabaseHelper().createProgressRepository().addProgress(5, secondsSinceStudy());
            loader.createPrefsManager().setLastStudyTime(Clock.now());
        }

        // The item is removed from all three lists before it is re-added, so it sits in at most
        // one list. A status outside the three leaves it in none.
        knownItems.remove(selectedItem);
        tempItems.remove(selectedItem);
        otherItems.remove(selectedItem);
        String learnStat = selectedItem.getLearnStat();
        if (WordStatus.KNOW.value.equals(learnStat))
            knownItems.add(selectedItem);
        else if (WordStatus.TEMP.value.equals(learnStat))
            tempItems.add(selectedItem);
        else if (WordStatus.OTHER.value.equals(learnStat))
            otherItems.add(selectedItem);

        saveItem(selectedItem);
        // This uses integer percent: 7 known of 20 sequences gives 35. A sequence count of zero
        // makes the division throw.
        visualTable.setCompletePercent(
                knownItems.size() * 100 / visualTable.getSequenceCount());
        loader.createDatabaseHelper().createRankRepository().update(visualTable);
    }

    public void playFirstOther() {
        // The shared items list is sorted in place, so its order changes for every later reader.
        items.sort(Comparator.comparingInt(VisualItemTable::getPosition));
        for (int i = 0; i < items.size(); i++) {
            VisualItemTable tbl = items.get(i);
            // The first OTHER item in position order is played. If there is none, the fail snack
            // names the other label.
            if (tbl.getLearnStat().equals(WordStatus.OTHER.value)) {
                setActiveItem(tbl);
                ((VisualView) view).playAt(selectedItem.getTimeIn(), false, false);
                ((VisualView) view).showSnack(Snack.SUCCESS, getString2(R.string.visual_play_footline));
                return;
            }
        }
        ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404, getString2(R.string.label_other)));
    }

    public void playLastNonOther() {
        items.sort(Comparator.comparingInt(VisualItemTable::getPosition));
        for (int i = items.size() - 1; i >= 0; i--) {
            VisualItemTable tbl = items.get(i);
            // The scan runs backwards, so it picks the highest-position item whose status is not
            // OTHER.
            if (!tbl.getLearnStat().equals(WordStatus.OTHER.value)) {
                setActiveItem(tbl);
                ((VisualView) view).playAt(selectedItem.getTimeIn(), false, false);
                ((VisualView) view).showSnack(Snack.SUCCESS, getString2(R.string.visual_play_headline));
                return;
            }
        }
        ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404, getString2(R.string.label_know)));
    }

    /**
     * Plays the first item after currentItem's position that passes the filter. With forNext false
     * any later item passes. With ALL or SEQ_JUST every item passes, and SEQ_TEMP, SEQ_OTHER and
     * SEQ_STAR require TEMP, OTHER or starred. Example: current position 4 under SEQ_TEMP, with
     * items 5 (OTHER) and 6 (TEMP), plays 6.
     */
    public void playNext(long pos, boolean forNext) {
        if (currentItem != null) {
            items.sort(Comparator.comparingInt(VisualItemTable::getPosition));
            for (int i = 0; i < items.size(); i++) {
                VisualItemTable tbl = items.get(i);
                if (tbl.getPosition() > currentItem.getPosition()) {
                    if (!forNext
                            || visualTable.getSettNextType().equals(VisualNext.ALL.value)
                            || visualTable.getSettNextType().equals(VisualNext.SEQ_JUST.value)
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_TEMP.value)
                                    && tbl.getLearnStat().equals(WordStatus.TEMP.value))
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_OTHER.value)
                                    && tbl.getLearnStat().equals(WordStatus.OTHER.value))
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_STAR.value)
                                    && tbl.isStar())) {
                        setActiveItem(tbl);
                        ((VisualView) view).playAt(selectedItem.getTimeIn(), false, false);
                        return;
                    }
                }
            }
            ((VisualView) view).hideDialog();
            if (visualTable.getSettNextType().equals(VisualNext.SEQ_JUST.value))
                ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404,
                        getString2(R.string.visual_train)));
            else if (visualTable.getSettNextType().equals(VisualNext.SEQ_TEMP.value))
                ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404,
                        getString2(R.string.label_temp)));
            else if (visualTable.getSettNextType().equals(VisualNext.SEQ_OTHER.value))
                ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404,
                        getString2(R.string.label_other)));
            else if (visualTable.getSettNextType().equals(VisualNext.SEQ_STAR.value))
                ((VisualView) view).showSnack(Snack.FAIL, getFormattedString(R.string.visual_play_next_404,
                        getString2(R.string.visual_star)));
            else
                ((VisualView) view).showSnack(Snack.FAIL,
                        getFormattedString(R.string.visual_play_next_404, getString2(R.string.visual_train)));

        } else ((VisualView) view).showSnack(Snack.FAIL, getString2(R.string.visual_play_cur_404));
    }

    public void playPrevious(long pos, boolean forNext) {
        if (currentItem != null) {
            int pcto = currentItem.getPosition();
            // Between subtitles currentItem is the one before the playhead, so raising the bound
            // makes it a candidate. With currentItem at 4 and nothing selected, item 4 replays;
            // while inside item 4, item 3 is chosen.
            if (selectedItem == null) pcto++;
            items.sort(Comparator.comparingInt(VisualItemTable::getPosition));
            for (int i = items.size() - 1; i >= 0; i--) {
                VisualItemTable tbl = items.get(i);
                if (tbl.getPosition() < pcto) {
                    if (!forNext
                            || visualTable.getSettNextType().equals(VisualNext.ALL.value)
                            || visualTable.getSettNextType().equals(VisualNext.SEQ_JUST.value)
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_TEMP.value)
                                    && tbl.getLearnStat().equals(WordStatus.TEMP.value))
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_OTHER.value)
                                    && tbl.getLearnStat().equals(WordStatus.OTHER.value))
                            || (
                            visualTable.getSettNextType().equals(VisualNext.SEQ_STAR.value)
                                    && tbl.isStar())) {
                        setActiveItem(tbl);
                        ((VisualView) view).playAt(selectedItem.getTimeIn(), false, false);
                        return;
                    }
                }
            }
            ((VisualView) view).showSnack(Snack.FAIL, getString2(R.string.visual_play_pre_404));
        } else ((VisualView) view).showSnack(Snack.FAIL, getString2(R.string.visual_play_cur_404));
    }

    public void cycleResizeMode() {
        // Cycles 0, then 4, then 3, then back to 0. Any other value stays as it is but is still
        // saved and pushed to the view.
        if (visualTable.getSettResize() == 0)
            visualTable.setSettResize(4);
        else if (visualTable.getSettResize() == 4)
            visualTable.setSettResize(3);
        else if (visualTable.getSettResize() == 3)
            visualTable.setSettResize(0);
        loader.createDatabaseHelper().createRankRepository().update(visualTable); // update resize mode
        ((VisualView) view).setResizeMode(visualTable.getSettResize());
    }

    public void updateSpeakState() {
        ((VisualView) view).setDialogState(selectedItem == null ? VisualDialogState.NOT_SPEAK : VisualDialogState.SPEAK);
    }

    public void saveLastPosition(long pos) {
        visualTable.setLastPosition(pos);
        loader.createDatabaseHelper().createRankRepository().update(visualTable);
    }

    private int secondsSinceStudy() {
        long start = loader.createPrefsManager().getLastStudyTime(); // last study start
        // Values of 60 or more, and negative ones, become 5, so the second progress entry stays
        // between 0 and 59.
        int result = (int) (Clock.now() - start);
        if (result >= 60 || result < 0)
            result = 5;

        return result;
    }

    public void scrollToTime(long pos) {
        // Shows the position of the last subtitle at or before pos, and 0 when none precedes it.
        VisualItemTable nearTimeItem = SubtitleTimes.findPreviousSubtitle(items, pos);
        ((VisualView) view).showPosition(nearTimeItem != null ? nearTimeItem.getPosition() : 0);
    }

    public void loadVisual(int vasId) {
        ((VisualView) view).showScore(loader.createPrefsManager().getHandDirection());
        // The visual is read first because its visual id selects the items. The offsets are then
        // applied before the view receives the items, so it sees shifted times.
        visualTable = loader.createDatabaseHelper().createRankRepository().findById(vasId);
        items = loader.createDatabaseHelper().createSettingsRepository().findByVisualId(visualTable.getVisualId());
        applyTimingOffsets();
        ((VisualView) view).showVisualItems(visualTable, items);
        ((VisualView) view).showSubtitleStyle(
                visualTable.getName(),
                visualTable.getLanguage(),
                loader.createPrefsManager().getSpeedSpeech(),
                visualTable.getSettSpeedSpeech(),
                visualTable.getSettResize(),
                loader.createPrefsManager().isActiveVibrate(),
                loader.createPrefsManager().isActiveSound()
        );
        // This runs last, and through updateCounts it also pushes the first totals.
        categorizeItems();
    }

    public void updateCounts() {
        ((VisualView) view).showTarget(knownItems.size(), tempItems.size(), otherItems.size(),
                TargetFragment.buildTargetModel(loader));
    }

    public void onTimeAdvance(long pos) {
        // Acts only when nothing is selected or the playhead has left the selected range. Inside
        // the range, nothing changes.
        if (selectedItem == null || selectedItem != null && !SubtitleTimes.isInRange(selectedItem, pos)) {

            VisualItemTable pointerItem = SubtitleTimes.findSubtitleAt(items, pos);
            if (selectedItem != pointerItem) {
                // Under ALL, the item under the playhead, or null between subtitles, becomes
                // active and playback seeks to its start. Other settings jump to the next allowed
                // item instead.
                if (visualTable.getSettNextType().equals(VisualNext.ALL.value)) {
                    setActiveItem(pointerItem);
                    if (pointerItem != null) ((VisualView) view).playAt(pointerItem.getTimeIn(), false, false);
                } else
                    playNext(selectedItem != null ? selectedItem.getTimeOut() : pos, true);
            }
        }

    }

    public void onPlaybackReachedEnd(long pos) {
        if (selectedItem == null || selectedItem != null && !SubtitleTimes.isInRange(selectedItem, pos)) {

            VisualItemTable pointerItem = SubtitleTimes.findSubtitleAt(items, pos);
            if (selectedItem != pointerItem) {
                if (selectedItem != null) {
                    // With stop-each on, any item not yet KNOW pauses on a retry question.
                    // selectedItem stays unchanged, so the same item can be replayed.
                    if (visualTable.isSettStopEach() && !selectedItem.getLearnStat().equals(WordStatus.KNOW.value)) {
                        ((VisualView) view).showRetry();
                        ((VisualView) view).hideDialog();
                        ((VisualView) view).setDialogState(VisualDialogState.QUEST);
                    } else if (visualTable.getSettNextType().equals(VisualNext.ALL.value))
                        setActiveItem(pointerItem);
                    else
                        playNext(selectedItem.getTimeOut(), true);
                } else if (pointerItem != null) setActiveItem(pointerItem);
            }
        }
    }

    public void toggleStar() {
        if (selectedItem != null) {
            selectedItem.setStar(!selectedItem.isStar());
            // The star decides subtitle visibility, so the view is updated after saving.
            saveItem(selectedItem); // update star stat
            ((VisualView) view).setShowSubtitles(selectedItem.isStar());
        }
    }

    private void expandLimit() {
        int count = loader.createDatabaseHelper().createPaymentRepository().countAll();
        if (count >= loader.createPrefsManager().getWordLimit()) {
            // The limit rises to the next multiple of 20 above the count: a count of 40 or of 45
            // both give 60.
            loader.createPrefsManager().setWordLimit(20 * (count / 20 + 1));
            ((VisualView) view).showLoading();
        }
    }

    public void showItemList() {
        ((VisualView) view).showItems(items);
    }

    private void saveItem(VisualItemTable item) {
        // The applied offsets are undone for the write and restored afterwards, so the database
        // keeps raw times while memory keeps shifted ones.
        item.setTimeIn(item.getTimeIn() + appliedStretch - appliedSync);
        item.setTimeOut(item.getTimeOut() - appliedStretch - appliedSync);
        loader.createDatabaseHelper().createSettingsRepository().update(item);
        item.setTimeIn(item.getTimeIn() - appliedStretch + appliedSync);
        item.setTimeOut(item.getTimeOut() + appliedStretch + appliedSync);
    }

    /**
     * Start time becomes raw plus sync minus stretch, and end time becomes raw plus sync plus
     * stretch. For raw 1000 to 3000 with sync 200 and stretch 100, the result is 1100 to 3300.
     * Each call shifts again, so it runs once per load.
     */
    public final void applyTimingOffsets() {
        appliedSync = visualTable.getSettSubSync();
        appliedStretch = visualTable.getSettStretch();
        for (VisualItemTable item : items) {
            item.setTimeIn(item.getTimeIn() + visualTable.getSettSubSync());
            item.setTimeOut(item.getTimeOut() + visualTable.getSettSubSync());

            item.setTimeIn(item.getTimeIn() - visualTable.getSettStretch());
            item.setTimeOut(item.getTimeOut() + visualTable.getSettStretch());
        }
    }

    public void stepSpeechSpeed(boolean up) {
        float volume = visualTable.getSettSpeedSpeech();
        if (up) {
            // The steps are 0.1, 0.4, 0.7, 1.0, 1.3, 1.6 and 2.0. A value between steps moves to
            // the next one up, so 1.15 goes to 1.3. Up from 1.6 or more gives 2, and below 0.1 the
            // value stays as it is.
            if (volume >= 1.6f) volume = 2f;
            else if (volume >= 1.3f) volume = 1.6f;
            else if (volume >= 1.0f) volume = 1.3f;
            else if (volume >= 0.7f) volume = 1.0f;
            else if (volume >= 0.4f) volume = 0.7f;
            else if (volume >= 0.1f) volume = 0.4f;
        } else {
            // Down moves to the step below, so 1.15 goes to 1.0. Values above 2 stay as they are.
            if (volume <= 0.4f) volume = 0.1f;
            else if (volume <= 0.7f) volume = 0.4f;
            else if (volume <= 1.0f) volume = 0.7f;
            else if (volume <= 1.3f) volume = 1.0f;
            else if (volume <= 1.6f) volume = 1.3f;
            else if (volume <= 2f) volume = 1.6f;
        }
        visualTable.setSettSpeedSpeech(volume);
        loader.createDatabaseHelper().createRankRepository().update(visualTable);
        ((VisualView) view).setVolume(volume);
    }

    public void replayCurrent(long pos) {
        if (currentItem == null)
            ((VisualView) view).showSnack(Snack.FAIL, getString2(R.string.visual_play_cur_404));
        else {
            // Between subtitles this replays currentItem, the one before the playhead. Otherwise
            // it replays the selected item, with different player flags.
            if (selectedItem == null) ((VisualView) view).playAt(currentItem.getTimeIn(), true, true);
            else ((VisualView) view).playAt(selectedItem.getTimeIn(), false, true);
        }
    }
}
