/*
 * Lists saved filter patterns in a RecyclerView, each row showing the pattern's name, a text
 * summary of its stored filter choices and how many ▣ marks that summary holds. Binding parses the
 * row's JSON pattern into a FilterModel, saves the re-serialized JSON through the quiz repository,
 * then builds the summary. A per-row menu updates, renames or deletes the pattern, and a drag
 * handle starts reordering through the Listener. lastPressTime links onDragTouch, onItemMoved and
 * onSwipeFinished, so that a quick press with no move opens the row menu, while onSwipeFinished
 * also writes each row's list index back as its stored position.
 */
package app.pattern;

import static app.util2.AppHelpers.listOrEmpty;
import static app.util2.AppHelpers.rangeAsStrings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.PatternItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.ErrorLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.card.model.BooleanFlag;
import app.card.model.CardStatus;
import app.card.model.DifficultyLevel;
import app.card.model.ExampleLength;
import app.card.model.IntervalDuration;
import app.card.model.IssueType;
import app.card.model.Language;
import app.card.model.PartOfSpeech;
import app.card.model.RepeatCount;
import app.card.model.TextLength;
import app.card.model.WordCategory;

import app.util2.JsonConverter;

import soldalix.data.database.table.PatternTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;
import soldalix.model.filter_enums.TrainMethod;
import soldalix.utils.library.SelectSpinner;

import app.time.Clock;

import app.filter2.SwipeListener;

/**
 * The SwipeListener callbacks onItemMoved and onSwipeFinished reorder the shared items list and
 * persist the resulting order.
 */
public class PatternAdapter extends BaseListAdapter implements SwipeListener {
    /**
     * Used to show snack messages after an update, a delete or a rejected rename.
     */
    public final PatternFragment host;
    /**
     * Receives drag starts from the handle and the "update" menu choice.
     */
    public final Listener listener;
    /**
     * Holds Clock.now() from the last ACTION_DOWN on the drag handle and is reset to 0 after a
     * move; onSwipeFinished subtracts it from the current time to tell a quick press from a drag.
     */
    public long lastPressTime = 0;

    public PatternAdapter(PatternFragment host, Context context, List items, Listener listener) {
        super(context, items, true);
        this.host = host;
        this.listener = listener;
    }

    /**
     * items must hold PatternTable objects and holders must come from onCreateViewHolder,
     * otherwise these casts throw ClassCastException.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        renderPattern((BindingViewHolder) holder, (PatternTable) item, (PatternItemBinding) binding, position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        PatternItemBinding binding = PatternItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Appends at the end and redraws the whole list; the item's stored position is not set here
     * and is written only when onSwipeFinished next runs.
     */
    public void addPattern(PatternTable item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Fills one row: the name field starts disabled (editing is enabled only by the rename menu
     * choice), the summary and count come from the parsed pattern, and the menu, toggle, rename
     * and drag listeners are attached for this table.
     */
    public void renderPattern(BindingViewHolder holder, PatternTable table, PatternItemBinding binding, int position) {
        binding.nameInput.setEnabled(false);
        binding.nameInput.setText(table.getName());

        // Any exception from parsing, the repository update or a label lookup lands in the catch
        // below, which swaps the summary and count for fixed error texts.
        try {
            JsonConverter<FilterModel> jc = new JsonConverter<>(FilterModel.class);
            FilterModel model = jc.toObject(table.getPattern());
            // The pattern is re-serialized and saved on every bind, so the stored JSON always ends
            // up in the form model.toJson() produces; the save happens before the summary is
            // built, so it stays even if a later step throws.
            table.setPattern(model.toJson());
            loader.createDatabaseHelper().createQuizRepository().update(table);

            // Yields either the all-languages text or a comma list of language labels; an unknown
            // language code makes lookupLabel throw, which shows the error text.
            Object langs = describeLanguages(model.getSafeWordLangs());
            StringBuilder sb = new StringBuilder();
            // Every section begins with a "─\n" separator, and each option adds its localized
            // label and a newline only when its value is in the model's list, so unselected
            // options add nothing; some lists are matched against the raw value and others against
            // String.valueOf of it, following the element type each list holds.
            sb.append(getString(R.string.pattern_lang))
                    .append(langs)
                    .append("\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getMethods()).contains(TrainMethod.FRONT.value) ? "" : getString(R.string.pattern_method_1) + "\n")
                    .append(!listOrEmpty(model.getMethods()).contains(TrainMethod.BEHIND.value) ? "" : getString(R.string.pattern_method_2) + "\n")
                    .append(!listOrEmpty(model.getMethods()).contains(TrainMethod.SPELL.value) ? "" : getString(R.string.pattern_method_3) + "\n")
                    .append(!listOrEmpty(model.getMethods()).contains(TrainMethod.ACCENT.value) ? "" : getString(R.string.pattern_method_4) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getStars()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_star_1) + "\n")
                    .append(!listOrEmpty(model.getStars()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_star_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.OTHER_1.value) ? "" : getString(R.string.pattern_level_1) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.OTHER_2.value) ? "" : getString(R.string.pattern_level_2) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.OTHER_3.value) ? "" : getString(R.string.pattern_level_3) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.TEMP_1.value) ? "" : getString(R.string.pattern_level_4) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.TEMP_2.value) ? "" : getString(R.string.pattern_level_5) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.TEMP_3.value) ? "" : getString(R.string.pattern_level_6) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.KNOW_1.value) ? "" : getString(R.string.pattern_level_7) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.KNOW_2.value) ? "" : getString(R.string.pattern_level_8) + "\n")
                    .append(!listOrEmpty(model.getSteps()).contains(WordCategory.KNOW_3.value) ? "" : getString(R.string.pattern_level_9) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_4.value)) ? "" : getString(R.string.pattern_diff_1) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_3.value)) ? "" : getString(R.string.pattern_diff_2) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_2.value)) ? "" : getString(R.string.pattern_diff_3) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_1.value)) ? "" : getString(R.string.pattern_diff_4) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_M_2.value)) ? "" : getString(R.string.pattern_diff_5) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_M_3.value)) ? "" : getString(R.string.pattern_diff_6) + "\n")
                    .append(!listOrEmpty(model.getDiffics()).contains(String.valueOf(DifficultyLevel.DIFFIC_M_4.value)) ? "" : getString(R.string.pattern_diff_7) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getLengths()).contains(String.valueOf(TextLength.LENGTH_1.value)) ? "" : getString(R.string.pattern_length_1) + "\n")
                    .append(!listOrEmpty(model.getLengths()).contains(String.valueOf(TextLength.LENGTH_2.value)) ? "" : getString(R.string.pattern_length_2) + "\n")
                    .append(!listOrEmpty(model.getLengths()).contains(String.valueOf(TextLength.LENGTH_3.value)) ? "" : getString(R.string.pattern_length_3) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getMeanLengths()).contains(String.valueOf(ExampleLength.LENGTH_0.value)) ? "" : getString(R.string.pattern_behind_length_1) + "\n")
                    .append(!listOrEmpty(model.getMeanLengths()).contains(String.valueOf(ExampleLength.LENGTH_1.value)) ? "" : getString(R.string.pattern_behind_length_2) + "\n")
                    .append(!listOrEmpty(model.getMeanLengths()).contains(String.valueOf(ExampleLength.LENGTH_2.value)) ? "" : getString(R.string.pattern_behind_length_3) + "\n")
                    .append(!listOrEmpty(model.getMeanLengths()).contains(String.valueOf(ExampleLength.LENGTH_3.value)) ? "" : getString(R.string.pattern_behind_length_4) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_1.value)) ? "" : getString(R.string.pattern_train_time_1) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_2.value)) ? "" : getString(R.string.pattern_train_time_2) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_3.value)) ? "" : getString(R.string.pattern_train_time_3) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_4.value)) ? "" : getString(R.string.pattern_train_time_4) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_5.value)) ? "" : getString(R.string.pattern_train_time_5) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_6.value)) ? "" : getString(R.string.pattern_train_time_6) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_7.value)) ? "" : getString(R.string.pattern_train_time_7) + "\n")
                    .append(!listOrEmpty(model.getTrainTimes()).contains(String.valueOf(IntervalDuration.TIME_8.value)) ? "" : getString(R.string.pattern_train_time_8) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getTrainCounts()).contains(String.valueOf(RepeatCount.COUNT_1.value)) ? "" : getString(R.string.pattern_train_count_1) + "\n")
                    .append(!listOrEmpty(model.getTrainCounts()).contains(String.valueOf(RepeatCount.COUNT_2.value)) ? "" : getString(R.string.pattern_train_count_2) + "\n")
                    .append(!listOrEmpty(model.getTrainCounts()).contains(String.valueOf(RepeatCount.COUNT_3.value)) ? "" : getString(R.string.pattern_train_count_3) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.NOUN.value) ? "" : getString(R.string.pattern_type_1) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.VERB.value) ? "" : getString(R.string.pattern_type_2) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.ADJ.value) ? "" : getString(R.string.pattern_type_3) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.ADV.value) ? "" : getString(R.string.pattern_type_4) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.PREP.value) ? "" : getString(R.string.pattern_type_5) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.PRON.value) ? "" : getString(R.string.pattern_type_6) + "\n")
                    .append(!listOrEmpty(model.getTypes()).contains(PartOfSpeech.TEXT.value) ? "" : getString(R.string.pattern_type_7) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getIssues()).contains(IssueType.MEANING.value) ? "" : getString(R.string.pattern_issue_1) + "\n")
                    .append(!listOrEmpty(model.getIssues()).contains(IssueType.SPEAKING.value) ? "" : getString(R.string.pattern_issue_2) + "\n")
                    .append(!listOrEmpty(model.getIssues()).contains(IssueType.WRITING.value) ? "" : getString(R.string.pattern_issue_3) + "\n")
                    .append(!listOrEmpty(model.getIssues()).contains(IssueType.LISTENING.value) ? "" : getString(R.string.pattern_issue_4) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getVideos()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_video_1) + "\n")
                    .append(!listOrEmpty(model.getVideos()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_video_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getGifs()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_gif_1) + "\n")
                    .append(!listOrEmpty(model.getGifs()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_gif_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getImages()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_image_1) + "\n")
                    .append(!listOrEmpty(model.getImages()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_image_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getSounds()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_sound_1) + "\n")
                    .append(!listOrEmpty(model.getSounds()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_sound_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getPhonetics()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_phonetic_1) + "\n")
                    .append(!listOrEmpty(model.getPhonetics()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_phonetic_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getDescs()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_desc_1) + "\n")
                    .append(!listOrEmpty(model.getDescs()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_desc_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getExamples()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_example_1) + "\n")
                    .append(!listOrEmpty(model.getExamples()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_example_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getRelates()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_relate_1) + "\n")
                    .append(!listOrEmpty(model.getRelates()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_relate_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getCateCounts()).contains(String.valueOf(BooleanFlag.FALSE.value)) ? "" : getString(R.string.pattern_cate_count_1) + "\n")
                    .append(!listOrEmpty(model.getCateCounts()).contains(String.valueOf(BooleanFlag.TRUE.value)) ? "" : getString(R.string.pattern_cate_count_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getTypeDiffs()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_type_diff_1) + "\n")
                    .append(!listOrEmpty(model.getTypeDiffs()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_type_diff_2) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getGFives()).contains(CardStatus.NEW.value) ? "" : getString(R.string.pattern_evnotec_1) + "\n")
                    .append(!listOrEmpty(model.getGFives()).contains(CardStatus.INSIDE.value) ? "" : getString(R.string.pattern_evnotec_2) + "\n")
                    .append(!listOrEmpty(model.getGFives()).contains(CardStatus.EXIT.value) ? "" : getString(R.string.pattern_evnotec_3) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.WIDGET.value)) ? "" : getString(R.string.pattern_fromat_1) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.BOOK.value)) ? "" : getString(R.string.pattern_fromat_2) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.PACK.value)) ? "" : getString(R.string.pattern_fromat_3) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.EXCEL.value)) ? "" : getString(R.string.pattern_fromat_4) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.SHARE.value)) ? "" : getString(R.string.pattern_fromat_5) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.GROUP.value)) ? "" : getString(R.string.pattern_fromat_6) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.ANKI.value)) ? "" : getString(R.string.pattern_fromat_7) + "\n")
                    .append(!listOrEmpty(model.getFromAts()).contains(String.valueOf(FromAt.EXTENTION.value)) ? "" : getString(R.string.pattern_fromat_8) + "\n")

                    .append("─\n")
                    .append(!listOrEmpty(model.getShows()).contains(BooleanFlag.TRUE.value) ? "" : getString(R.string.pattern_show_1) + "\n")
                    .append(!listOrEmpty(model.getShows()).contains(BooleanFlag.FALSE.value) ? "" : getString(R.string.pattern_show_2) + "\n")
            ;

            // A separator is kept only when the text right after it starts with ▣; any other, such
            // as one followed by the next separator or by the end, is removed, and trim then drops
            // leading and trailing whitespace.
            String text = sb.toString().replaceAll("─\\n(?!▣)", "").trim();
            binding.moreTextView.setText(text);
            // Counts ▣ characters: the -1 limit keeps trailing empty parts, so "▣a▣b" splits into
            // three parts and "▣a▣" into ["", "a", ""], both giving 2.
            int count = text.toString().trim().split("▣", -1).length - 1;
            binding.countView.setText(getFormattedString(R.string.pattern_fitler_count, count));

        } catch (Exception e) {
            // The error text replaces the summary whatever step failed, so a row can show this
            // even though its JSON was already re-saved above.
            binding.moreTextView.setText(R.string.pattern_error_read);
            binding.countView.setText(R.string.pattern_filter_empty);
        }

        //listeners
        new SelectSpinner.Builder(context, binding.menuIcon)
                .setTitle(getString(R.string.select_cate_option))
                .setRequired(true)
                .setEntries(context.getResources().getStringArray(R.array.pattern_edit_menu_label))
                .setValues(rangeAsStrings(1, 3))
                .setSingleValueListener((entry, value) -> onEditChosen(table, binding, position, entry, value))
                .build();

        // Listeners are set again on every bind and capture this bind's table and binding, so a
        // recycled row acts on the item it last showed; the menu built above maps its entries to
        // the values from rangeAsStrings(1, 3), which onEditChosen matches as "1", "2" and "3", so
        // the label array's order must follow those cases.
        binding.moreIcon.setOnClickListener(v -> onToggleClicked(binding, v));
        // Confirms a rename started from the menu; it does nothing while the name field is
        // disabled.
        binding.renameIcon.setOnClickListener(v -> onNameEdited(binding, table, v));
        // Drag starts on touch-down of the move handle rather than on a long press.
        binding.moveIcon.setOnTouchListener((v, e) -> onDragTouch(binding, holder, v, e));
    }

    /**
     * Acts on the chosen menu value; releaseLoader runs after every choice, including a value that
     * matches no case.
     */
    public final void onEditChosen(
            PatternTable table,
            PatternItemBinding binding,
            int position,
            String entry,
            String value
    ) {
        switch (value) {
            // Hands the table to the listener to apply the update, then reports success and
            // redraws.
            case "1":
                listener.onPatternUpdated(table);
                host.showSnack(Snack.SUCCESS, getString(R.string.pattern_updated));
                notifyDataSetChanged();
                break;
            // Only opens the name for editing; the new name is checked and saved in onNameEdited
            // when the rename icon is tapped.
            case "2":
                binding.renameIcon.setVisibility(View.VISIBLE);
                binding.nameInput.setEnabled(true);
                break;
            case "3":
                // The row is deleted from the database first, then the same object is removed
                // from the list. The snack uses the name still held in the deleted object.
                loader.createDatabaseHelper().createQuizRepository().delete(table);
                items.remove((Object) table);
                host.showSnack(Snack.SUCCESS, getFormattedString(R.string.pattern_delete_done, (table).getName()));
                notifyDataSetChanged();
                break;
        }
        releaseLoader();
    }

    /**
     * The icon shows the state the layout is about to enter: an expanded layout gets the down
     * arrow because toggle collapses it next.
     */
    public final void onToggleClicked(PatternItemBinding binding, View view) {
        if (binding.moreLayout.isExpanded()) {
            binding.moreIcon.setImageResource(R.mipmap.ic_arrow_down);
        } else {
            binding.moreIcon.setImageResource(R.mipmap.ic_arrow_up);
        }
        binding.moreLayout.toggle();
        releaseLoader();
    }

    /**
     * Ends an edit begun by menu choice "2": editing is turned off first, then the typed name is
     * rejected if empty or already used by another pattern (the field reverts to the old name with
     * a fail snack), or saved when it is new.
     */
    public final void onNameEdited(PatternItemBinding binding, PatternTable table, View view) {
        if (binding.nameInput.isEnabled()) {
            binding.renameIcon.setVisibility(View.GONE);
            binding.nameInput.setEnabled(false);
            String newName = binding.nameInput.getText().toString();
            // An empty name is never stored; the field shows the old name again.
            if (newName.isEmpty()) {
                binding.nameInput.setText(table.getName());
                host.showSnack(Snack.FAIL, getString(R.string.pattern_error_name_empty));
            } else if (!table.getName().equals(newName)) {
                PatternTable check = loader.createDatabaseHelper().createQuizRepository().findByName(newName);
                if (check != null) {
                    binding.nameInput.setText(table.getName());
                    host.showSnack(Snack.FAIL, getString(R.string.pattern_error_repeat));
                } else {
                    // The in-memory name changes only once the repository found no pattern with
                    // that name, and the update then writes it.
                    table.setName(newName);
                    loader.createDatabaseHelper().createQuizRepository().update(table);
                }
            } else {
                // An unchanged name needs no database write.
                table.setName(newName);
            }
        }
        releaseLoader();
    }

    /**
     * Pressing the menu icon marks it visually, and the press time lets onSwipeFinished treat a
     * quick release as a tap on that menu.
     */
    public final boolean onDragTouch(PatternItemBinding binding, BindingViewHolder holder,
                                View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.menuIcon.setPressed(true);
            lastPressTime = Clock.now();
            listener.onStartDrag(holder);
            releaseLoader();
        }
        // Returning false leaves the touch event unconsumed, so other handlers on the view still
        // receive it.
        return false;
    }

    /**
     * Moves the item by adjacent swaps so that every item in between shifts one place, matching
     * what notifyItemMoved animates.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        ErrorLogger.log("onItemMove");
        // Example: moving from 1 to 3 swaps (1,2) then (2,3), so the item ends at index 3 and the
        // old items at 2 and 3 move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // After a real move the later time difference equals Clock.now() itself, which stops the
        // quick-press check in onSwipeFinished from firing whenever that value is 1.5 or more.
        lastPressTime = 0;
    }

    /**
     * Runs when a drag ends and writes positions for the whole list, not just the moved rows, so
     * each stored position equals the item's current index.
     */
    @Override
    public void onSwipeFinished(RecyclerView.ViewHolder holder, boolean isLeftSwipe, boolean isRightSwipe) {
        // store the new order, then treat a short press without a move as a tap on the menu
        for (int i = 0; i < items.size(); i++) {
            Object obj = items.get(i);
            // Null entries get no position, and the items after them keep their own list indexes.
            if (obj != null) {
                ((PatternTable) obj).setPosition(i);
                loader.createDatabaseHelper().createQuizRepository().update((PatternTable) obj);
            }
        }
        // diffTime is a long, so comparing it with 1.5 passes only for values of 1 or less: a
        // difference of 1 clicks the menu, 2 does not.
        long diffTime = Clock.now() - lastPressTime;
        ErrorLogger.log(diffTime);
        if (diffTime < 1.5)
            ((PatternItemBinding) ((BindingViewHolder) holder).binding).menuIcon.performClick();
    }

    /**
     * The label and value arrays are parallel, so a value's index in one gives its label in the
     * other.
     */
    public String lookupLabel(int labelArrayRes, int valueArrayRes, String value) {
        String[] labels = context.getResources().getStringArray(labelArrayRes);
        String[] values = context.getResources().getStringArray(valueArrayRes);
        // A value missing from the value array gives indexOf -1, and the array access then throws
        // ArrayIndexOutOfBoundsException.
        return labels[Arrays.asList(values).indexOf(value)];
    }

    /**
     * Returns the all-languages text when the list has exactly as many entries as Language.size();
     * otherwise each entry's label followed by ", ", so two languages give "A, B, ".
     */
    public final Object describeLanguages(List langs) {
        StringBuilder sb = new StringBuilder(getString(R.string.pattern_all_language));
        // Only the count is compared, so any list with Language.size() entries prints the
        // all-languages text whatever its entries are.
        if (langs.size() != Language.size()) {
            // With a differing size, an empty list produces an empty string.
            sb = new StringBuilder();
            for (Object item : langs) {
                String entry = (String) item;
                sb.append(lookupLabel(
                        R.array.filter_lang_label,
                        R.array.filter_lang_value,
                        entry
                )).append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * Callbacks the owner of this adapter supplies for dragging and for the menu's update choice.
     */
    public interface Listener {
        /**
         * Called on touch-down of a row's move handle, before any movement.
         */
        void onStartDrag(RecyclerView.ViewHolder holder);

        /**
         * Called with the row's table when menu choice "1" is picked, before the success snack and
         * redraw.
         */
        void onPatternUpdated(PatternTable item);
    }
}
