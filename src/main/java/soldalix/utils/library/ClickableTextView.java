/*
 * Text view that lets the user press and drag across whole words, highlights that range and offers
 * actions for it on release. A touch-down snaps both selection offsets to word boundaries, and
 * moves then extend selectionEnd. Lifting the finger clears the highlight and shows either a
 * one-time guide dialog or a four-item menu. The menu adds a card, speaks the selection, speaks
 * the whole text or opens a translation. setup must supply the activity and turn selectable on
 * before touches are handled this way.
 */
package soldalix.utils.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import app.card.model.Language;
import app.translate.TranslateFragment;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.SpeechPlayer;
import app.settings.AppSettings;

import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.features.add.AddDialog;
import soldalix.model.enums.Snack;

public class ClickableTextView extends AppCompatTextView {

    /**
     * Mark that setText puts in front of selectable text and that showPopupMenu strips out;
     * setText checks for the same literal.
     */
    public final String prefixMark = "\u228d ";

    // listeners & dependencies
    public TableProvider tableProvider;
    /**
     * Serves both as the speech language and as the front language of cards and translations built
     * from a selection.
     */
    public String ttsLanguage = Language.DEFAULT;
    public SpeechPlayer ttsHandler;

    public BaseActivity activity;

    /**
     * When false, touches get default handling and setText adds no mark. setup sets it after
     * construction, so text applied during construction gets no mark until it is set again.
     */
    public boolean selectable = false;

    // colors
    public int defaultColor;
    public int selectedColor;

    // selection state
    public int selectionStart = -1;
    public int selectionEnd = -1;
    public boolean selecting = false;

    public SpannableString spannedText;

    // parent scroll interception
    public ViewParent parentView;

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColors(attrs);
    }

    // ---------------------------------------------------------------------------
    // initialization
    // ---------------------------------------------------------------------------

    private void loadColors(AttributeSet attrs) {
        // Captured once at construction; clearHighlight paints the whole text in this color even
        // if the text color changes later.
        defaultColor = getCurrentTextColor();
        selectedColor = getResources().getColor(R.color.selectedText);
        spannedText = new SpannableString(getText());
    }

    /**
     * Must run before the first selectable touch ends, because lift-up uses the activity's
     * fragment manager and snack bar. vp is the container whose touch interception is toggled
     * during a drag.
     */
    public void setup(BaseActivity activity, boolean selectable, ViewParent vp) {
        this.activity = activity;
        this.selectable = selectable;
        this.parentView = vp;
    }

    // ---------------------------------------------------------------------------
    // touch handling
    // ---------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!selectable)
            return super.onTouchEvent(event);
        // Offsets need laid-out text, so before layout the touch gets default handling.
        if (getLayout() == null)
            return super.onTouchEvent(event);

        int touchOffset = getOffsetForPosition(event.getX(), event.getY());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the move events that extend the selection.
                disallowParentIntercept();
                // For "big cat" behind the two-character mark, a touch at offset 7 walks back to 6
                // and forward to 9, which covers "cat".
                selectionStart = findWordStart(touchOffset);
                selectionEnd = findWordEnd(touchOffset);
                selecting = true;
                clearHighlight();
                highlightSelection();
                return true;

            case MotionEvent.ACTION_MOVE:
                if (selecting) {
                    // Dragging forward extends to the end of the word under the finger, and
                    // dragging back snaps to that word's start while the start offset stays put.
                    // From "cat" at 6 to 9, a move to offset 3 gives an end of 2 and the range 2
                    // to 6, "big ".
                    if (touchOffset >= selectionStart)
                        selectionEnd = findWordEnd(touchOffset);
                    else
                        selectionEnd = findWordStart(touchOffset);
                    highlightSelection();
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                allowParentIntercept();
                selecting = false;
                clearHighlight();
                return true;

            case MotionEvent.ACTION_UP:
                allowParentIntercept();
                selecting = false;
                clearHighlight();

                // The guide flag is cleared before the dialog shows, so the guide appears on a
                // single release, and that release opens no menu.
                if (AppSettings.getInstance(getContext()).shouldShowClickableGuide()) {
                    AppSettings.getInstance(getContext()).setShowClickableGuide(false);
                    new ContentDialogFragment.Builder()
                            .setHeading(getContext().getString(R.string.clickable_text_title))
                            .setMessage(getContext().getString(R.string.clickable_text_desc))
                            .setCenterText(true)
                            .setCancelable(false)
                            .setImage(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.pic_clickable_guide))
                            .setDismissButtonText(getContext().getString(R.string.label_ok))
                            .show(activity.getSupportFragmentManager(), "Clickable");
                } else {
                    // The offsets are still valid after clearHighlight because it keeps the same
                    // characters.
                    showPopupMenu(getSelectedText());
                }

                return true;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    // ---------------------------------------------------------------------------
    // text selection & highlighting
    // ---------------------------------------------------------------------------

    public final void highlightSelection() {
        // Rebuilding from the plain string drops earlier spans, so only the current range carries
        // the selected color.
        SpannableString spannable = new SpannableString(getText().toString());
        int start = Math.min(selectionStart, selectionEnd);
        int end = Math.max(selectionStart, selectionEnd);
        spannable.setSpan(new ForegroundColorSpan(selectedColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // super.setText still reaches the overridden two-argument setText, whose contains check
        // stops the mark from being added twice.
        super.setText(spannable);
    }

    public final void clearHighlight() {
        SpannableString spannable = new SpannableString(getText());
        spannable.setSpan(new ForegroundColorSpan(defaultColor), 0, getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(spannable);
    }

    /**
     * Only valid after a touch-down has set both offsets; with the initial -1 values, subSequence
     * would throw.
     */
    public final String getSelectedText() {
        int start = Math.min(selectionStart, selectionEnd);
        int end = Math.max(selectionStart, selectionEnd);
        return getText().subSequence(start, end).toString();
    }

    /**
     * Walks left while the previous character is a letter or digit, so spaces, apostrophes and
     * hyphens end a word.
     */
    public final int findWordStart(int offset) {
        CharSequence text = getText();
        while (offset > 0 && Character.isLetterOrDigit(text.charAt(offset - 1)))
            offset--;
        return offset;
    }

    /**
     * Returns an exclusive end: it walks right across letters and digits and stops at the first
     * other character or at the text length.
     */
    public final int findWordEnd(int offset) {
        CharSequence text = getText();
        while (offset < text.length() && Character.isLetterOrDigit(text.charAt(offset)))
            offset++;
        return offset;
    }

    // ---------------------------------------------------------------------------
    // popup menu
    // ---------------------------------------------------------------------------

    public final void showPopupMenu(String rawText) {
        // Removes the mark, then every character that is not a letter, digit, whitespace or
        // apostrophe: for example, "don't," becomes "don't". Surrounding spaces are kept.
        String cleanText = rawText
                .replace(prefixMark, "")
                .replaceAll("[^\\p{L}\\p{N}\\s']", "");

        // A selection made only of removed characters, such as "!!", shows no menu.
        if (cleanText.isEmpty()) return;

        new SelectSpinner.Builder(getContext(), null)
                .setTitle(cleanText)
                .setEntries(getContext().getResources().getStringArray(R.array.text_click_label))
                .setValues(AppHelpers.rangeAsStrings(1, 4))
                .setSingleValueListener((label, value) -> onMenuItemChosen(cleanText, rawText, label, value))
                .build().show();
    }

    public final void onMenuItemChosen(String cleanText, String rawText, String label, String actionId) {
        // actionId is the chosen menu value; only "1" to "4" act, and any other value does
        // nothing.
        switch (actionId) {
            case "1": // send to add
                WordTable table = new WordTable();
                // The provider's table supplies the remaining card fields. Only front and front
                // language are overwritten before the table is sent to AddDialog as JSON under
                // "DEFAULT_CARD".
                if (tableProvider != null) table = tableProvider.getTable();

                table.setFront(cleanText);
                table.setFrontLang(ttsLanguage);

                getContext().startActivity(new Intent(getContext(), AddDialog.class)
                        .putExtra("DEFAULT_CARD", new Gson().toJson(table)));
                break;

            case "2": // speak selected text
                // Without a speech player, this action only shows a snack.
                if (ttsHandler != null) {
                    ttsHandler.speak(rawText, ttsLanguage);
                    AppHelpers.checkVolume(getContext(), this::showTtsVolumeError);
                } else
                    activity.showSnack(Snack.FAIL, getContext().getString(R.string.label_coming_soon));
                break;

            case "3": // speak full view text
                if (ttsHandler != null) {
                    // Speaks the view's whole text, mark included.
                    ttsHandler.speak(getText().toString(), ttsLanguage);
                    AppHelpers.checkVolume(getContext(), this::showTtsVolumeErrorFromSpeech);
                } else
                    activity.showSnack(Snack.FAIL, getContext().getString(R.string.label_coming_soon));
                break;

            case "4": // translate
                // Translation needs a network connection; offline, only a snack is shown.
                if (AppHelpers.isNetworkConnected(getContext())) {
                    WordTable data = new WordTable();
                    data.setFront(cleanText);
                    data.setFrontLang(ttsLanguage);
                    TranslateFragment.show(activity.getSupportFragmentManager(), data, "", null);
                } else activity.showSnack(Snack.FAIL, getContext().getString(R.string.error_disconnect));
                break;

            default:
                break;
        }
    }

    // ---------------------------------------------------------------------------
    // parent scroll interception
    // ---------------------------------------------------------------------------

    public final void disallowParentIntercept() {
        // Only ScrollView and NestedScrollView parents are handled; a null or other parent leaves
        // interception unchanged.
        if (parentView != null) {
            if (parentView instanceof ScrollView)
                ((ScrollView) parentView).requestDisallowInterceptTouchEvent(true);
            else if (parentView instanceof NestedScrollView)
                ((NestedScrollView) parentView).requestDisallowInterceptTouchEvent(true);

        }
    }

    public final void allowParentIntercept() {
        if (parentView != null) {
            if (parentView instanceof ScrollView)
                ((ScrollView) parentView).requestDisallowInterceptTouchEvent(false);
            else if (parentView instanceof NestedScrollView)
                ((NestedScrollView) parentView).requestDisallowInterceptTouchEvent(false);
        }
    }

    // ---------------------------------------------------------------------------
    // data provider & tts setters
    // ---------------------------------------------------------------------------

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Adds the mark only to selectable, non-empty text that lacks it, so repeated calls never
        // stack marks.
        if (selectable && !text.toString().isEmpty() && !text.toString().contains("\u228d "))
            text = "\u228d " + text;

        super.setText(text, type);
    }

    public void setOnRequestDataListener(TableProvider listener) {
        this.tableProvider = listener;
    }

    /**
     * A null handler makes both speech actions show a snack instead.
     */
    public void setTTS(SpeechPlayer ttsHandler, String ttsLanguage) {
        this.ttsHandler = ttsHandler;
        this.ttsLanguage = ttsLanguage;
    }

    // ---------------------------------------------------------------------------
    // volume checks
    // ---------------------------------------------------------------------------

    public final void showTtsVolumeError() {
        activity.showSnack(Snack.FAIL, getContext().getString(R.string.error_volume_is_low));
    }

    public final void showTtsVolumeErrorFromSpeech() {
        activity.showSnack(Snack.FAIL, getContext().getString(R.string.error_volume_is_low));
    }

    // ---------------------------------------------------------------------------
    // interface
    // ---------------------------------------------------------------------------

    public interface TableProvider {
        /**
         * Returns the base card for the add action; with no provider set, a new WordTable is used
         * instead.
         */
        WordTable getTable();
    }
}
