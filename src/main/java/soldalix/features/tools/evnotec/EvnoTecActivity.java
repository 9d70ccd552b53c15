/*
 * Runs a word-card training screen that shows one card at a time and turns button taps, pad
 * gestures, typed spelling and spoken answers into calls on TrainPresenter. The presenter drives
 * the screen through the TrainView callbacks: showStatistics fills the five boxes' counts and word
 * lists, showWordCard lays out the card for its train method, and showContent or showEmptyState
 * switches between a live card and the empty guide. Shared fields such as currentWord,
 * trainMethod, cardShown, swapButtons, speaker, soundPool and vibrator connect these callbacks to
 * the click, touch and timer handlers. Handlers that read currentWord or the box lists work only
 * after showWordCard and showStatistics have run.
 */
package soldalix.features.tools.evnotec;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import accent.AccentPlayer;

import app.ui.affix.AffixFragment;

import app.evnotec.EvnoTecListFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.card.model.DifficultyLevel;
import app.card.model.IssueType;
import app.card.model.PartOfSpeech;
import app.card.model.ReviewStage;
import app.card.model.WordStatus;

import app.worddetail.ContentFragment;

import databinding.GFiveBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.util2.ErrorLogger;

import motive.MotiveFragment;

import app.offer.OfferDialog;

import filebrowser.StoragePermissionChecker;

import app.wordlist2.GroupFivePickerFragment;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.TargetModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.model.enums.Theme;
import soldalix.model.filter_enums.TrainMethod;
import soldalix.utils.library.SelectSpinner;

import app.filter2.ScoredWord;

import app.settings.AppSettings;

import app.main.TargetFragment;

import app.time.Clock;

import app.evnotec.model.TrainPresenter;
import app.evnotec.model.TrainView;

import app.translate.TranslateFragment;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.EmptyGuideProvider;
import app.util2.PermissionRequester;
import app.util2.SpeechPlayer;
import app.util2.WaveAnimator;

import app.ui.words.WordListAdapter;

public class EvnoTecActivity extends BaseActivity<TrainPresenter, GFiveBinding> implements TrainView {

    /**
     * Created on the first non-null showHistory call and reused afterwards; later calls only hand
     * it the new word list.
     */
    public WordListAdapter adapter;
    /**
     * Frame resources for the five boxes, drawn when a box is not the one holding the current
     * word. showStatistics recomputes them from box sizes, but only showEmptyState and
     * showWordCard apply them, so a new frame appears on the next card or empty state.
     */
    public int box1Frame = R.mipmap.pic_box_frame;
    public int box2Frame = R.mipmap.pic_box_frame;
    public int box3Frame = R.mipmap.pic_box_frame;
    public int box4Frame = R.mipmap.pic_box_frame;
    public int box5Frame = R.mipmap.pic_box_frame;
    /**
     * Created lazily in showStatistics and reused for every stats refresh; its animators are
     * cancelled in onDestroy.
     */
    public WaveAnimator statsHelper;
    /**
     * Counts answer taps rejected by the 500 ms guard in onClick. Accepted answers do not reset
     * it, so rejected taps add up over the session until the warning dialog resets it to 0.
     */
    public int tapCount = 0;
    /**
     * Starts at construction time, so any answer within the first 500 ms after the activity is
     * created is treated as too fast.
     */
    public long lastClickTime = System.currentTimeMillis();
    public boolean autoSpeech = false;
    /**
     * False until the current SpeechPlayer reports onReady; showWordCard only speaks or sets the
     * speech language when it is true, which also keeps speaker non-null on that path.
     */
    public boolean speakPending = false;
    /**
     * Replaced by each word's own method in showWordCard; it picks the layout, which answer
     * controls appear and whether the word is spoken automatically.
     */
    public String trainMethod = TrainMethod.getDefault();
    /**
     * Set in setHandDirection; it decides which answer a left or right pad swipe triggers and
     * which start or end background each paired control gets.
     */
    public boolean swapButtons = false;
    /**
     * True from showContent until showEmptyState; the idle hint timer is only rescheduled and the
     * spelling info panel only shown while it is true.
     */
    public boolean cardShown = false;
    public SpeechPlayer speaker;
    public long[] vibratePattern = new long[]{0, 150, 150, 150};
    /**
     * Set at the start of showWordCard; the click, speech, star, issue and accent handlers all
     * read it, so they rely on a card having been shown.
     */
    public WordTable currentWord;
    public Vibrator vibrator;
    /**
     * Pad coordinates relative to the pad view, taken on press and release; onPadTouch uses their
     * difference to classify the gesture.
     */
    public float touchDownX, touchDownY;
    public float touchUpX, touchUpY;
    /**
     * The 150 default is replaced in onCreate with a tenth of the screen width in pixels, so
     * gestures scale with the display.
     */
    public int swipeThreshold = 150;
    /**
     * Set on each pad press and cleared on release. When a vibrator is present, the 3 s swipe
     * timer also clears it, so a press held that long performs no action on release; without a
     * vibrator the release still acts.
     */
    public boolean swiping;
    /**
     * One timer per pad press; the previous one is cancelled on the next press and in onStop.
     */
    public Timer swipeTimer;
    /**
     * Null while sound effects are off; setSoundEnabled releases and rebuilds it on every call.
     */
    public SoundPool soundPool;
    /**
     * Assigned only when sound is enabled, which is also the only case in which playSoundResource
     * reads it.
     */
    public AudioManager audioManager;
    /**
     * Null until the first showStatistics call. The box image click listeners are only attached
     * inside showStatistics, so a box click cannot run before these lists exist.
     */
    public List box1Words, box3Words, box5Words, box4Words, box2Words;
    /**
     * True from a pad tap until its delayed single-tap action runs, and cleared when a second tap
     * within doubleTapInterval turns it into a double tap.
     */
    public boolean doubleTapPending = false;
    public long lastPadTapTime = 0;
    public final int doubleTapInterval = 300; // milliseconds
    /**
     * Built by layoutForMethod for each ACCENT card; showWordCard calls reset on it right after
     * the layout step, so that order must hold. Released in onDestroy.
     */
    public AccentPlayer accentPlayer;
    /**
     * At most one keyboard listener is registered at a time; layoutForMethod removes it before
     * each new card.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override
    public GFiveBinding createBinding() {
        return GFiveBinding.inflate(getLayoutInflater());
    }

    @Override
    public TrainPresenter createPresenter() {
        // Passes this activity as the TrainView, so every presenter callback arrives at the
        // overrides in this class.
        return new TrainPresenter(context, this);
    }

    @Override
    public void showTutorial() {
        // Opens the offer dialog with the fixed value 3 and the event reporter's evnoTecUse entry
        // as text.
        OfferDialog.showOffer(getSupportFragmentManager(), 3, App.container.eventReporter.evnoTecUse.toString());
    }

    @Override
    public void showFrontHints(List hints) {
        // Front and behind hints both pass the word's front text to AffixFragment and differ only
        // in the mode value, 2 here and 1 below; phonetic hints pass the phonetic text with mode
        // 0.
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getFront(), 2, hints);
    }

    @Override
    public void showBehindHints(List hints) {
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getFront(), 1, hints);
    }

    @Override
    public void showPhoneticHints(List hints) {
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getPhonetic(), 0, hints);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every press anywhere on the screen restarts the idle timer before normal dispatch, so
        // the hint only fires after 20 s with no touch at all.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            resetHintTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void resetHintTimer() {
        // The pending hint is always removed, but a new one is posted only while a card is shown,
        // so the empty state never schedules a nudge.
        App.mainHandler.removeCallbacks(hintRunnable);
        if (cardShown) {
            App.mainHandler.postDelayed(hintRunnable, 20 * 1000);
        }
    }

    /**
     * Runs once per idle period and does not repost itself; the next touch or card arms it again.
     */
    public Runnable hintRunnable = new Runnable() {
        @Override
        public void run() {
            // The pattern waits 0 ms, vibrates 150, pauses 150, vibrates 150. -1 means no repeat.
            // vibrator is non-null only after setVibrationEnabled(true).
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(vibratePattern, -1));
                } else {
                    vibrator.vibrate(vibratePattern, -1);
                }
            }
            // The rubber-band nudge on the word text plays only when slideAnimation is on,
            // independent of whether vibration ran.
            if (slideAnimation)
                YoYo.with(Techniques.RubberBand).duration(700).playOn(binding.wordText);
        }
    };

    @Override
    public void showEmptyState() {
        // Stops resetHintTimer from scheduling further hints; a hint already posted is not removed
        // here.
        cardShown = false;
        // Every box is dimmed to 0.6 alpha, gets its count-based frame back and loses its
        // current-word indicator; showWordCard repeats the same reset before highlighting one box.
        binding.box5Image.setAlpha(0.6f);
        binding.box5Cover.setAlpha(0.6f);
        binding.box5FrameImage.setAlpha(0.6f);
        binding.box5Badge.setAlpha(0.6f);
        binding.box5Label.setAlpha(0.6f);
        binding.box5Count.setAlpha(0.6f);
        binding.box5FrameImage.setImageResource(box5Frame);
        binding.box5Indicator.setVisibility(View.INVISIBLE);

        binding.box4Image.setAlpha(0.6f);
        binding.box4Cover.setAlpha(0.6f);
        binding.box4FrameImage.setAlpha(0.6f);
        binding.box4Badge.setAlpha(0.6f);
        binding.box4Label.setAlpha(0.6f);
        binding.box4Count.setAlpha(0.6f);
        binding.box4FrameImage.setImageResource(box4Frame);
        binding.box4Indicator.setVisibility(View.INVISIBLE);

        binding.box3Image.setAlpha(0.6f);
        binding.box3Cover.setAlpha(0.6f);
        binding.box3FrameImage.setAlpha(0.6f);
        binding.box3Badge.setAlpha(0.6f);
        binding.box3Label.setAlpha(0.6f);
        binding.box3Count.setAlpha(0.6f);
        binding.box3FrameImage.setImageResource(box3Frame);
        binding.box3Indicator.setVisibility(View.INVISIBLE);

        binding.box2Image.setAlpha(0.6f);
        binding.box2Cover.setAlpha(0.6f);
        binding.box2FrameImage.setAlpha(0.6f);
        binding.box2Badge.setAlpha(0.6f);
        binding.box2Label.setAlpha(0.6f);
        binding.box2Count.setAlpha(0.6f);
        binding.box2FrameImage.setImageResource(box2Frame);
        binding.box2Indicator.setVisibility(View.INVISIBLE);

        binding.box1Image.setAlpha(0.6f);
        binding.box1Cover.setAlpha(0.6f);
        binding.box1FrameImage.setAlpha(0.6f);
        binding.box1Badge.setAlpha(0.6f);
        binding.box1Label.setAlpha(0.6f);
        binding.box1Count.setAlpha(0.6f);
        binding.box1FrameImage.setImageResource(box1Frame);
        binding.box1Indicator.setVisibility(View.INVISIBLE);

        // Hides the pad and the card while the empty guide is shown.
        binding.pad.getRoot().setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.GONE);

        binding.infoPanel.setVisibility(View.GONE);
        binding.wordText.setVisibility(View.GONE);
        binding.phoneticText.setVisibility(View.GONE);
        binding.phoneticIcon.setVisibility(View.GONE);
        binding.meaningText.setVisibility(View.GONE);

        binding.contentCount.setVisibility(View.GONE);
        // Alpha 0 keeps the history list in the layout so the surrounding constraints do not move,
        // while hiding its contents.
        binding.historyList.setAlpha(0);

        binding.emptyView.showEmpty();

        // The answer buttons stay visible so the layout keeps its shape, but the calls below
        // disable them.
        binding.knowButton.setVisibility(View.VISIBLE);
        binding.tempButton.setVisibility(View.VISIBLE);
        binding.otherButton.setVisibility(View.VISIBLE);

        binding.spellInput.setVisibility(View.GONE);
        binding.spellCheckButton.setVisibility(View.GONE);

        binding.accentButton.setVisibility(View.GONE);

        binding.firstBoxHint.setVisibility(View.VISIBLE);
        binding.previousBoxHint.setVisibility(View.VISIBLE);
        binding.knowHint.setVisibility(View.VISIBLE);

        // Every control that reads currentWord is disabled here, so no handler can act on a word
        // that is no longer shown.
        AppHelpers.setEnabledState(binding.contentButton, false, null, null);
        AppHelpers.setEnabledState(binding.translateButton, false, null, null);
        AppHelpers.setEnabledState(binding.meaningButton, false, null, null);
        AppHelpers.setEnabledState(binding.speechButton, false, null, null);

        AppHelpers.setEnabledState(binding.otherButton, false, null, null);
        AppHelpers.setEnabledState(binding.tempButton, false, null, null);
        AppHelpers.setEnabledState(binding.knowButton, false, null, null);

        AppHelpers.setEnabledState(binding.accentButton, false, null, null);

        AppHelpers.setEnabledState(binding.spellInput, false, null, null);
        AppHelpers.setEnabledState(binding.spellCheckButton, false, null, null);

        AppHelpers.setEnabledState(binding.typeInfoButton, false, null, null);
        AppHelpers.setEnabledState(binding.issueInfoButton, false, null, null);
    }

    @Override
    public void onClick(View view) {

        // The base class handles the click first; the id checks below then dispatch to the
        // screen's own actions.
        super.onClick(view);

        if (view.getId() == R.id.ivLeitnerSpellingCheck) {

            // Spelling check: compares the typed text with the word's front and then hands grading
            // back to the answer buttons.
            String input = binding.spellInput.getText().toString();

            // An empty input only shows an error and leaves the input visible for another try.
            if (input.isEmpty()) {
                showSnack(Snack.FAIL, getString(R.string.error_text_empty));
            } else {
                // checkSpelling writes the colored input into the meaning text and returns true
                // only on an exact case-insensitive match; the result here only picks the
                // animation.
                boolean correct = checkSpelling(currentWord.getFront(), input);
                // In SPELL mode the word text holds the back side, so the front is resized in only
                // when the label is not already showing it.
                if (!(binding.wordText.getText().toString().equalsIgnoreCase(currentWord.getFront())))
                    AppHelpers.setAdaptiveText(binding.wordText, R.dimen._17ssp, 4, currentWord.getFront());
                binding.wordText.setText(currentWord.getFront());
                if (slideAnimation) {
                    YoYo.with(correct ? Techniques.Pulse : Techniques.RubberBand)
                            .duration(500).playOn(binding.wordText);
                    YoYo.with(Techniques.FadeIn).duration(500).playOn(binding.meaningText);
                }
                // After a check the user grades the card with the answer buttons; INVISIBLE keeps
                // the input's space so the layout does not jump.
                binding.knowButton.setVisibility(View.VISIBLE);
                binding.tempButton.setVisibility(View.VISIBLE);
                binding.otherButton.setVisibility(View.VISIBLE);
                binding.spellInput.setVisibility(View.INVISIBLE);
                binding.spellCheckButton.setVisibility(View.INVISIBLE);
            }

        } else if (view.getId() == R.id.llLeitnerAccent) {

            // Clears the previous correct or wrong background, then passes playAccentPrompt to
            // PermissionRequester as its callback.
            binding.accentButton.setBackgroundResource(R.drawable.all_button);
            new PermissionRequester(activity, this::playAccentPrompt);

        } else if (view.getId() == R.id.ivPadGuide) {

            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.leitner_pad_title))
                    .setHtmlMessage(getString(R.string.guide_pad))
                    .setDismissButtonText(getString(R.string.label_ok))
                    .setCenterText(true)
                    .show(getSupportFragmentManager(), "Pad");

        } else if (view.getId() == R.id.ivPadRemove) {

            binding.pad.getRoot().setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivLeitnerHeaderAdd) {

            // onAdded has no action; only onPicked forwards the chosen words and categories to the
            // presenter and then closes the picker.
            GroupFivePickerFragment.show(getSupportFragmentManager(), 1, null, new GroupFivePickerFragment.PickerListener() {
                @Override
                public void onAdded(GroupFivePickerFragment picker, List words) {

                }

                @Override
                public void onPicked(GroupFivePickerFragment picker, String categoryName, List words, String categoryId, String categories) {
                    presenter.markWordsForReview(words, categories);
                    picker.dismiss();
                }
            });

        } else if (view.getId() == R.id.tvBtLeitnerMean) {
            // Toggles the hidden answer text; INVISIBLE rather than GONE keeps the card height
            // steady between the two states.
            if (binding.meaningText.getVisibility() != View.VISIBLE) {
                binding.meaningText.setVisibility(View.VISIBLE);
                if (slideAnimation)
                    YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.meaningText);
            } else {
                binding.meaningText.setVisibility(View.INVISIBLE);
                if (slideAnimation)
                    YoYo.with(Techniques.FlipOutX).duration(500).playOn(binding.meaningText);
            }

        } else if (view.getId() == R.id.tvLeitnerPhonetic) {

            presenter.requestPhoneticHints();

        } else if (view.getId() == R.id.llLeitnerBtKnow ||
                view.getId() == R.id.llLeitnerBtTemp ||
                view.getId() == R.id.llLeitnerBtOther) {

            // Answers closer than 500 ms to the last accepted one are rejected. Example: taps at 0
            // and 300 ms accept the first and count the second; a tap at 501 ms is accepted
            // because rejected taps do not move lastClickTime.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis();
                // The answer status comes from the button's tag. Sound and animation apply only to
                // the three WordStatus values, but any tag value is still submitted.
                String status = view.getTag().toString();
                if (WordStatus.OTHER.value.equals(status)) {
                    playSoundResource(R.raw.error);
                    if (slideAnimation)
                        YoYo.with(Techniques.RubberBand).duration(500).playOn(binding.otherIcon);
                } else if (WordStatus.TEMP.value.equals(status)) {
                    playSoundResource(R.raw.error);
                    if (slideAnimation)
                        YoYo.with(Techniques.RubberBand).duration(500).playOn(binding.tempIcon);
                } else if (WordStatus.KNOW.value.equals(status)) {
                    playSoundResource(R.raw.success);
                    if (slideAnimation)
                        YoYo.with(Techniques.Tada).duration(500).playOn(binding.knowIcon);
                }
                // Stops speech of the current word before the presenter moves on, so it does not
                // overlap the next card.
                if (speaker != null)
                    speaker.stopSpeaking();
                presenter.submitAnswer(status);
            } else {
                // The warning opens on the 22nd rejected tap: tapCount climbs from 0 to 21, the
                // next rejected tap sees 21 > 20, shows the dialog and resets to 0.
                if (tapCount > 20) {
                    showCheatWarning();
                    tapCount = 0;
                } else {
                    tapCount++;
                }
            }

        } else if (view.getId() == R.id.ivLeitner1Box) {
            // Box images open a list of that box's words with its number 1 to 5; an empty box only
            // shows a snack.
            if (box1Words.isEmpty()) {
                showSnack(Snack.NORMAL, getString(R.string.evnotec_error_box_empty));
            } else {
                EvnoTecListFragment.newInstance(getSupportFragmentManager(), box1Words, 1);
            }

        } else if (view.getId() == R.id.ivLeitner2Box) {
            if (box2Words.isEmpty()) {
                showSnack(Snack.NORMAL, getString(R.string.evnotec_error_box_empty));
            } else {
                EvnoTecListFragment.newInstance(getSupportFragmentManager(), box2Words, 2);
            }

        } else if (view.getId() == R.id.ivLeitner3Box) {
            if (box3Words.isEmpty()) {
                showSnack(Snack.NORMAL, getString(R.string.evnotec_error_box_empty));
            } else {
                EvnoTecListFragment.newInstance(getSupportFragmentManager(), box3Words, 3);
            }

        } else if (view.getId() == R.id.ivLeitner4Box) {
            if (box4Words.isEmpty()) {
                showSnack(Snack.NORMAL, getString(R.string.evnotec_error_box_empty));
            } else {
                EvnoTecListFragment.newInstance(getSupportFragmentManager(), box4Words, 4);
            }

        } else if (view.getId() == R.id.ivLeitner5Box) {
            if (box5Words.isEmpty()) {
                showSnack(Snack.NORMAL, getString(R.string.evnotec_error_box_empty));
            } else {
                EvnoTecListFragment.newInstance(getSupportFragmentManager(), box5Words, 5);
            }

        } else if (view.getId() == R.id.ivLeitnerStar) {

            // Flips the icon at once from the word's stored flag and sends the new value to the
            // presenter; the WordTable object itself is not written here.
            boolean isStar = currentWord.isStar();
            isStar = !isStar;
            binding.starButton.setImageResource(isStar ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
            presenter.setStar(isStar);

        } else if (view.getId() == R.id.ivLeitnerRecent) {

            presenter.undoLastAnswer();

        } else if (view.getId() == R.id.ivLeitnerPad) {

            // Toggles the floating pad between shown and gone.
            binding.pad.getRoot().setVisibility(binding.pad.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        } else if (view.getId() == R.id.tvBtLeitnerTranslate) {

            // Translation needs a network connection; the presenter is told after the fragment is
            // shown.
            if (AppHelpers.isNetworkConnected(context)) {
                TranslateFragment.show(getSupportFragmentManager(), currentWord, "", null);
                presenter.openTrainDictionary();
            } else {
                showSnack(Snack.FAIL, getString(R.string.error_disconnect));
            }

        } else if (view.getId() == R.id.tvBtLeitnerContent) {

            // The content dialog opens through StoragePermissionChecker, with openContentDialog as
            // its callback.
            new StoragePermissionChecker(activity, this::openContentDialog);

        } else if (view.getId() == R.id.ivLeitnerAffix) {

            presenter.requestFrontHints();

        } else if (view.getId() == R.id.ivLeitnerPhonology) {

            presenter.requestBehindHints();

        } else if (view.getId() == R.id.llLeitnerInfoType) {

            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.leitner_type_title))
                    .setHtmlMessage(getString(R.string.guide_type))
                    .setDismissButtonText(getString(R.string.label_ok))
                    .setCenterText(true)
                    .show(activity.getSupportFragmentManager(), "type");

        } else if (view.getId() == R.id.llLeitnerInfoIssue) {

            // Entries and values come from two parallel string arrays, so their order must match;
            // the default is the word's current issue and the pick goes to onIssueSelected.
            new SelectSpinner.Builder(context, null)
                    .setTitle(context.getString(R.string.select_multi_issue))
                    .setDefaultValue(currentWord.getIssue())
                    .setEntries(context.getResources().getStringArray(R.array.filter_issue_label))
                    .setValues(context.getResources().getStringArray(R.array.filter_issue_value))
                    .setSingleValueListener(this::onIssueSelected)
                    .build()
                    .show();

        }

    }

    public final void openContentDialog() {
        // Passes the shared speaker and onAccentDone, so the content screen can report back when
        // an accent check was done.
        ContentFragment.showOrCreate(getSupportFragmentManager(), currentWord, speaker, true, this::onAccentDone);
    }

    public final void onAccentDone(boolean accentChecked) {
        // The card is reloaded only when the content screen reports an accent check; otherwise
        // nothing changes.
        if (accentChecked) {
            presenter.reloadCurrentWord();
        }
    }

    public final void onIssueSelected(String key, String value) {
        // Updates the local word before the label is redrawn from it, then stores the value
        // through the presenter; the key argument is not used.
        currentWord.setIssue(value);
        presenter.setIssue(value);
        binding.issueText.setText(IssueType.getText(context, currentWord.getIssue()));
        dismissPresenter();
    }

    /**
     * progress 1 forces RTL with swapped buttons and 2 forces LTR without. 0 keeps the current
     * direction and swaps only for RTL locales. Any other value sets LTR but keeps the
     * locale-based swap.
     */
    @Override
    public void setHandDirection(int progress) {

        swapButtons = !AppHelpers.isLtr(context);
        if (progress != 0) {
            if (progress == 1) {
                swapButtons = true;
            } else if (progress == 2) {
                swapButtons = false;
            }
            binding.rootLayout.setLayoutDirection(progress == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }

        // Each paired control gets opposite start and end backgrounds, and swapButtons flips which
        // side gets which, so the pair keeps its shape when the hands are mirrored.
        binding.speechButton.setBackgroundResource(swapButtons ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.contentButton.setBackgroundResource(swapButtons ? R.drawable.train_button_start : R.drawable.train_button_end);

        binding.knowButton.setBackgroundResource(swapButtons ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.otherButton.setBackgroundResource(swapButtons ? R.drawable.train_button_start : R.drawable.train_button_end);

        binding.spellInput.setBackgroundResource(swapButtons ? R.drawable.bg_leitner_edittext_end : R.drawable.bg_leitner_edittext_start);
        binding.spellCheckButton.setBackgroundResource(swapButtons ? R.drawable.train_button_start : R.drawable.train_button_end);

    }

    @Override
    public void reloadWords() {
        // Shows MotiveFragment through its getInstance call.
        MotiveFragment.getInstance(getSupportFragmentManager());
    }

    @Override
    public void setSpeechRate(float speed) {
        // A new SpeechPlayer is built on every call and speakPending stays false until that player
        // reports ready.
        speakPending = false;
        speaker = new SpeechPlayer(context, speed, new SpeechPlayer.SpeechListener() {
            @Override
            public void onReady() {
                speakPending = true;
                if (currentWord != null) {
                    // && binds tighter than ||, so SPELL cards are always spoken, and other cards
                    // only when autoSpeech is on and the method is neither BEHIND nor ACCENT.
                    // Example: autoSpeech off with SPELL speaks; autoSpeech on with BEHIND only
                    // sets the language.
                    if (autoSpeech &&
                            !trainMethod.equals(TrainMethod.BEHIND.value) &&
                            !trainMethod.equals(TrainMethod.ACCENT.value)
                            || trainMethod.equals(TrainMethod.SPELL.value)) {
                        // Speaking is posted 100 ms later through retrySpeech instead of being
                        // started inside the ready callback.
                        App.mainHandler.postDelayed(this::retrySpeech, 100);
                    } else {
                        speaker.setLanguage(currentWord.getFrontLang());
                    }
                }
            }

            @Override
            public void onLanguageChecked(boolean supported) {
                // Reinstalls the speech button handlers each time a language is checked; supported
                // sets the enabled state, the first lambda speaks the word and the second shows
                // the cannot-speak snack.
                AppHelpers.setEnabledState(binding.speechButton, supported, view -> {
                    speaker.speak(currentWord.getFront(), currentWord.getFrontLang());
                    AppHelpers.checkVolume(context, () -> showSnack(Snack.FAIL, getString(R.string.error_volume_is_low)));
                    if (slideAnimation) {
                        YoYo.with(Techniques.Pulse).duration(500).playOn(binding.wordText);
                    }
                    // Each speech click toggles the phonetic line. The icon stays hidden when the
                    // phonetic text is empty and otherwise toggles on its own state, so it follows
                    // the text only while both start out alike.
                    binding.phoneticText.setVisibility(binding.phoneticText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    binding.phoneticIcon.setVisibility(binding.phoneticText.getText().toString().isEmpty() ? View.GONE : binding.phoneticIcon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (slideAnimation) {
                        YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.phoneticText);
                        YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.phoneticIcon);
                    }
                }, view -> {
                    showSnack(Snack.FAIL, getString(R.string.error_cant_speech));
                });
                // Long press speaks at rate 0.3 and reports slow speech to the presenter;
                // returning true consumes the press, so the normal click does not also fire.
                binding.speechButton.setOnLongClickListener(v -> {
                    if (supported) {
                        speaker.speakWithRate(currentWord.getFront(), currentWord.getFrontLang(), 0.3f);
                        AppHelpers.checkVolume(context, () -> showSnack(Snack.FAIL, getString(R.string.error_volume_is_low)));
                        if (slideAnimation) {
                            YoYo.with(Techniques.Pulse).duration(500).playOn(binding.wordText);
                        }
                        presenter.openSlowSpeech();
                    } else {
                        showSnack(Snack.FAIL, getString(R.string.error_cant_speech));
                    }
                    return true;
                });
            }

            @Override
            public void onSpeechStart() {
                // The button label is bold while speaking and goes back to plain text in
                // onSpeechDone.
                binding.speechButton.setText(Html.fromHtml("<b>" + getString(R.string.label_speech) + "</b>"));
            }

            @Override
            public void onSpeechDone() {
                binding.speechButton.setText(getString(R.string.label_speech));
            }

            private void retrySpeech() {
                // The speaker may have been replaced by another setSpeechRate call, so it is
                // checked again; the volume warning runs either way.
                if (speaker != null)
                    speaker.speak(currentWord.getFront(), currentWord.getFrontLang());
                AppHelpers.checkVolume(context, () -> showSnack(Snack.FAIL, getString(R.string.error_volume_is_low)));
            }

        });
    }

    @Override
    public void showWordCard(WordTable currentWord, ScoredWord result, List affixes, List accentInfo, boolean isFocused) {

        // Stored first because the listeners and helpers called below read the field, not the
        // parameter.
        this.currentWord = currentWord;

        trainMethod = currentWord.getMethod();

        // :: restart the idle hint timer
        resetHintTimer();

        // :: adjust constraints and keyboard mode by ::trainMethod
        layoutForMethod(trainMethod);

        // :: load word by ::trainMethod
        if (trainMethod.equals(TrainMethod.FRONT.value)) {

            // FRONT: the front is the prompt and the back waits in the meaning text, INVISIBLE
            // until the meaning button reveals it; the VISIBLE set above is overridden further
            // down.
            binding.historyList.setAlpha(1);
            binding.meaningText.setVisibility(View.VISIBLE);
            binding.knowButton.setVisibility(View.VISIBLE);
            binding.tempButton.setVisibility(View.VISIBLE);
            binding.otherButton.setVisibility(View.VISIBLE);
            binding.spellInput.setVisibility(View.GONE);
            binding.spellCheckButton.setVisibility(View.GONE);
            binding.accentButton.setVisibility(View.GONE);
            binding.firstBoxHint.setVisibility(View.VISIBLE);
            binding.previousBoxHint.setVisibility(View.VISIBLE);
            binding.knowHint.setVisibility(View.VISIBLE);

            AppHelpers.setAdaptiveText(binding.wordText, R.dimen._17ssp, 4, currentWord.getFront());
            AppHelpers.setAdaptiveText(binding.meaningText, R.dimen._13ssp, 2, currentWord.getBehind());
            binding.meaningText.setVisibility(View.INVISIBLE);
            binding.meaningText.setTextColor(context.getResources().getColor(R.color.colorText));

            hideKeyboardDelayed();

        } else if (trainMethod.equals(TrainMethod.BEHIND.value)) {

            // BEHIND mirrors FRONT: the back is the prompt at a slightly smaller size and the
            // front is the hidden answer.
            binding.historyList.setAlpha(1);
            binding.meaningText.setVisibility(View.VISIBLE);
            binding.knowButton.setVisibility(View.VISIBLE);
            binding.tempButton.setVisibility(View.VISIBLE);
            binding.otherButton.setVisibility(View.VISIBLE);
            binding.spellInput.setVisibility(View.GONE);
            binding.spellCheckButton.setVisibility(View.GONE);
            binding.accentButton.setVisibility(View.GONE);
            binding.firstBoxHint.setVisibility(View.VISIBLE);
            binding.previousBoxHint.setVisibility(View.VISIBLE);
            binding.knowHint.setVisibility(View.VISIBLE);

            AppHelpers.setAdaptiveText(binding.wordText, R.dimen._16ssp, 4, currentWord.getBehind());
            AppHelpers.setAdaptiveText(binding.meaningText, R.dimen._13ssp, 2, currentWord.getFront());
            binding.meaningText.setVisibility(View.INVISIBLE);
            binding.meaningText.setTextColor(context.getResources().getColor(R.color.colorText));

            hideKeyboardDelayed();

        } else if (trainMethod.equals(TrainMethod.SPELL.value)) {

            // SPELL hides the answer buttons until a check and clears the meaning text, which
            // checkSpelling fills with the colored input; gray text marks it as feedback rather
            // than an answer.
            binding.historyList.setAlpha(0);
            binding.meaningText.setVisibility(View.GONE);
            binding.knowButton.setVisibility(View.INVISIBLE);
            binding.tempButton.setVisibility(View.INVISIBLE);
            binding.otherButton.setVisibility(View.INVISIBLE);
            binding.spellInput.setVisibility(View.VISIBLE);
            binding.spellCheckButton.setVisibility(View.VISIBLE);
            binding.accentButton.setVisibility(View.GONE);
            binding.firstBoxHint.setVisibility(View.GONE);
            binding.previousBoxHint.setVisibility(View.GONE);
            binding.knowHint.setVisibility(View.GONE);

            AppHelpers.setAdaptiveText(binding.wordText, R.dimen._16ssp, 4, currentWord.getBehind());
            binding.meaningText.setVisibility(View.INVISIBLE);
            binding.meaningText.setText("");
            binding.meaningText.setTextColor(context.getResources().getColor(R.color.colorGray));
            binding.spellInput.setText("");
            binding.spellInput.requestFocus();
            binding.knowButton.setVisibility(View.INVISIBLE);
            binding.tempButton.setVisibility(View.INVISIBLE);
            binding.otherButton.setVisibility(View.INVISIBLE);
            binding.spellInput.setVisibility(View.VISIBLE);
            binding.spellCheckButton.setVisibility(View.VISIBLE);

            // Showing the keyboard is posted to the input's queue so it runs after the focus
            // request and layout above.
            focusSpellInput();

        } else if (trainMethod.equals(TrainMethod.ACCENT.value)) {

            // ACCENT shows the front and keeps the back hidden; a wrong spoken answer later writes
            // the recognized words into the gray meaning text.
            binding.historyList.setAlpha(1);
            binding.meaningText.setVisibility(View.GONE);
            binding.knowButton.setVisibility(View.VISIBLE);
            binding.tempButton.setVisibility(View.VISIBLE);
            binding.otherButton.setVisibility(View.VISIBLE);
            binding.spellInput.setVisibility(View.GONE);
            binding.spellCheckButton.setVisibility(View.GONE);
            binding.accentButton.setVisibility(View.VISIBLE);
            binding.firstBoxHint.setVisibility(View.GONE);
            binding.previousBoxHint.setVisibility(View.GONE);
            binding.knowHint.setVisibility(View.GONE);

            AppHelpers.setAdaptiveText(binding.wordText, R.dimen._17ssp, 4, currentWord.getFront());
            AppHelpers.setAdaptiveText(binding.meaningText, R.dimen._13ssp, 2, currentWord.getBehind());
            binding.accentButton.setBackgroundResource(R.drawable.all_button);
            binding.meaningText.setVisibility(View.INVISIBLE);
            binding.meaningText.setTextColor(context.getResources().getColor(R.color.colorGray));

            // accentPlayer was created by layoutForMethod a few lines earlier for this same
            // method, so it is non-null here.
            accentPlayer.reset();

            hideKeyboardDelayed();

        }

        if (slideAnimation)
            YoYo.with(Techniques.FadeInUp).duration(500).playOn(binding.wordText);

        // The phonetic line is filled but stays hidden until the speech button toggles it.
        AppHelpers.setAdaptiveText(binding.phoneticText, R.dimen._14ssp, 3, currentWord.getPhonetic());
        binding.phoneticText.setVisibility(View.GONE);
        binding.phoneticIcon.setVisibility(View.GONE);

        // Maps the back score to a tint through DifficultyLevel thresholds: up to M_4, up to M_3,
        // up to M_2, below 2, below 3, below 4 and 4 or more give seven colors. A score that
        // matches no branch keeps card_normal.
        int level = R.color.card_normal;
        if (result.getBackScore() <= DifficultyLevel.DIFFIC_M_4.value) {
            level = R.color.card_diff_3;
        } else if (result.getBackScore() <= DifficultyLevel.DIFFIC_M_3.value && result.getBackScore() > DifficultyLevel.DIFFIC_M_4.value) {
            level = R.color.card_diff_2;
        } else if (result.getBackScore() <= DifficultyLevel.DIFFIC_M_2.value && result.getBackScore() > DifficultyLevel.DIFFIC_M_3.value) {
            level = R.color.card_diff_1;
        } else if (result.getBackScore() > DifficultyLevel.DIFFIC_M_2.value && result.getBackScore() < DifficultyLevel.DIFFIC_2.value) {
            level = R.color.card_normal;
        } else if (result.getBackScore() >= DifficultyLevel.DIFFIC_2.value && result.getBackScore() < DifficultyLevel.DIFFIC_3.value) {
            level = R.color.card_easy_1;
        } else if (result.getBackScore() >= DifficultyLevel.DIFFIC_3.value && result.getBackScore() < DifficultyLevel.DIFFIC_4.value) {
            level = R.color.card_easy_2;
        } else if (result.getBackScore() >= DifficultyLevel.DIFFIC_4.value) {
            level = R.color.card_easy_3;
        }
        // getColor turns the resource id into the ARGB value that setColorFilter needs for the
        // indicator.
        level = getColor(level);

        // All five boxes are reset to the dimmed state first, so only the box chosen below ends up
        // highlighted.
        binding.box5Image.setAlpha(0.6f);
        binding.box5Cover.setAlpha(0.6f);
        binding.box5FrameImage.setAlpha(0.6f);
        binding.box5Badge.setAlpha(0.6f);
        binding.box5Label.setAlpha(0.6f);
        binding.box5Count.setAlpha(0.6f);
        binding.box5FrameImage.setImageResource(box5Frame);
        binding.box5Indicator.setVisibility(View.INVISIBLE);

        binding.box4Image.setAlpha(0.6f);
        binding.box4Cover.setAlpha(0.6f);
        binding.box4FrameImage.setAlpha(0.6f);
        binding.box4Badge.setAlpha(0.6f);
        binding.box4Label.setAlpha(0.6f);
        binding.box4Count.setAlpha(0.6f);
        binding.box4FrameImage.setImageResource(box4Frame);
        binding.box4Indicator.setVisibility(View.INVISIBLE);

        binding.box3Image.setAlpha(0.6f);
        binding.box3Cover.setAlpha(0.6f);
        binding.box3FrameImage.setAlpha(0.6f);
        binding.box3Badge.setAlpha(0.6f);
        binding.box3Label.setAlpha(0.6f);
        binding.box3Count.setAlpha(0.6f);
        binding.box3FrameImage.setImageResource(box3Frame);
        binding.box3Indicator.setVisibility(View.INVISIBLE);

        binding.box2Image.setAlpha(0.6f);
        binding.box2Cover.setAlpha(0.6f);
        binding.box2FrameImage.setAlpha(0.6f);
        binding.box2Badge.setAlpha(0.6f);
        binding.box2Label.setAlpha(0.6f);
        binding.box2Count.setAlpha(0.6f);
        binding.box2FrameImage.setImageResource(box2Frame);
        binding.box2Indicator.setVisibility(View.INVISIBLE);

        binding.box1Image.setAlpha(0.6f);
        binding.box1Cover.setAlpha(0.6f);
        binding.box1FrameImage.setAlpha(0.6f);
        binding.box1Badge.setAlpha(0.6f);
        binding.box1Label.setAlpha(0.6f);
        binding.box1Count.setAlpha(0.6f);
        binding.box1FrameImage.setImageResource(box1Frame);
        binding.box1Indicator.setVisibility(View.INVISIBLE);

        // The word's box for its method is matched against the ReviewStage values; the match is
        // drawn at 0.95 alpha with the active frame and a tinted indicator. A value matching none
        // leaves every box dimmed.
        int box = TrainMethod.getEvnoTecLevel(currentWord, currentWord.getMethod());
        if (box == ReviewStage.FIVE_15.value) {
            binding.box5Image.setAlpha(0.95f);
            binding.box5Cover.setAlpha(0.95f);
            binding.box5FrameImage.setAlpha(0.95f);
            binding.box5Badge.setAlpha(0.95f);
            binding.box5Label.setAlpha(0.95f);
            binding.box5Count.setAlpha(0.95f);
            binding.box5FrameImage.setImageResource(R.mipmap.pic_box_frame_1);
            binding.box5Indicator.setVisibility(View.VISIBLE);
            // The indicator animation is posted so it starts after the view has been laid out as
            // visible.
            if (slideAnimation)
                binding.box5Indicator.post(this::animateFive);
            binding.box5Indicator.setColorFilter(level);
        } else if (box == ReviewStage.FOUR_8.value) {
            binding.box4Image.setAlpha(0.95f);
            binding.box4Cover.setAlpha(0.95f);
            binding.box4FrameImage.setAlpha(0.95f);
            binding.box4Badge.setAlpha(0.95f);
            binding.box4Label.setAlpha(0.95f);
            binding.box4Count.setAlpha(0.95f);
            binding.box4FrameImage.setImageResource(R.mipmap.pic_box_frame_1);
            binding.box4Indicator.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.box4Indicator.post(this::animateFour);
            binding.box4Indicator.setColorFilter(level);
        } else if (box == ReviewStage.THREE_4.value) {
            binding.box3Image.setAlpha(0.95f);
            binding.box3Cover.setAlpha(0.95f);
            binding.box3FrameImage.setAlpha(0.95f);
            binding.box3Badge.setAlpha(0.95f);
            binding.box3Label.setAlpha(0.95f);
            binding.box3Count.setAlpha(0.95f);
            binding.box3FrameImage.setImageResource(R.mipmap.pic_box_frame_1);
            binding.box3Indicator.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.box3Indicator.post(this::animateThree);
            binding.box3Indicator.setColorFilter(level);
        } else if (box == ReviewStage.TWO_2.value) {
            binding.box2Image.setAlpha(0.95f);
            binding.box2Cover.setAlpha(0.95f);
            binding.box2FrameImage.setAlpha(0.95f);
            binding.box2Badge.setAlpha(0.95f);
            binding.box2Label.setAlpha(0.95f);
            binding.box2Count.setAlpha(0.95f);
            binding.box2FrameImage.setImageResource(R.mipmap.pic_box_frame_1);
            binding.box2Indicator.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.box2Indicator.post(this::animateOne);
            binding.box2Indicator.setColorFilter(level);
        } else if (box == ReviewStage.ONE_1.value) {
            binding.box1Image.setAlpha(0.95f);
            binding.box1Cover.setAlpha(0.95f);
            binding.box1FrameImage.setAlpha(0.95f);
            binding.box1Badge.setAlpha(0.95f);
            binding.box1Label.setAlpha(0.95f);
            binding.box1Count.setAlpha(0.95f);
            binding.box1FrameImage.setImageResource(R.mipmap.pic_box_frame_1);
            binding.box1Indicator.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.box1Indicator.post(this::animateTwo);
            binding.box1Indicator.setColorFilter(level);
        }

        // Uses the same rule as onReady; when the speaker is not ready yet, onReady speaks or sets
        // the language once it is.
        if (speakPending) {
            if (autoSpeech && !trainMethod.equals(TrainMethod.BEHIND.value) && !trainMethod.equals(TrainMethod.ACCENT.value) || trainMethod.equals(TrainMethod.SPELL.value)) {
                App.mainHandler.postDelayed(() -> speakWord(currentWord), 100);
            } else {
                speaker.setLanguage(currentWord.getFrontLang());
            }
        }

        // The badge counts up to five independent kinds of extra content: a media list containing
        // a fixed marker, isFocused, a non-empty description, an example list containing a fixed
        // marker and a related key. Example: description plus isFocused alone gives 2.
        int size = 0;
        if (currentWord.getMediaList() != null && currentWord.getMediaList().contains("exention"))
            size++;
        if (isFocused)
            size++;
        if (currentWord.getDesc() != null && !currentWord.getDesc().isEmpty())
            size++;
        if (currentWord.getExampleList() != null && currentWord.getExampleList().contains("sentence"))
            size++;
        if (currentWord.getRelateKey() != null && !currentWord.getRelateKey().isEmpty())
            size++;
        binding.contentCount.setText(String.valueOf(size));
        binding.starButton.setImageResource(currentWord.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);

        // Drag handle for the pad. Press records the pad's origin and the raw pointer; each move
        // sets origin plus raw delta, but only when the whole pad stays strictly inside the root.
        // Example: origin x 100 and a drag of -150 gives -50, so the move is ignored.
        binding.pad.moveIcon.setOnTouchListener(new View.OnTouchListener() {
            float viewX, viewY, rawX, rawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        viewX = binding.pad.getRoot().getX();
                        viewY = binding.pad.getRoot().getY();
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - rawX;
                        float dy = event.getRawY() - rawY;
                        float x = viewX + dx;
                        float y = viewY + dy;
                        float xEnd = viewX + dx + binding.pad.getRoot().getWidth();
                        float yEnd = viewY + dy + binding.pad.getRoot().getHeight();
                        if (x > 0 && y > 0 && xEnd < binding.getRoot().getWidth() && yEnd < binding.getRoot().getHeight()) {
                            binding.pad.getRoot().setX(x);
                            binding.pad.getRoot().setY(y);
                        }
                        break;

                }
                return true;
            }
        });

        // The affix and phonology buttons appear only when the presenter passed a non-empty list
        // for them.
        binding.affixButton.setVisibility(affixes == null || affixes.isEmpty() ? View.GONE : View.VISIBLE);
        binding.phonologyButton.setVisibility(accentInfo == null || accentInfo.isEmpty() ? View.GONE : View.VISIBLE);

        if (slideAnimation)
            binding.infoPanel.post(this::animateInfoViews);

        // An empty category shows a dash; the category is read as a non-null string.
        if (currentWord.getCate().isEmpty()) {
            binding.categoryText.setText("-");
        } else {
            binding.categoryText.setText(AppHelpers.getCategoryLabel(context, String.valueOf(currentWord.getCate())));
        }
        binding.issueText.setText(IssueType.getText(context, currentWord.getIssue()));
        binding.typeText.setText(PartOfSpeech.fromType(context, currentWord.getType(), getString(R.string.label_noun)));

        // Elapsed seconds since the front was last trained go into the largest fitting unit,
        // floored by integer division and using 30-day months. Example: 7,500 s gives 2 hours; 29
        // days gives 2,505,600 / 604,800 = 4 weeks.
        String lastTrain = getString(R.string.label_has_not);
        if (result.getLastIndex() > 0) {
            long time = Clock.nowSeconds() - currentWord.getFrontTrainAt();
            if (time < 60) {
                lastTrain = getString(R.string.leitner_last_train_now);
            } else if (time < 60 * 60) {
                lastTrain = getString(R.string.label_min_count, time / 60);
            } else if (time < 60 * 60 * 24) {
                lastTrain = getString(R.string.label_hour_count, time / (60 * 60));
            } else if (time < 60 * 60 * 24 * 7) {
                lastTrain = getString(R.string.label_day_count, time / (60 * 60 * 24));
            } else if (time < 60 * 60 * 24 * 30) {
                lastTrain = getString(R.string.label_week_count, time / (60 * 60 * 24 * 7));
            } else {
                lastTrain = getString(R.string.label_month_count, time / (60 * 60 * 24 * 30));
            }
        }
        binding.lastTrainText.setText(lastTrain);
        // The train count uses the same getLastIndex value that decides whether a last-train time
        // is shown.
        binding.trainCountText.setText(getString(R.string.leitner_train_count_num, result.getLastIndex()));

    }

    @Override
    public void showContent() {

        // Marks a card as live, which lets the idle hint and the spelling info panel work again.
        cardShown = true;

        binding.cardLayout.setVisibility(View.VISIBLE);
        binding.infoPanel.setVisibility(View.VISIBLE);
        binding.wordText.setVisibility(View.VISIBLE);
        binding.contentCount.setVisibility(View.VISIBLE);

        binding.phoneticText.setVisibility(View.GONE);
        binding.phoneticIcon.setVisibility(View.GONE);
        binding.meaningText.setVisibility(View.GONE);

        binding.emptyView.showContent();

        // Clickable controls get this activity as their listener. The speech button gets none here
        // because onLanguageChecked sets its handlers, and the spell input gets none because its
        // action comes from the editor listener.
        AppHelpers.setEnabledState(binding.contentButton, true, this, null);
        AppHelpers.setEnabledState(binding.translateButton, true, this, null);
        AppHelpers.setEnabledState(binding.meaningButton, true, this, null);
        AppHelpers.setEnabledState(binding.speechButton, true, null, null);

        AppHelpers.setEnabledState(binding.otherButton, true, this, null);
        AppHelpers.setEnabledState(binding.tempButton, true, this, null);
        AppHelpers.setEnabledState(binding.knowButton, true, this, null);

        AppHelpers.setEnabledState(binding.accentButton, true, this, null);

        AppHelpers.setEnabledState(binding.spellInput, true, null, null);
        AppHelpers.setEnabledState(binding.spellCheckButton, true, this, null);

        AppHelpers.setEnabledState(binding.typeInfoButton, true, this, null);
        AppHelpers.setEnabledState(binding.issueInfoButton, true, this, null);

    }

    @Override
    public void showStatistics(TargetModel target, int progress, int total, List box1Words, List today1Words, List box2Words, List today2Words, List box3Words, List today3Words, List box4Words, List today4Words, List box5Words, List today5Words) {

        // The lists are kept so later box clicks can open them without asking the presenter again.
        this.box1Words = box1Words;
        this.box2Words = box2Words;
        this.box3Words = box3Words;
        this.box4Words = box4Words;
        this.box5Words = box5Words;

        // The card count text is formatted with total and progress, in that order.
        binding.cardCountText.setText(getString(R.string.evnotec_card_count, total, progress));

        binding.box1Count.setText(String.valueOf(box1Words.size()));
        binding.box2Count.setText(String.valueOf(box2Words.size()));
        binding.box3Count.setText(String.valueOf(box3Words.size()));
        binding.box4Count.setText(String.valueOf(box4Words.size()));
        binding.box5Count.setText(String.valueOf(box5Words.size()));
        binding.box1TodayCount.setText(String.valueOf(today1Words.size()));
        binding.box2TodayCount.setText(String.valueOf(today2Words.size()));
        binding.box3TodayCount.setText(String.valueOf(today3Words.size()));
        binding.box4TodayCount.setText(String.valueOf(today4Words.size()));
        binding.box5TodayCount.setText(String.valueOf(today5Words.size()));

        // Box clicks are wired only here, which keeps onClick from reading the box lists before
        // they exist.
        binding.box1Image.setOnClickListener(this);
        binding.box2Image.setOnClickListener(this);
        binding.box3Image.setOnClickListener(this);
        binding.box4Image.setOnClickListener(this);
        binding.box5Image.setOnClickListener(this);

        box1Frame = getBoxFrameForCount(box1Words.size());
        box2Frame = getBoxFrameForCount(box2Words.size());
        box3Frame = getBoxFrameForCount(box3Words.size());
        box4Frame = getBoxFrameForCount(box4Words.size());
        box5Frame = getBoxFrameForCount(box5Words.size());

        if (statsHelper == null)
            statsHelper = new WaveAnimator();
        // The same WaveAnimator is reused across refreshes so onDestroy can cancel its animators.
        TargetFragment.bindTargetView(binding.targetView, target, statsHelper, slideAnimation);

    }

    @Override
    public void showHistory(List words) {
        // A null list leaves the history unchanged.
        if (words != null) {
            if (adapter == null) {
                adapter = new WordListAdapter(activity, words);
                adapter.setWords(words);
                binding.historyList.setAdapter(adapter);
                binding.historyList.setLayoutManager(new LinearLayoutManager(context));
                // Nested scrolling is off and the list cannot take focus, so it does not steal
                // focus from the spell input.
                binding.historyList.setNestedScrollingEnabled(false);
                binding.historyList.setFocusable(false);
            } else {
                adapter.setWords(words);
            }
        }
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        // Disabling drops the reference, which turns off both the idle hint vibration and the
        // long-press buzz.
        vibrator = enabled ? (Vibrator) getSystemService(Context.VIBRATOR_SERVICE) : null;
    }

    @Override
    public void setAutoSpeechEnabled(boolean enabled) {
        autoSpeech = enabled;
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // Any previous pool is released before a new one is built, so repeated calls do not leak
        // pools.
        if (soundPool != null) {
            soundPool.release();
        }
        if (enabled) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            // One stream at most, so only one sound effect plays at a time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attrs)
                    .build();
        } else {
            soundPool = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe sizes depend on the screen width, so the pad listener is set up once at creation.
        initPadTouch();
        if (AppSettings.getInstance(context).isThemeShowBack())
            binding.backgroundImage.setImageDrawable(loadThemeDrawable(Theme.BACK.name, R.mipmap.pic_back));
        binding.box5Image.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.box4Image.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.box3Image.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.box2Image.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.box1Image.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));

        binding.box5Cover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.box4Cover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.box3Cover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.box2Cover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.box1Cover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));

        binding.knowIcon.setImageDrawable(loadThemeDrawable(Theme.TRAIN_3.name, R.mipmap.ic_train_3));
        binding.tempIcon.setImageDrawable(loadThemeDrawable(Theme.TRAIN_2.name, R.drawable.ic_arrow_back));
        binding.otherIcon.setImageDrawable(loadThemeDrawable(Theme.TRAIN_1.name, R.mipmap.ic_train_1));
        if (!AppHelpers.isDarkMode(context)) {
            // In light mode the background image is drawn at half alpha.
            binding.backgroundImage.setAlpha(0.5f);
        }
    }

    private void initPadTouch() {
        // Example: a 1080 px wide screen gives a 108 px swipe threshold.
        swipeThreshold = getResources().getDisplayMetrics().widthPixels / 10;
        binding.pad.pad.setOnTouchListener((v, ev) -> onPadTouch(v, ev));
    }

    /**
     * Pad gestures. With swipeThreshold at a tenth of the screen width (1080 px gives 108), a
     * horizontal swipe needs |dx| > 108 and a vertical one |dy| > 108 - 108/3 = 72 with integer
     * division. A tap needs |dx| + |dy| < 108/10 = 10. Horizontal is tested first, so a diagonal
     * past both thresholds counts as horizontal.
     */
    public final boolean onPadTouch(View v, MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // A press records the start point and arms the 3 s long-press timer.
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                swiping = true;
                startSwipeTimer();
                break;

            case MotionEvent.ACTION_UP:
                // The presenter is told of pad use on every release, including releases that match
                // no gesture.
                presenter.openUsePad();
                touchUpX = ev.getX();
                touchUpY = ev.getY();
                float deltaX = touchUpX - touchDownX;
                float deltaY = touchUpY - touchDownY;
                if (Math.abs(deltaX) > swipeThreshold) {
                    if (deltaX > 0) {

                        /** R **/
                        if (swiping) {
                            // Pad actions go through performClick, so they pass through onClick
                            // with its 500 ms answer guard. A right swipe picks other, or know
                            // when buttons are swapped.
                            if (swapButtons) {
                                binding.knowButton.performClick();
                            } else {
                                binding.otherButton.performClick();
                            }
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadRight).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);
                        }

                    } else {

                        /** L **/
                        if (swiping) {
                            if (swapButtons) {
                                binding.otherButton.performClick();
                            } else {
                                binding.knowButton.performClick();
                            }
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadLeft).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);
                        }

                    }
                } else if (Math.abs(deltaY) > (swipeThreshold - (swipeThreshold / 3))) {
                    if (deltaY > 0) {

                        /** B **/
                        if (swiping) {
                            // A downward swipe always picks temp, whatever the hand direction.
                            binding.tempButton.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadBottom).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);
                        }

                    } else {

                        /** T **/
                        if (swiping) {
                            // An upward swipe opens translation, which still needs a network
                            // connection.
                            binding.translateButton.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadTop).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);
                        }

                    }
                } else {
                    // The sizes of both axes are added, so opposite movements cannot cancel out.
                    if (Math.abs(deltaX) + Math.abs(deltaY) < swipeThreshold / 10) {

                        /** Main **/

                        long currentTime = System.currentTimeMillis();
                        // A second tap within 300 ms plays speech and clears the pending flag, so
                        // the delayed single tap does nothing. Example: taps at 0 and 250 ms
                        // speak; taps at 0 and 400 ms run the meaning toggle at 300 ms and start a
                        // new pending tap.
                        if (currentTime - lastPadTapTime <= doubleTapInterval) {
                            // Double tap detected
                            doubleTapPending = false;
                            binding.speechButton.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadMain).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);
                        } else {
                            // Potential double tap detected
                            lastPadTapTime = System.currentTimeMillis();
                            doubleTapPending = true;

                            // Delay the action
                            App.mainHandler.postDelayed(() -> handleSingleTap(), doubleTapInterval);
                        }

                    }
                }
                // Cleared after every release so a timer run still pending finds nothing to warn
                // about.
                swiping = false;
                break;
        }
        return true;
    }

    public final void handleSingleTap() {
        // Runs 300 ms after a tap and acts only if no second tap cleared the flag; the flag itself
        // is not cleared here.
        if (doubleTapPending) {
            binding.meaningButton.performClick();
            if (slideAnimation)
                YoYo.with(Techniques.FadeIn).repeat(1).onStart(this::animatePadMainRepeat).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover);

        }
    }

    public final void animatePadMain(Animator animator) {
        // FadeIn repeated once in reverse flashes the cover in and out over 100 ms each; these
        // start callbacks set the cover's image for the gesture first.
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_main);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void animatePadMainRepeat(Animator animator) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_main);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    private void animatePadLeft(Animator animator) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_left);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    private void animatePadRight(Animator animator) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_right);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    private void animatePadTop(Animator animator) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_top);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    private void animatePadBottom(Animator animator) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_bottom);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    private void startSwipeTimer() {
        // The previous timer is cancelled and dropped so only the latest press can fire a warning.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer.purge();
            swipeTimer = null;
        }
        swipeTimer = new Timer();
        // TimerTask runs on the Timer's own thread, so the cover animation is posted to the main
        // handler; it fires once, 3000 ms after the press.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (swiping) {
                    if (swiping && slideAnimation) {
                        App.mainHandler.post(() -> YoYo.with(Techniques.FadeIn).repeat(1).onStart(animator -> {
                                    binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_warning);
                                    binding.pad.padCover.setVisibility(View.VISIBLE);
                                }).repeatMode(ValueAnimator.REVERSE).duration(100).playOn(binding.pad.padCover)
                        );
                    }
                    if (swiping && vibrator != null && vibrator.hasVibrator()) {
                        swiping = false;
                        vibrator.vibrate(150);
                    }
                }
            }
        }, 3000);
    }

    private void layoutForMethod(String method) {

        // The current constraints are cloned, changed for the method and applied at the end, so
        // constraints not touched here stay as they were.
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.rootLayout);

        // Removes the keyboard listener from a previous SPELL card before any branch can add a new
        // one.
        if (keyboardListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }

        int pStart = getResources().getDimensionPixelSize(R.dimen._14sdp);
        int pStartVertical = getResources().getDimensionPixelSize(R.dimen._12sdp);
        int pEnd = getResources().getDimensionPixelSize(R.dimen._27sdp);
        int pin = getResources().getDimensionPixelSize(R.dimen._8sdp);
        int hAnsV = getResources().getDimensionPixelSize(R.dimen._30sdp);
        int hAnsH = getResources().getDimensionPixelSize(R.dimen._36sdp);

        // FRONT and BEHIND hide the keyboard and use tall answer buttons, 80sdp instead of the
        // 36sdp default.
        if (method.equals(TrainMethod.FRONT.value) || method.equals(TrainMethod.BEHIND.value)) {

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            hAnsH = getResources().getDimensionPixelSize(R.dimen._80sdp);

            cs.connect(binding.box5Image.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, hAnsV);
            cs.connect(binding.knowButton.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, pEnd);

        } else if (method.equals(TrainMethod.SPELL.value)) {

            // SPELL keeps the keyboard up, moves the boxes closer to the top and pins the answer
            // row near the bottom to make room for it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            binding.spellInput.requestFocus();

            // The keyboard's action key runs the same check as the check button.
            binding.spellInput.setOnEditorActionListener((view, actionId, event) -> onSpellEditorAction(view, actionId, event));

            cs.connect(binding.box5Image.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, getResources().getDimensionPixelSize(R.dimen._10sdp));
            cs.connect(binding.knowButton.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, pin);

            View rootView = getWindow().getDecorView();
            // A listener is added on every SPELL card and removed on the next card. It hides the
            // info panel while the keyboard is open.
            keyboardListener = () -> updateKeyboardVisibility(method, rootView);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        } else if (method.equals(TrainMethod.ACCENT.value)) {

            // ACCENT hides the keyboard and stacks the answer buttons above the accent button.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            cs.connect(binding.box5Image.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, hAnsV);
            cs.connect(binding.knowButton.getId(), ConstraintSet.BOTTOM, binding.accentButton.getId(), ConstraintSet.TOP, pStart);

            // A new player is created for each ACCENT card and the previous one is released.
            if (accentPlayer != null) {
                accentPlayer.release();
            }
            accentPlayer = new AccentPlayer(this, new AccentPlayer.Listener() {
                @Override
                public void onListenStart() {
                    binding.accentLabel.setText(getString(R.string.leitner_accent_listen));
                }

                @Override
                public void onReady() {
                    binding.accentLabel.setText(getString(R.string.leitner_accent_go));
                }

                @Override
                public void onResult(ArrayList results) {
                    ErrorLogger.log(results);
                    // Correct only when one recognized result equals the lowercased front exactly.
                    // Example: results ["hello", "hollow"] with front "Hello" is correct;
                    // otherwise every result is shown joined by commas.
                    if (results.contains(currentWord.getFront().toLowerCase())) {
                        binding.accentButton.setBackgroundResource(R.drawable.bg_quest_correct);
                        if (slideAnimation) {
                            YoYo.with(Techniques.Pulse).duration(500).playOn(binding.wordText);
                        }
                    } else {
                        binding.accentButton.setBackgroundResource(R.drawable.bg_quest_wrong);
                        AppHelpers.setAdaptiveText(binding.meaningText, R.dimen._13ssp, 2, TextUtils.join(", ", results));
                        binding.meaningText.setVisibility(View.VISIBLE);
                        if (slideAnimation) {
                            YoYo.with(Techniques.RubberBand).duration(500).playOn(binding.wordText);
                            YoYo.with(Techniques.FlipInX).duration(500).playOn(binding.meaningText);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    showSnack(Snack.FAIL, msg);
                }
            });

        }

        // Answer button heights are set for every method, so a method matching no branch gets the
        // 36sdp default.
        cs.constrainHeight(binding.knowButton.getId(), hAnsH);
        cs.constrainHeight(binding.tempButton.getId(), hAnsH);
        cs.constrainHeight(binding.otherButton.getId(), hAnsH);

        cs.applyTo(binding.rootLayout);

    }

    private boolean onSpellEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the GO action is consumed; other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            binding.spellCheckButton.performClick();
            return true;
        }
        return false;
    }

    private void updateKeyboardVisibility(String method, View rootView) {
        // The keyboard counts as open when the space below the visible frame exceeds 15% of the
        // root height. Example: root 2000 px and frame bottom 1200 gives 800 > 300, so the panel
        // hides; bottom 1950 gives 50, so it shows while a card is live.
        if (method.equals(TrainMethod.SPELL.value)) {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = rootView.getHeight();
            int keypadHeight = screenHeight - rect.bottom;
            if (keypadHeight > screenHeight * 0.15 || !cardShown) {
                binding.infoPanel.setVisibility(View.GONE);
            } else {
                binding.infoPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showVolumeLowError() {
        showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    private void playAccentPrompt() {
        // Needs accentPlayer, which exists once an ACCENT card has been laid out; the accent
        // button is only visible on such cards.
        accentPlayer.play(currentWord.getFrontLang());
    }

    public final void animateTwo() {
        // Each animateX helper plays the stand-up animation on one box indicator; showWordCard
        // posts them after making that indicator visible.
        YoYo.with(Techniques.StandUp).duration(1000).playOn(binding.box1Indicator);
    }

    private void animateOne() {
        YoYo.with(Techniques.StandUp).duration(1000).playOn(binding.box2Indicator);
    }

    private void animateThree() {
        YoYo.with(Techniques.StandUp).duration(1000).playOn(binding.box3Indicator);
    }

    private void animateFour() {
        YoYo.with(Techniques.StandUp).duration(1000).playOn(binding.box4Indicator);
    }

    private void animateFive() {
        YoYo.with(Techniques.StandUp).duration(1000).playOn(binding.box5Indicator);
    }

    private void playSoundResource(int commandId) {
        if (soundPool != null) {
            // Volume is the media stream's level over its maximum; example: 6 of 15 gives 0.4 for
            // both channels.
            float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Loading is asynchronous, so playback happens in the load-complete listener; each
            // call loads the sample again and replaces that listener.
            int soundId = soundPool.load(context, commandId, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> playLoadedSound(soundId, volume, soundPool, sampleId, status));
        }
    }

    private void showCheatWarning() {
        // The dialog cannot be cancelled; the first button closes it only when the checkbox is
        // ticked and otherwise shows a snack inside it.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_cheat_warning_title))
                .setMessage(getString(R.string.leitner_cheat_warning_desc))
                .setFirstButtonText(getString(R.string.leitner_cheat_warning_agree))
                .setCheckbox(getString(R.string.leitner_cheat_warning_check), false)
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String userInput, boolean isChecked) {
                        if (isChecked) {
                            dialog.dismiss();
                        } else {
                            dialog.showSnack(Snack.NORMAL, getString(R.string.error_cheat_warning_uncheck));
                        }
                        // dismissPresenter is called whether or not the dialog was closed.
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String userInput, boolean isChecked) {

                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String userInput, boolean isChecked) {

                    }
                })
                .show(getSupportFragmentManager(), "showCheatWarning");
    }

    private Set findMatchingIndices(String target, String input) {
        // Finds which input characters belong to a longest common subsequence with the target.
        // lcs[i][j] is that length for the first i target and first j input characters.
        int m = target.length();
        int n = input.length();

        // LCS table to store lengths
        int[][] lcs = new int[m + 1][n + 1];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                if (target.charAt(i) == input.charAt(j)) {
                    lcs[i + 1][j + 1] = lcs[i][j] + 1;
                } else {
                    lcs[i + 1][j + 1] = Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
        }

        // Backtrack to find matching indices in input string
        Set matchingIndices = new HashSet<>();
        // Backtracks from both ends and records an input index on each character match; on ties it
        // steps back in the target. Example: target "cat", input "cut" gives {0, 2}, so only the u
        // is unmatched. An empty string on either side gives an empty set.
        int i = m, j = n;

        while (i > 0 && j > 0) {
            if (target.charAt(i - 1) == input.charAt(j - 1)) {
                matchingIndices.add(j - 1);
                i--;
                j--;
            } else if (lcs[i - 1][j] >= lcs[i][j - 1]) {
                i--;
            } else {
                j--;
            }
        }

        return matchingIndices;
    }

    public boolean checkSpelling(String targetWord, String inputWord) {

        // Both strings are lowercased, so case never counts as an error and the feedback shows the
        // input in lowercase.
        targetWord = targetWord.toLowerCase();
        inputWord = inputWord.toLowerCase();

        SpannableString output = new SpannableString(inputWord);
        boolean isBlue = false;

        // Exact match colors the whole input blue and returns true. Otherwise characters outside
        // the common subsequence turn red, matched ones keep the default color and the result is
        // false.
        if (inputWord.equals(targetWord)) {
            // Input word matches target word exactly
            output.setSpan(new ForegroundColorSpan(Color.BLUE), 0, inputWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            isBlue = true;
        } else {
            // Find matching indices
            Set matchingIndices = findMatchingIndices(targetWord, inputWord);

            // Color mismatched characters red
            for (int i = 0; i < inputWord.length(); i++) {
                if (!matchingIndices.contains(i)) {
                    output.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        binding.meaningText.setText(output);
        binding.meaningText.setVisibility(View.VISIBLE);

        return isBlue;

    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard on the spell input as a non-explicit request.
            imm.showSoftInput(binding.spellInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the spell input's window token, so it works whichever view currently has focus
            // in this window.
            imm.hideSoftInputFromWindow(binding.spellInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void focusSpellInput() {
        // Posted to the input's queue so the keyboard request runs after the current layout and
        // focus changes.
        binding.spellInput.post(this::showKeyboard);
    }

    public void hideKeyboardDelayed() {
        binding.spellInput.post(this::hideKeyboard);
    }

    public final void animateInfoViews() {
        // Fades in the five info labels that showWordCard has just refilled.
        YoYo.with(Techniques.FadeIn).duration(300).playOn(binding.categoryText);
        YoYo.with(Techniques.FadeIn).duration(300).playOn(binding.issueText);
        YoYo.with(Techniques.FadeIn).duration(300).playOn(binding.typeText);
        YoYo.with(Techniques.FadeIn).duration(300).playOn(binding.lastTrainText);
        YoYo.with(Techniques.FadeIn).duration(300).playOn(binding.trainCountText);
    }

    public final void speakWord(WordTable word) {
        if (speaker != null) {
            speaker.speak(word.getFront(), word.getFrontLang());
        }
        // The low-volume warning is checked even when no speaker exists yet.
        AppHelpers.checkVolume(context, this::showVolumeLowError);
    }

    private int getBoxFrameForCount(int count) {
        // Buckets: 0, 1 to 19, 20 to 39, 40 to 69, 70 to 99 and 100 or more. Example: 45 gives
        // frame 3; a negative count falls into the second bucket.
        if (count == 0) {
            return R.mipmap.pic_box_frame;
        } else if (count < 20) {
            return R.mipmap.pic_box_frame_1;
        } else if (count < 40) {
            return R.mipmap.pic_box_frame_2;
        } else if (count < 70) {
            return R.mipmap.pic_box_frame_3;
        } else if (count < 100) {
            return R.mipmap.pic_box_frame_4;
        } else if (count >= 100) {
            return R.mipmap.pic_box_frame_5;
        } else {
            return R.mipmap.pic_box_frame;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners and hint texts are set on every resume, before startSession, so the views are
        // wired before the presenter starts calling back.
        binding.emptyView.setData(null, new EmptyGuideProvider().getG5Guides(context), null);
        binding.addButton.setOnClickListener(this);
        binding.starButton.setOnClickListener(this);
        binding.recentButton.setOnClickListener(this);
        binding.phonologyButton.setOnClickListener(this);
        binding.affixButton.setOnClickListener(this);
        binding.pad.guideIcon.setOnClickListener(this);
        binding.pad.removeIcon.setOnClickListener(this);
        binding.padButton.setOnClickListener(this);
        binding.phoneticText.setOnClickListener(this);

        // Each hint formats two labels into the force-light template and renders the result as
        // HTML.
        binding.knowHint.setText(Html.fromHtml(
                String.format(getString(R.string.text_enter_force_light),
                        getString(R.string.leitner_know),
                        getString(R.string.evnotec_next_box)
                )
        ));

        binding.previousBoxHint.setText(Html.fromHtml(
                String.format(getString(R.string.text_enter_force_light),
                        getString(R.string.leitner_other),
                        getString(R.string.evnotec_pre_box)
                )
        ));

        binding.firstBoxHint.setText(Html.fromHtml(
                String.format(getString(R.string.text_enter_force_light),
                        getString(R.string.leitner_other),
                        getString(R.string.evnotec_first_box)
                )
        ));

        presenter.startSession();

    }

    @Override
    public void onDestroy() {
        // Animators, the accent player and the sound pool are released before the base class tears
        // down.
        if (statsHelper != null) {
            statsHelper.cancelAnimators();
        }
        if (accentPlayer != null) {
            accentPlayer.release();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Stops the idle hint, the long-press timer and speech while the screen is not visible;
        // the sound pool and accent player stay until onDestroy.
        App.mainHandler.removeCallbacks(hintRunnable);
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer.purge();
            swipeTimer = null;
        }
        if (speaker != null) {
            speaker.stopSpeaking();
        }
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "EvnoTecActivity";
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.EVNOTEC;
    }

    public static void playLoadedSound(int soundId, float value, SoundPool soundPool, int sampleId, int status) {
        // Plays the requested sound at the given volume on both channels with priority 1, no loop
        // and normal rate; sampleId and status are not read.
        soundPool.play(soundId, value, value, 1, 0, 1f);
    }
}
