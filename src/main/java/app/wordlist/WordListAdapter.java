/*
 * Binds word cards into a RecyclerView list and handles each gesture on a card: tap and long-press
 * for multi-selection or editing, touches on the front and back text to hide them, speech buttons,
 * a star toggle, a drag handle for custom order, and swipes that open a detail or translation
 * screen. bindItem picks the horizontal or vertical card layout from preferences, highlights the
 * search query, dims rows that do not match, and colors four status badges. The group and sort
 * keys set through setSortAndGroup drive both the fast-scroll popup text and whether the drag
 * handle replaces the star. Toggling a hidden face or the star on one card, and renumbering after
 * a drag, are saved through the database helper as they happen.
 */
package app.wordlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.worddetail.ContentFragment;

import app.ui.binding.ItemCardBinding;

import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.fastscroll.PopupTextProvider;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.card.model.DifficultyLevel;
import app.card.model.IssueType;
import app.card.model.PartOfSpeech;
import app.card.model.WordStatus;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.ItemCollection;
import app.util2.SpeechPlayer;

import app.bookedit.BookEditFragment;

import app.translate.TranslateFragment;

import app.filter2.ExampleCache;
import app.filter2.ScoredWord;
import app.filter2.SwipeListener;

import app.util2.ErrorLogger;

import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import soldalix.model.enums.CardsDisplay;
import soldalix.model.enums.Filter;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.TrainMethod;

import app.time.Clock;

public class WordListAdapter extends BaseListAdapter implements SwipeListener, PopupTextProvider {

    /**
     * Names checked in onWordSaved: an edited word stays in the list only if its comma-separated
     * category string contains one of these followed by a comma.
     */
    public final List sourceWords;
    public final ItemListener listener;
    /**
     * Current multi-selection. The card background and the tap mode (select or edit) both depend
     * on whether it contains a word or is empty.
     */
    public final ItemCollection selection;
    public final int textColor;
    public final int goldTextColor;
    /**
     * Search text used to highlight matches. It is lowercased in bindItem, so it must not be null.
     */
    public final String query;
    public final BookFragment presenter;
    public final SpeechPlayer speaker;
    public final int grayColor;
    public String groupKey = Filter.getDefaultSeparate();
    public String sortKey = Filter.getDefaultSort();
    /**
     * Formats creation and training times as yyyy/MM/dd for the fast-scroll popup.
     */
    public Clock dateFormatter = new Clock();

    public WordListAdapter(Context context, BookFragment presenter, ItemCollection selection,
                           List sourceWords, SpeechPlayer speaker, List words, String query, ItemListener listener) {
        super(context, words, true);
        this.presenter = presenter;
        this.selection = selection;
        this.speaker = speaker;
        this.sourceWords = sourceWords;
        this.query = query;
        this.listener = listener;
        this.textColor = getColor(R.color.colorText);
        this.grayColor = getColor(R.color.colorGray);
        this.goldTextColor = getColor(R.color.colorTextGold);
        // The swipe handler looks up rows in this cached list by adapter position, not in items.
        ExampleCache.getInstance().setExamples(words);
    }

    /**
     * Takes 1-based inclusive bounds and stops at the end of items. For start 2 and end 4 it marks
     * indices 1 to 3; an end beyond the list stops at the last item. Returns the words it marked
     * after redrawing all rows.
     */
    public List selectRange(int start, int end) {
        List exportList = new ArrayList();
        for (int i = start - 1; i <= end - 1 && i <= items.size() - 1; i++) {
            ((WordTable) items.get(i)).setSelected(true);
            exportList.add((WordTable) items.get(i));
        }
        notifyDataSetChanged();
        return exportList;
    }

    /**
     * Walks backward from the row above pos to the nearest row that carries a group header (a
     * non-empty split) and scrolls it to the top. If there is no such row above, nothing moves.
     */
    public final void jumpToPrevSplit(int pos, View view) {
        for (int i = pos - 1; i >= 0; i--) {
            if (!((WordTable) items.get(i)).getSplit().isEmpty()) {
                presenter.layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * Same search forward from the row below pos. It does nothing past the last header.
     */
    public final void jumpToNextSplit(int pos, View view) {
        for (int i = pos + 1; i < items.size(); i++) {
            if (!((WordTable) items.get(i)).getSplit().isEmpty()) {
                presenter.layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * Flips selection based on the collection's membership rather than the word's own flag, then
     * lets the listener update the collection. Returning true consumes the press so the click
     * listener does not also fire.
     */
    public final boolean onItemLongClick(WordTable word, ItemCardBinding binding, View view) {
        word.setSelected(!selection.contains(word));
        binding.clCardRoot.setBackgroundResource(word.isSelected() ? R.drawable.list_item_selected : R.drawable.list_item);
        listener.onSelectionChanged(word);
        return true;
    }

    /**
     * Acts only when hiding the back is enabled in preferences. On release it flips and saves the
     * hidden flag, hides the text with alpha 0 so it keeps its space, and records the "HideMean"
     * mission flag.
     */
    public final boolean onBehindTouch(WordTable word, TextView behind, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && loader.createPrefsManager().isFlipBack()) {
            word.setBehindHidden(!word.isBehindHidden());
            loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
            behind.setAlpha(word.isBehindHidden() ? 0f : 1f);
            AppHelpers.markMissionFlag(loader, "HideMean");
            return true;
        }
        // Consuming the down event is needed for the view to receive the later up event. Without
        // the preference, both checks fail and the touch passes through.
        if (event.getAction() == MotionEvent.ACTION_DOWN && loader.createPrefsManager().isFlipBack()) return true;
        return false;
    }

    /**
     * Sets the hidden flag on the front or back of every loaded word at once. Unlike the per-card
     * touch handlers, it does not save them.
     */
    public void setFaceHidden(boolean isFront, boolean hidden) {
        for (WordTable word : (List<WordTable>) items) {
            if (isFront) word.setFrontHidden(hidden);
            else word.setBehindHidden(hidden);
        }
        notifyDataSetChanged();
    }

    public final void showSmallIconGuide(View view) {
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.book_small_icon_title))
                .setHtmlMessage(getString(R.string.guide_small_icons))
                .setDismissButtonText(getString(R.string.label_ok))
                .setCenterText(true)
                .show(((PocketlyActivity) contextRef).getSupportFragmentManager(), "Small");
    }

    /**
     * For each given word, removes the first item with the same id. The break leaves the inner
     * loop right after the removal, since continuing to iterate a list changed mid-loop could
     * throw a ConcurrentModificationException.
     */
    public void removeWords(List failedUpdateWords) {
        for (WordTable failedWord : (List<WordTable>) failedUpdateWords) {
            for (WordTable item : (List<WordTable>) items) {
                if (item.getId().equals(failedWord.getId())) {
                    items.remove(item);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Starts a drag as soon as the handle is pressed. Returning false leaves the event to other
     * handlers.
     */
    public final boolean onIconTouch(BindingViewHolder holder, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) listener.startDrag(holder);
        return false;
    }

    /**
     * Marks every word selected and returns the adapter's own list, so callers that change it
     * change the adapter's rows.
     */
    public List selectAll() {
        for (WordTable word : (List<WordTable>) items) word.setSelected(true);
        notifyDataSetChanged();
        return items;
    }

    /**
     * While any word is selected, a tap toggles selection like a long-press. Otherwise it opens
     * the edit screen, and the callbacks below update the list using the position captured at tap
     * time.
     */
    public final void onItemClick(WordTable word, ItemCardBinding binding, int position, View view) {
        if (selection.isNotEmpty()) {
            word.setSelected(!selection.contains(word));
            binding.clCardRoot.setBackgroundResource(word.isSelected() ? R.drawable.list_item_selected : R.drawable.list_item);
            listener.onSelectionChanged(word);
        } else {
            BookEditFragment.newInstance(((PocketlyActivity) contextRef).getSupportFragmentManager(), speaker,
                    word.getId(), position, true, new BookEditFragment.EditListener() {
                        @Override
                        public void onWordSaved(WordTable word) {
                            boolean isDeletedWord = true;
                            // Example: with source names ["Verbs"], a saved word whose categories
                            // are "Verbs,Travel," contains "Verbs," and replaces the row. If no
                            // name matches, the word no longer belongs here and its row is
                            // removed.
                            for (String sourceWord : (List<String>) sourceWords) {
                                if (word.getCates().contains(sourceWord + ",")) {
                                    // position is the row's adapter position when it was tapped.
                                    items.set(position, word);
                                    isDeletedWord = false;
                                    break;
                                }
                            }
                            if (isDeletedWord) items.remove(position);
                            presenter.updateWordCount(items.size());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onListChanged(List updatedBooks) {
                            // Gives each loaded row whose id appears in the updated list the
                            // relate-less key. Rows are redrawn, not removed.
                            for (WordTable item : (List<WordTable>) items) {
                                for (WordTable book : (List<WordTable>) updatedBooks) {
                                    if (item.getId().equals(book.getId())) {
                                        item.setRelateKey(Filter.getRelateLess());
                                        break;
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onDelete() {
                            // Deletion removes the row at the tapped position and asks the
                            // presenter's own presenter to recount.
                            items.remove(position);
                            presenter.presenter.updateCount();
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Same flip-and-save logic as onBehindTouch, but for the front text. It is governed by its own
     * preference and sets no mission flag.
     */
    public final boolean onFrontTouch(WordTable word, TextView front, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && loader.createPrefsManager().isFlipFront()) {
            word.setFrontHidden(!word.isFrontHidden());
            loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
            front.setAlpha(word.isFrontHidden() ? 0f : 1f);
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && loader.createPrefsManager().isFlipFront()) return true;
        return false;
    }

    /**
     * Speaks the front in its language, then shows a snack if the device volume is low.
     */
    public final void speakFront(WordTable word, View view) {
        speaker.speak(word.getFront(), word.getFrontLang());
        AppHelpers.checkVolume((Context) contextRef, this::showVolumeLowError);
    }

    /**
     * A long press replays the front at rate 0.3. Returning true keeps the short click from firing
     * as well.
     */
    public final boolean onSpeakLongClick(WordTable word, View view) {
        speaker.speakWithRate(word.getFront(), word.getFrontLang(), 0.3f);
        AppHelpers.checkVolume((Context) contextRef, this::showVolumeLowAlert);
        return true;
    }

    public final void showVolumeLowError() {
        ((PocketlyActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    public final void showVolumeLowAlert() {
        ((PocketlyActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    /**
     * Flips the star, updates the icon immediately and saves the word.
     */
    public final void toggleStar(WordTable word, ImageView starIcon, View view) {
        word.setStar(!word.isStar());
        starIcon.setImageResource(word.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
    }

    /**
     * Only stores the keys. Rows and popup text use them from the next bind or popup onward.
     */
    public void setSortAndGroup(String separateKey, String sortKey) {
        this.groupKey = separateKey;
        this.sortKey = sortKey;
    }

    /**
     * Resets tint, text color and label first, because a recycled view may still show another
     * word's badge style. Words marked as known get a gold tick. Otherwise only back scores at or
     * past DIFFIC_2 or DIFFIC_M_2 are colored; the branches are tested in order, so the first
     * level the score reaches wins. Scores between those two keep the neutral style.
     */
    public final void bindStatusBadge(String label, TextView view, ScoredWord score) {
        view.setBackgroundTintList(null); view.setTextColor(getColor(R.color.colorText));
        view.setText(label);
        if (WordStatus.KNOW.value.equals(score.getType())) {
            view.setBackgroundTintList(ColorStateList.valueOf(goldTextColor));
            view.setTextColor(getColor(R.color.colorForceDark));
            view.setText("\u2714");
        }
        else if (score.getBackScore() >= DifficultyLevel.DIFFIC_2.value || score.getBackScore() <= DifficultyLevel.DIFFIC_M_2.value){
            if (score.getBackScore() >= DifficultyLevel.DIFFIC_4.value) {
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#446DCE")));
                view.setTextColor(getColor(R.color.colorForceLight));
            }
            else if (score.getBackScore() >= DifficultyLevel.DIFFIC_3.value) {
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#538DFE")));
                view.setTextColor(getColor(R.color.colorForceLight));
            }
            else if (score.getBackScore() >= DifficultyLevel.DIFFIC_2.value){
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8CAEFF")));
                // In dark mode the lightest bands on each side use colorOpposite instead of the
                // normal text color.
                view.setTextColor(getColor(AppHelpers.isDarkMode(context) ? R.color.colorOpposite : R.color.colorText));
            }
            else if (score.getBackScore() <= DifficultyLevel.DIFFIC_M_4.value) {
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E21D60")));
                view.setTextColor(getColor(R.color.colorForceLight));
            }
            else if (score.getBackScore() <= DifficultyLevel.DIFFIC_M_3.value){
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF5272")));
                view.setTextColor(getColor(R.color.colorForceLight));
            }
            else if (score.getBackScore() <= DifficultyLevel.DIFFIC_M_2.value) {
                view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8A90")));
                view.setTextColor(getColor(AppHelpers.isDarkMode(context) ? R.color.colorOpposite : R.color.colorText));
            }
        }
    }

    /**
     * Supplies the fast-scroll bubble text for row pos. With the default grouping it describes the
     * sort field, and each ASC key shares its case with the plain one; for example, sort "word" on
     * "apple" shows "A". With a grouping set, it shows that group's value instead. Any unmatched
     * key falls back to the 0-based position.
     */
    @Override
    public CharSequence getPopupText(View view, int pos) {
        final WordTable word = (WordTable) items.get(pos);
        // Built from the training method chosen in preferences; only the diffic and train_count
        // cases use it.
        ScoredWord stat = new ScoredWord(TrainMethod.getMethodStat(word, loader.createPrefsManager().getMethod()));
        if (groupKey.equals(Filter.getDefaultSeparate())) {
            switch (sortKey) {
                case "word":
                case "wordASC": return word.getFront().isEmpty() ? "" : String.valueOf(word.getFront().charAt(0)).toUpperCase();
                case "length":
                case "lengthASC": return String.valueOf(word.getFront().length());
                case "timeASC":
                case "time": return dateFormatter.format("yyyy/MM/dd", word.getCreateAt());
                case "custom":
                case "customASC": return String.valueOf(word.getCustomSort());
                case "train_time":
                case "train_timeASC": return dateFormatter.format("yyyy/MM/dd", word.getFrontTrainAt());
                case "diffic":
                case "difficASC": return String.valueOf(stat.getFrontScore());
                case "train_count":
                case "train_countASC": return String.valueOf(stat.getLastIndex());
            }
        } else {
            switch (groupKey) {
                case "ALPHABET": return word.getFront().isEmpty() ? "" : String.valueOf(word.getFront().charAt(0)).toUpperCase();
                case "TYPE": return PartOfSpeech.fromType(context, word.getType(), getString(R.string.label_noun)).toUpperCase();
                case "TIME_CREAT": return dateFormatter.format("yyyy/MM/dd", word.getCreateAt());
                case "CATE": return word.getCate();
                case "ISSUE": return IssueType.getText(context, word.getIssue());
                case "TIME_TRAIN": return dateFormatter.format("yyyy/MM/dd", word.getFrontTrainAt());
                case "WORD_LANG": return word.getFrontLang().toUpperCase();
                case "RELATE": return word.getSplit();
            }
        }
        return String.valueOf(pos);
    }

    /**
     * Reports the position to the listener first. Both card layouts hold the same widgets, with a
     * V suffix on the vertical ones, so the locals are pointed at one set and the rest of the
     * method works on whichever layout preferences select.
     */
    public void bindItem(BindingViewHolder vh, WordTable word, ItemCardBinding binding, int position) {
        listener.onItemBound(position);
        View miniCard, miniCardMove, speak;
        TextView front, behind; TextView type, spell, accent, mean, behindStatus; ImageView star;

        if (loader.createPrefsManager().getCardsDisplay() == CardsDisplay.HORIZONTAL.value()) {
            binding.clCardHorizontal.setVisibility(View.VISIBLE); binding.clCardVertical.setVisibility(View.GONE);
            miniCard = binding.clCardInfo; star = binding.ivCardStar; front = binding.tvCardFront; behind = binding.tvCardBehind;
            type = binding.tvCardType; mean = binding.tvCardFrontLevel; behindStatus = binding.tvCardBehindLevel;
            spell = binding.tvCardSpellLevel; accent = binding.tvCardAccentLevel;
            speak = binding.ivCardSpeech;
            miniCardMove = binding.ivCardMove;
        }
        else {
            binding.clCardHorizontal.setVisibility(View.GONE); binding.clCardVertical.setVisibility(View.VISIBLE);
            miniCard = binding.clCardInfoV; star = binding.ivCardStarV; front = binding.tvCardFrontV; behind = binding.tvCardBehindV;
            type = binding.tvCardTypeV; mean = binding.tvCardFrontLevelV; behindStatus = binding.tvCardBehindLevelV;
            spell = binding.tvCardSpellLevelV; accent = binding.tvCardAccentLevelV;
            speak = binding.ivCardSpeechV;
            miniCardMove = binding.ivCardMoveV;
        }

        // A row that starts a group shows a header with its title, item count, and arrows that
        // jump to the neighboring headers. The arrows use the position from this bind.
        if (word.getSplit() != null && !word.getSplit().isEmpty()) {
            binding.llCardHeader.setVisibility(View.VISIBLE);
            binding.tvCardHeaderTitle.setText(word.getSplit());
            binding.tvCardHeaderCount.setText(String.valueOf(word.getSplitCount()));
            binding.ivCardHeaderUp.setVisibility(View.VISIBLE);
            binding.ivCardHeaderDown.setVisibility(View.VISIBLE);
            binding.ivCardHeaderUp.setOnClickListener(v -> jumpToPrevSplit(position, v));
            binding.ivCardHeaderDown.setOnClickListener(v -> jumpToNextSplit(position, v));
        } else binding.llCardHeader.setVisibility(View.GONE);

        // The front is shown lowercased with its first letter capitalized. With a query, both the
        // lowercase and the capitalized query are bolded, so a match at the start still shows; for
        // example, "Apple" with query "ap" becomes "<b>Ap</b>ple". Rows with no front match are
        // dimmed to 0.6.
        if (word.getFront() != null && !word.getFront().isEmpty()) {
            String tempQuery = query.toLowerCase();
            // The lowercased front is only shown, not stored back on the word.
            final String frontText = word.getFront().toLowerCase();
            if (tempQuery.isEmpty()) {
                binding.clCardRoot.setAlpha(1f);
                AppHelpers.setAdaptiveText(front, R.dimen._12ssp, 2f, frontText.substring(0, 1).toUpperCase() + frontText.substring(1));
            }
            else if (frontText.contains(tempQuery)) {
                binding.clCardRoot.setAlpha(1f);
                final String newText = (frontText.substring(0, 1).toUpperCase() + frontText.substring(1))
                        .replace(tempQuery, "<b>" + tempQuery + "</b>");
                tempQuery = tempQuery.substring(0, 1).toUpperCase() + tempQuery.substring(1);
                AppHelpers.setAdaptiveHtmlText(front, R.dimen._12ssp, 2f, newText.replace(tempQuery, "<b>" + tempQuery + "</b>"));
            }
            else {
                binding.clCardRoot.setAlpha(0.6f);
                AppHelpers.setAdaptiveText(front, R.dimen._12ssp, 2f, frontText.substring(0, 1).toUpperCase() + frontText.substring(1));
            }
        }
        else front.setText("");

        // The back is first set as plain text, then replaced with the highlighted version if it
        // matches. Because this runs after the front check, a back match restores full opacity to
        // a row the front check dimmed.
        if (word.getBehind() != null && !word.getBehind().isEmpty()) {
            String tempQuery = query.toLowerCase();
            final String behindText = word.getBehind().toLowerCase();
            AppHelpers.setAdaptiveText(behind, R.dimen._11ssp, 2f, behindText.substring(0, 1).toUpperCase() + behindText.substring(1));
            if (!tempQuery.isEmpty()) if (behindText.contains(tempQuery)) {
                binding.clCardRoot.setAlpha(1f);
                final String newText = (behindText.substring(0, 1).toUpperCase() + behindText.substring(1))
                        .replace(tempQuery, "<b>" + tempQuery + "</b>");
                tempQuery = tempQuery.substring(0, 1).toUpperCase() + tempQuery.substring(1);
                AppHelpers.setAdaptiveHtmlText(behind, R.dimen._11ssp, 2f, newText.replace(tempQuery, "<b>" + tempQuery + "</b>"));
            }
        } else behind.setText("");

        // Hidden faces use alpha 0 only while their flip preference is on, so turning a preference
        // off reveals every face without clearing the saved flags.
        if (loader.createPrefsManager().isFlipFront()) front.setAlpha(word.isFrontHidden() ? 0 : 1);
        else front.setAlpha(1f);

        if (loader.createPrefsManager().isFlipBack()) behind.setAlpha(word.isBehindHidden() ? 0 : 1);
        else behind.setAlpha(1f);

        // The speech icon is fainter when the speaker reports the front language as unsupported.
        speak.setAlpha(speaker.isLanguageSupported(word.getFrontLang()) ? 0.5f : 0.2f); miniCard.setVisibility(View.VISIBLE);
        type.setText(word.getType());
        // One badge per stat: front, back, spelling and pronunciation, labelled F, B, S and P.
        bindStatusBadge("F", mean, new ScoredWord(word.getFrontStat()));
        bindStatusBadge("B", behindStatus, new ScoredWord(word.getBehindStat()));
        bindStatusBadge("S", spell, new ScoredWord(word.getSpellStat()));
        bindStatusBadge("P", accent, new ScoredWord(word.getAccentStat()));

        // The tap reads the holder's position at tap time, so it stays correct after rows move.
        // The background comes from the selection collection, not the word's own flag.
        binding.clCardRoot.setOnClickListener(v -> onItemClick(word, binding, vh.getBindingAdapterPosition(), v));
        binding.clCardRoot.setBackgroundResource(selection.contains(word) ? R.drawable.list_item_selected : R.drawable.list_item);
        binding.clCardRoot.setOnLongClickListener(view -> onItemLongClick(word, binding, view));
        speak.setOnClickListener(v -> speakFront(word, v)); speak.setOnLongClickListener(view -> onSpeakLongClick(word, view));

        star.setImageResource(word.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
        star.setOnClickListener(v -> toggleStar(word, star, v));
        // Under a custom sort the drag handle takes the star's place. INVISIBLE keeps both in the
        // layout so the card does not shift.
        if (sortKey.contains("custom")) {
            star.setVisibility(View.INVISIBLE);
            miniCardMove.setVisibility(View.VISIBLE);
        }
        else {
            star.setVisibility(View.VISIBLE);
            miniCardMove.setVisibility(View.INVISIBLE);
        }

        // All listeners are set on every bind, because a recycled holder would otherwise keep
        // callbacks for a previous word.
        front.setOnTouchListener((view, event) -> onFrontTouch(word, front, view, event));
        behind.setOnTouchListener((view, event) -> onBehindTouch(word, behind, view, event));
        miniCardMove.setOnTouchListener((view, event) -> onIconTouch(vh, view, event));
        miniCard.setOnClickListener(view -> showSmallIconGuide(view));
    }

    /**
     * Shifts the moved word one step at a time with adjacent swaps, keeping the rest in order. For
     * example, moving from 1 to 3 swaps 1-2 and then 2-3, so the word lands at 3 and the two words
     * after it move up one. Only the list changes here; custom sort numbers are written later in
     * onSwipeFinished.
     */
    @Override
    public void onItemMoved(int from, int to) {
        ErrorLogger.log("onItemMove");
        if (from < to) for (int i = from; i < to; i++) Collections.swap(items, i, i + 1);
        else for (int i = from; i > to; i--) Collections.swap(items, i, i - 1);
        notifyItemMoved(from, to);
    }

    /**
     * With refresh set, the whole current order is written back as custom sort numbers starting at
     * 1, and each word is saved. Otherwise a right swipe opens the word's detail screen. A left
     * swipe opens the translation screen when the network is connected, or shows a disconnection
     * snack when it is not.
     */
    @Override
    public void onSwipeFinished(RecyclerView.ViewHolder vh, boolean right, boolean refresh) {
        ErrorLogger.log("onItemSwipe");
        if (refresh) {
            for (int i = 0; i < items.size(); i++) {
                WordTable word = (WordTable) items.get(i);
                if (word != null) {
                    word.setCustomSort(i + 1);
                    loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
                }
            }
        }
        else {
            // The word comes from the cache filled in the constructor, indexed by the holder's
            // current adapter position.
            WordTable word = (WordTable) ExampleCache.getInstance().getExamples().get(vh.getBindingAdapterPosition());
            if (right) ContentFragment.showOrCreate(((PocketlyActivity) contextRef).getSupportFragmentManager(), word, speaker, false, null);
            else {
                if (AppHelpers.isNetworkConnected(context)) {
                    TranslateFragment.show(((PocketlyActivity) contextRef).getSupportFragmentManager(), word, "", null);
                    AppHelpers.markMissionFlag(loader, "BookDictionary");
                }
                else ((PocketlyActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
            }
        }
    }

    /**
     * Host callbacks: drag start from the handle, selection changes from taps, and each bound
     * position.
     */
    public interface ItemListener {
        void startDrag(RecyclerView.ViewHolder holder);
        void onSelectionChanged(WordTable word);
        void onItemBound(int position);
    }

    /**
     * Entry point from the base adapter. It casts to this adapter's holder, word and card binding
     * types, so items must hold WordTable rows.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindItem((BindingViewHolder) holder, (WordTable) item, (ItemCardBinding) binding, position);
    }

    /**
     * Inflates a fresh card without attaching it to parent, since RecyclerView attaches it itself.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
