/*
 * Runs a Leitner card-training screen with three boxes (KNOW, TEMP, OTHER), a current card, and
 * one of four train methods (FRONT, BEHIND, SPELL, ACCENT). The LeitnerPresenter built in
 * createPresenter receives this activity as its LeitnerView. setTitle stores trainMethod and lays
 * out the screen. setDescription enters training. showWordDetails renders each card, and
 * finishLoading returns to the empty state. Rating clicks, whether tapped or produced by swipes on
 * the floating pad, go back through presenter.searchWords with the button's tag. currentWord,
 * trainMethod, isTraining, speechDone and autoSpeak are shared by the click handlers, the speech
 * callbacks and the touch handling. Two timers give hints: a 20 s idle vibration while training,
 * and a 3 s hold warning on the pad.
 */
package soldalix.features.leitner;

import accent.AccentPlayer;

import app.ui.affix.AffixFragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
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
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindings.LeitnerBinding;

import app.card.model.DifficultyLevel;
import app.card.model.IssueType;
import app.card.model.PartOfSpeech;
import app.card.model.WordCategory;
import app.card.model.WordStatus;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.worddetail.ContentFragment;

import app.filter.WordFilter;

import app.util2.AppHelpers;
import app.util2.CategoryFilter;
import app.util2.ContentDialogFragment;
import app.util2.EmptyGuideProvider;
import app.util2.PermissionRequester;
import app.util2.SpeechPlayer;
import app.util2.WaveAnimator;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.leitner.LeitnerBoxFragment;

import leitner2.LeitnerPresenter;
import leitner2.LeitnerView;

import app.util2.ErrorLogger;

import motive.MotiveFragment;

import app.offer.OfferDialog;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.TargetModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.model.enums.Theme;
import soldalix.model.filter_enums.TrainMethod;
import soldalix.utils.library.SelectSpinner;

import app.settings.AppSettings;

import app.filter2.ScoredWord;

import app.context.ServiceFactory;

import practice.settings.PracticeSettingsFragment;

import filebrowser.StoragePermissionChecker;

import app.main.TargetFragment;

import app.time.Clock;

import app.translate.TranslateFragment;

import app.ui.words.WordListAdapter;

/**
 * Most work happens on the main thread. Timer callbacks and delayed speech are posted through
 * App.mainHandler so that views are only touched there.
 */
public class LeitnerActivity extends BaseActivity<LeitnerPresenter, LeitnerBinding> implements LeitnerView {
    /**
     * Created on the first non-null list passed to showWords. Every later list only replaces its
     * words.
     */
    public WordListAdapter listAdapter;
    /**
     * Null until setSpeechRate runs, and replaced by each later call. speakWord, retrySpeak, the
     * rating clicks and onStop check it for null before use.
     */
    public SpeechPlayer speechHelper;
    /**
     * Rebuilt or cleared by setSoundEnabled, and released in onDestroy. While it is null,
     * playSoundRes plays nothing.
     */
    public SoundPool soundPool;
    /**
     * Set only when setSoundEnabled(true) builds a pool. playSoundRes reads it only when soundPool
     * is non-null, so the two are set together.
     */
    public AudioManager audioManager;
    /**
     * Created on the first showCounts and handed to TargetFragment.bindTargetView. onDestroy
     * cancels its animators.
     */
    public WaveAnimator mediaHelper;
    /**
     * Built only when setTitle receives the ACCENT method. showWordDetails in ACCENT mode and
     * playAccent both dereference it, so setTitle(ACCENT) must come first.
     */
    public AccentPlayer accentPlayer;
    /**
     * The three frame images are chosen by boxFrameForCount in showCounts. They are applied later,
     * when showWordDetails or finishLoading resets the boxes that are not highlighted.
     */
    public int knowBoxRes = R.mipmap.pic_box_frame;
    public int tempBoxRes = R.mipmap.pic_box_frame;
    public int otherBoxRes = R.mipmap.pic_box_frame;
    /**
     * onResume sets this to true. The next onCategoriesChanged passes it to loadCards and then
     * clears it, so only the first category change after a resume reloads with true.
     */
    public boolean resumed = false;
    /**
     * Counts train-button clicks rejected by the 500 ms guard in onClick. Accepted clicks do not
     * reset it. At 21 the next rejected click shows the cheat warning and resets it to zero, so
     * the warning comes on the 22nd rejected click.
     */
    public int cheatCounter = 0;
    /**
     * The first showCounts animates the three counters. Every later call writes the numbers
     * directly.
     */
    public boolean firstCountShown = true;
    /**
     * Starts at construction time, so rating clicks in the first 500 ms after the activity is
     * created are also rejected and counted as cheats.
     */
    public long lastClickTime = System.currentTimeMillis();
    public boolean autoSpeak = false;
    /**
     * False until the SpeechPlayer reports onReady. While it is false, showWordDetails leaves
     * speaking to that callback.
     */
    public boolean speechDone = false;
    /**
     * Set by setHandDirection. It swaps which rating button a horizontal swipe presses, and
     * mirrors the start and end button backgrounds.
     */
    public boolean isRtl = false;
    /**
     * True from setDescription until finishLoading. resetIdleTimer only schedules the idle hint
     * while it is true, and checkKeyboardVisible hides the info row while it is false.
     */
    public boolean isTraining = false;
    /**
     * Set at the top of showWordDetails. Click handlers, the accent result and the speech
     * callbacks dereference it, so a card must be shown before they run.
     */
    public WordTable currentWord;
    /**
     * Written by setTitle. onClick and the speech onReady callback call equals on it, so setTitle
     * must run before those do.
     */
    public String trainMethod;
    /**
     * Non-null only after setVibrationEnabled(true). Both idleHintRunnable and the pad hold timer
     * skip vibration when it is null.
     */
    public Vibrator vibrator;
    /**
     * One-shot hold timer for the pad. startIdleTimer replaces it on every ACTION_DOWN, and onStop
     * cancels it.
     */
    public Timer idleTimer;

    public long[] vibratePattern = {0, 150, 150, 150};
    /**
     * Touch points in the pad view's own coordinates (event.getX/getY), captured at ACTION_DOWN
     * and ACTION_UP to measure a swipe.
     */
    public float downX, downY, upX, upY;
    /**
     * True from ACTION_DOWN until ACTION_UP on the pad. The hold timer clears it early when it
     * vibrates. That makes the following ACTION_UP skip all swipe actions, but taps are still
     * checked because the tap branch does not test this flag.
     */
    public boolean isTouching;
    /**
     * Replaced in setupPad by a tenth of the screen width, for example 1080 px wide gives 108. The
     * 150 only holds before that.
     */
    public int swipeThreshold = 150;

    /**
     * Set by a first tap and cleared by a second tap within doubleTapWindow ms.
     * handleDoubleTapTimeout acts on a single tap only if this is still true when the window ends.
     */
    public boolean doubleTapPending = false;
    public long lastTapTime = 0;
    public final int doubleTapWindow = 300;

    /**
     * Posted 20 s after the last touch or new card during training. The pattern {0,150,150,150}
     * means no delay, 150 ms on, 150 ms off, 150 ms on, and -1 means no repeat. It vibrates only
     * while setVibrationEnabled(true) has supplied a vibrator.
     */
    public Runnable idleHintRunnable = new Runnable() {
        // Runs on the main thread through App.mainHandler. resetIdleTimer and onStop are the only
        // places that post or remove it.
        @Override
        public void run() {
            // Vibrate

            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  vibrator.vibrate(VibrationEffect.createWaveform(vibratePattern, -1));
                } else {
                    vibrator.vibrate(vibratePattern, -1);
                }
            }

            // Optional slide animation
            if (slideAnimation) {
                // slideAnimation gates each YoYo animation in this class. With it off, all state
                // and visibility changes still happen and only the effects are skipped.
                YoYo.with(Techniques.RubberBand)
                        .duration(700)
                        .playOn(binding.tvWord);
            }


        }
    };

    @Override
    public LeitnerPresenter createPresenter() {
        // Hands this activity to the presenter as both context and view, so presenter callbacks
        // land on the LeitnerView methods below.
        return new LeitnerPresenter(context, this);
    }

    /**
     * sampleId and status are not read. The sound plays at the same volume on both channels, with
     * priority 1, no loop (0) and normal rate (1f).
     */
    public static void playSound(int soundID, float volume, SoundPool soundPool, int sampleId,
                                  int status) {
        soundPool.play(soundID,
                volume,
                volume,
                1,
                0,
                1f);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // Any earlier pool is released first, so switching sound on or off never leaves the
        // previous pool alive.
        if (soundPool != null)
            soundPool.release();
        if (enabled) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            // With one stream, a newly played sound takes over from one still playing, so rating
            // sounds never overlap.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else
            soundPool = null;
    }

    @Override
    public void showWords(List items) {
        if (items != null) {
            if (listAdapter == null) {
                listAdapter = new WordListAdapter(activity, items);
                listAdapter.setWords(items);
                binding.rvWords.setAdapter(listAdapter);
                binding.rvWords.setLayoutManager(new LinearLayoutManager(context));
                // Nested scrolling and focus are turned off on the list.
                binding.rvWords.setNestedScrollingEnabled(false);
                binding.rvWords.setFocusable(false);
            } else
                listAdapter.setWords(items);
        }
    }

    @Override
    public void showWordDetails(String trainMethod, WordTable word, ScoredWord scores, List med,
                                List relateList, boolean commentExist) {
        // The word is stored before anything else because later steps and every click handler read
        // currentWord. resetIdleTimer then restarts the 20 s idle hint for this card.
        this.currentWord = word;
        resetIdleTimer();
        // FRONT asks with the front and hides the back as the answer, and BEHIND swaps the two.
        // INVISIBLE rather than GONE keeps the answer's space, so revealing it does not shift the
        // layout.
        if (trainMethod.equals(TrainMethod.FRONT.value)) {
            AppHelpers.setAdaptiveText(binding.tvWord, R.dimen._17ssp, 4, word.getFront());
            AppHelpers.setAdaptiveText(binding.tvAnswer, R.dimen._13ssp, 2, word.getBehind());
            binding.tvAnswer.setVisibility(View.INVISIBLE);
            binding.tvAnswer.setTextColor(context.getResources().getColor(R.color.colorText));
            // focusSpellInput only posts hideKeyboard, so the non-spelling methods dismiss any
            // open soft keyboard.
            focusSpellInput();
        } else if (trainMethod.equals(TrainMethod.BEHIND.value)) {
            AppHelpers.setAdaptiveText(binding.tvWord, R.dimen._16ssp, 4, word.getBehind());
            AppHelpers.setAdaptiveText(binding.tvAnswer, R.dimen._13ssp, 2, word.getFront());
            binding.tvAnswer.setVisibility(View.INVISIBLE);
            binding.tvAnswer.setTextColor(context.getResources().getColor(R.color.colorText));
            focusSpellInput();
        } else if (trainMethod.equals(TrainMethod.SPELL.value)) {
            AppHelpers.setAdaptiveText(binding.tvWord, R.dimen._16ssp, 4, word.getBehind());
            binding.tvAnswer.setVisibility(View.INVISIBLE);
            binding.tvAnswer.setText("");
            binding.tvAnswer.setTextColor(context.getResources().getColor(R.color.colorGray));
            binding.etSpell.setText("");
            binding.etSpell.requestFocus();
            binding.llBtStart.setVisibility(View.INVISIBLE);
            binding.llBtMiddle.setVisibility(View.INVISIBLE);
            binding.llBtEnd.setVisibility(View.INVISIBLE);
            binding.etSpell.setVisibility(View.VISIBLE);
            binding.ivSpellCheck.setVisibility(View.VISIBLE);
            // Posted through the edit text so the keyboard request runs after the view is laid out
            // and focused.
            showKeyboardDelayed();
        } else if (trainMethod.equals(TrainMethod.ACCENT.value)) {
            AppHelpers.setAdaptiveText(binding.tvWord, R.dimen._17ssp, 4, word.getFront());
            AppHelpers.setAdaptiveText(binding.tvAnswer, R.dimen._13ssp, 2, word.getBehind());
            binding.llAccent.setBackgroundResource(R.drawable.all_button);
            binding.tvAnswer.setVisibility(View.INVISIBLE);
            binding.tvAnswer.setTextColor(context.getResources().getColor(R.color.colorGray));
            accentPlayer.reset();
            focusSpellInput();
        }
        if (slideAnimation)
            YoYo.with(Techniques.FadeInUp)
                    .duration(500)
                    .playOn(binding.tvWord);
        // The phonetic text is filled now but kept hidden. The speech button's click toggles it.
        AppHelpers.setAdaptiveText(binding.tvPhonetic, R.dimen._14ssp, 3, word.getPhonetic());
        binding.tvPhonetic.setVisibility(View.GONE);
        binding.vPhoneticLine.setVisibility(View.GONE);

        // Chooses the card tint from the back score; the first matching branch wins. At or below
        // DIFFIC_M_4 gives card_diff_3. Above that and up to DIFFIC_M_3 gives card_diff_2. Above
        // that and up to DIFFIC_M_2 gives card_diff_1. Otherwise the score goes to [DIFFIC_2,
        // DIFFIC_3) for card_easy_1, [DIFFIC_3, DIFFIC_4) for card_easy_2, or at least DIFFIC_4
        // for card_easy_3. Anything left keeps card_normal.
        int color = getColor(R.color.card_normal);
        if (scores.getBackScore() <= DifficultyLevel.DIFFIC_M_4.value)
            color = getColor(R.color.card_diff_3);
        else if (scores.getBackScore() <= DifficultyLevel.DIFFIC_M_3.value && scores.getBackScore() > DifficultyLevel.DIFFIC_M_4.value)
            color = getColor(R.color.card_diff_2);
        else if (scores.getBackScore() <= DifficultyLevel.DIFFIC_M_2.value && scores.getBackScore() > DifficultyLevel.DIFFIC_M_3.value)
            color = getColor(R.color.card_diff_1);
        else {
            if (scores.getBackScore() > DifficultyLevel.DIFFIC_M_2.value && scores.getBackScore() < DifficultyLevel.DIFFIC_2.value)
                color = getColor(R.color.card_normal);
            else if (scores.getBackScore() >= DifficultyLevel.DIFFIC_2.value && scores.getBackScore() < DifficultyLevel.DIFFIC_3.value)
                color = getColor(R.color.card_easy_1);
            else if (scores.getBackScore() >= DifficultyLevel.DIFFIC_3.value && scores.getBackScore() < DifficultyLevel.DIFFIC_4.value)
                color = getColor(R.color.card_easy_2);
            else if (scores.getBackScore() >= DifficultyLevel.DIFFIC_4.value)
                color = getColor(R.color.card_easy_3);
        }


        // All three boxes are first reset to a dim 0.6 alpha with their count-based frame and a
        // hidden card. Only the box matching the word's status is then brightened. If the status
        // matches no box, all three stay dim.
        binding.ivKnowFrame.setImageResource(knowBoxRes);
        binding.ivKnowBox.setAlpha(0.6f);
        binding.ivKnowCover.setAlpha(0.6f);
        binding.ivKnowFrame.setAlpha(0.6f);
        binding.tvKnowLabel.setAlpha(0.6f);
        binding.ivKnowCard.setVisibility(View.INVISIBLE);

        binding.ivTempFrame.setImageResource(tempBoxRes);
        binding.ivTempBox.setAlpha(0.6f);
        binding.ivTempCover.setAlpha(0.6f);
        binding.ivTempFrame.setAlpha(0.6f);
        binding.tvTempLabel.setAlpha(0.6f);
        binding.ivTempCard.setVisibility(View.INVISIBLE);

        binding.ivOtherFrame.setImageResource(otherBoxRes);
        binding.ivOtherBox.setAlpha(0.6f);
        binding.ivOtherCover.setAlpha(0.6f);
        binding.ivOtherFrame.setAlpha(0.6f);
        binding.tvOtherLabel.setAlpha(0.6f);
        binding.ivOtherCard.setVisibility(View.INVISIBLE);
        // getLastChar must hold a decimal integer, because Integer.parseInt throws on anything
        // else.
        updateProgressDots(scores.getType(), Integer.parseInt(scores.getLastChar()));

        String wordStatus = scores.getType();
        // The active box gets pic_box_frame_1, 0.95 alpha and a visible card tinted with the score
        // colour. Its StandUp animation is posted so it runs after the card becomes visible and is
        // laid out.
        if (WordStatus.KNOW.value.equals(wordStatus)) {
            binding.ivKnowFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.ivKnowBox.setAlpha(0.95f);
            binding.ivKnowCover.setAlpha(0.95f);
            binding.ivKnowFrame.setAlpha(0.95f);
            binding.tvKnowLabel.setAlpha(0.95f);
            binding.ivKnowCard.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.ivKnowCard.post(this::animateStandUpKnow);
            binding.ivKnowCard.setColorFilter(color);
        } else if (WordStatus.TEMP.value.equals(wordStatus)) {
            binding.ivTempFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.ivTempBox.setAlpha(0.95f);
            binding.ivTempCover.setAlpha(0.95f);
            binding.ivTempFrame.setAlpha(0.95f);
            binding.tvTempLabel.setAlpha(0.95f);
            binding.ivTempCard.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.ivTempCard.post(this::animateStandUpTemp);
            binding.ivTempCard.setColorFilter(color);
        } else if (WordStatus.OTHER.value.equals(wordStatus)) {
            binding.ivOtherFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.ivOtherBox.setAlpha(0.95f);
            binding.ivOtherCover.setAlpha(0.95f);
            binding.ivOtherFrame.setAlpha(0.95f);
            binding.tvOtherLabel.setAlpha(0.95f);
            binding.ivOtherCard.setVisibility(View.VISIBLE);
            if (slideAnimation)
                binding.ivOtherCard.post(this::animateStandUpOther);
            binding.ivOtherCard.setColorFilter(color);
        }

        // This runs only once the speech engine is ready; otherwise setSpeechRate's onReady makes the
        // same choice for currentWord. BEHIND and ACCENT never speak on arrival, SPELL always
        // does, and FRONT speaks only when autoSpeak is on. In the other cases only the language
        // is set.
        if (speechDone) {
            if ((!autoSpeak || trainMethod.equals(TrainMethod.BEHIND.value) || trainMethod.equals(TrainMethod.ACCENT.value))
                    && !trainMethod.equals(TrainMethod.SPELL.value))
                speechHelper.setLanguage(word.getFrontLang());
            else
                App.mainHandler.postDelayed(() -> speakWord(word), 100);
        }
        //NUMBER OF MORE TABS
        int cnt = 0;
        if (word.getMediaList() != null && word.getMediaList().contains("exention"))
            cnt++;
        if (commentExist)
            cnt++;
        if (word.getDesc() != null && !word.getDesc().isEmpty())
            cnt++;
        if (word.getExampleList() != null && word.getExampleList().contains("sentence"))
            cnt++;
        if (word.getRelateKey() != null && !word.getRelateKey().isEmpty())
            cnt++;

        binding.tvMoreCount.setText(String.valueOf(cnt));
        // The icons mirror the stored flags. Clicks on them flip only the icon and tell the
        // presenter.
        binding.ivStar.setImageResource(word.isStar() ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
        binding.ivShow.setImageResource(word.isShow() ? R.mipmap.ic_eye : R.mipmap.ic_hide);

        // A new drag listener is set on every card, replacing the previous one. ACTION_DOWN
        // records the pad position and the raw touch point. Each ACTION_MOVE applies the raw
        // offset to that start position.
        binding.pad.moveIcon.setOnTouchListener(new View.OnTouchListener() {
            public float touchStartX, touchStartY, viewStartX, viewStartY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewStartX = binding.pad.getRoot().getX();
                        viewStartY = binding.pad.getRoot().getY();
                        touchStartX = event.getRawX();
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDiff = event.getRawX() - touchStartX;
                        float yDiff = event.getRawY() - touchStartY;

                        float newX = viewStartX + xDiff;
                        float newY = viewStartY + yDiff;
                        float rightSide = viewStartX + xDiff + binding.pad.getRoot().getWidth();
                        float bottomSide = viewStartY + yDiff + binding.pad.getRoot().getHeight();
                        // A move is applied only if the whole pad stays strictly inside the root;
                        // otherwise the pad stays where it was. For example, with a 1080 px root,
                        // a 300 px pad starting at x 700 and a 100 px drag right, the right edge
                        // would be 1100, so the move is dropped.
                        if (newX > 0
                                && newY > 0
                                && rightSide < binding.getRoot().getWidth()
                                && bottomSide < binding.getRoot().getHeight()) {
                            binding.pad.getRoot().setX(newX);
                            binding.pad.getRoot().setY(newY);
                        }
                        break;
                }
                // Consuming every event keeps the later MOVE events coming to this listener during
                // the drag.
                return true;
            }
        });
        // The affix icon appears only when med is non-empty, and the phonology icon only when
        // relateList is non-empty. Their clicks go to presenter.showKnownWords and showTempWords.
        if (med != null && !med.isEmpty())
            binding.ivAffix.setVisibility(View.VISIBLE);
        else
            binding.ivAffix.setVisibility(View.GONE);
        if (relateList != null && !relateList.isEmpty())
            binding.ivPhonology.setVisibility(View.VISIBLE);
        else
            binding.ivPhonology.setVisibility(View.GONE);
        if (slideAnimation)
            binding.llInfo.post(this::animateInfoViews);
        // getCate must be non-null here because isEmpty is called on it. An empty category shows
        // "-".
        if (word.getCate().isEmpty())
            binding.tvCategory.setText("-");
        else
            binding.tvCategory.setText(AppHelpers.getCategoryLabel(context, String.valueOf(word.getCate())));
        binding.tvIssue.setText(IssueType.getText(context, word.getIssue()));
        binding.tvType.setText(PartOfSpeech.fromType(context, word.getType(), getString(R.string.label_noun)));
        String lastTrain = getString(R.string.label_has_not);
        // The age is shown only for a card trained before (lastIndex above 0). It is measured from
        // the front's train time in whole seconds: under 60 s shows "now", then minutes, hours,
        // days, 7-day weeks and 30-day months, each by integer division. For example, 200000 s
        // falls in the day band and shows 2 days.
        if (scores.getLastIndex() > 0) {
            long lastTrainSec = Clock.nowSeconds() - word.getFrontTrainAt();
            if (lastTrainSec < 60)
                lastTrain = getString(R.string.leitner_last_train_now);
            else if (lastTrainSec < 3600)
                lastTrain = getString(R.string.label_min_count, lastTrainSec / 60);
            else if (lastTrainSec < 24 * 3600)
                lastTrain = getString(R.string.label_hour_count, lastTrainSec / 3600);
            else if (lastTrainSec < 7 * 24 * 3600)
                lastTrain = getString(R.string.label_day_count, lastTrainSec / (24 * 3600));
            else if (lastTrainSec < 30 * 24 * 3600)
                lastTrain = getString(R.string.label_week_count, lastTrainSec / (7 * 24 * 3600));
            else
                lastTrain = getString(R.string.label_month_count, lastTrainSec / (30 * 24 * 3600));
        }
        binding.tvLastTrain.setText(lastTrain);
        binding.tvTrainCount.setText(getString(R.string.leitner_train_count_num, scores.getLastIndex()));
    }

    @Override
    public void showEmptyState() {
        // The 3 and the event label are passed through to OfferDialog unchanged.
        OfferDialog.showOffer(getSupportFragmentManager(), 3, App.container.eventReporter.leitnerUse.toString());
    }

    @Override
    public void finishLoading() {
        // Leaving training stops resetIdleTimer from rescheduling the idle hint. A hint already
        // posted is not removed here.
        isTraining = false;
        // The boxes are dimmed further than in showWordDetails (0.4 against 0.6) and all three
        // cards are hidden, so no box reads as active.
        binding.ivKnowBox.setAlpha(0.4f);
        binding.ivKnowCover.setAlpha(0.4f);
        binding.ivKnowFrame.setAlpha(0.4f);
        binding.tvKnowLabel.setAlpha(0.4f);
        binding.ivKnowFrame.setImageResource(knowBoxRes);
        binding.ivKnowCard.setVisibility(View.INVISIBLE);
        binding.ivTempBox.setAlpha(0.4f);
        binding.ivTempCover.setAlpha(0.4f);
        binding.ivTempFrame.setAlpha(0.4f);
        binding.tvTempLabel.setAlpha(0.4f);
        binding.ivTempFrame.setImageResource(tempBoxRes);
        binding.ivTempCard.setVisibility(View.INVISIBLE);
        binding.ivOtherBox.setAlpha(0.4f);
        binding.ivOtherCover.setAlpha(0.4f);
        binding.ivOtherFrame.setAlpha(0.4f);
        binding.tvOtherLabel.setAlpha(0.4f);
        binding.ivOtherFrame.setImageResource(otherBoxRes);
        binding.ivOtherCard.setVisibility(View.INVISIBLE);
        //PROGRESS DOT
        binding.vOtherDot1.setAlpha(0f);
        binding.vOtherDot2.setAlpha(0f);
        binding.vOtherDot3.setAlpha(0f);
        binding.vTempDot1.setAlpha(0f);
        binding.vTempDot2.setAlpha(0f);
        binding.vTempDot3.setAlpha(0f);
        binding.vKnowDot1.setAlpha(0f);
        binding.vKnowDot2.setAlpha(0f);
        binding.vKnowDot3.setAlpha(0f);
        setDotSize(binding.vOtherDot1, false);
        setDotSize(binding.vOtherDot2, false);
        setDotSize(binding.vOtherDot3, false);
        setDotSize(binding.vTempDot1, false);
        setDotSize(binding.vTempDot2, false);
        setDotSize(binding.vTempDot3, false);
        setDotSize(binding.vKnowDot1, false);
        setDotSize(binding.vKnowDot2, false);
        setDotSize(binding.vKnowDot3, false);

        // The training area and pad are hidden, and the rating buttons are made visible again.
        // This way a SPELL session that hid them does not leave them hidden for the next method.
        binding.pad.getRoot().setVisibility(View.GONE);
        binding.llTrain.setVisibility(View.GONE);
        binding.llInfo.setVisibility(View.GONE);
        binding.tvWord.setVisibility(View.GONE);
        binding.tvPhonetic.setVisibility(View.GONE);
        binding.vPhoneticLine.setVisibility(View.GONE);
        binding.tvAnswer.setVisibility(View.GONE);
        binding.tvMoreCount.setVisibility(View.GONE);
        binding.rvWords.setAlpha(0f);
        binding.llBtStart.setVisibility(View.VISIBLE);
        binding.llBtMiddle.setVisibility(View.VISIBLE);
        binding.llBtEnd.setVisibility(View.VISIBLE);
        binding.etSpell.setVisibility(View.GONE);
        binding.ivSpellCheck.setVisibility(View.GONE);
        binding.llAccent.setVisibility(View.GONE);

        binding.tvLabelStart.setVisibility(View.VISIBLE);
        binding.tvLabelMiddle.setVisibility(View.VISIBLE);
        binding.tvLabelEnd.setVisibility(View.VISIBLE);
        // setDescription enables exactly these thirteen views again, so any view added to one list
        // needs adding to the other.
        AppHelpers.setEnabledState(binding.tvBtTranslate, false, null, null);
        AppHelpers.setEnabledState(binding.tvBtContent, false, null, null);
        AppHelpers.setEnabledState(binding.tvPhonetic, false, null, null);
        AppHelpers.setEnabledState(binding.tvBtMean, false, null, null);
        AppHelpers.setEnabledState(binding.tvBtSpeech, false, null, null);
        AppHelpers.setEnabledState(binding.llBtEnd, false, null, null);
        AppHelpers.setEnabledState(binding.llBtMiddle, false, null, null);
        AppHelpers.setEnabledState(binding.llBtStart, false, null, null);
        AppHelpers.setEnabledState(binding.llAccent, false, null, null);
        AppHelpers.setEnabledState(binding.etSpell, false, null, null);
        AppHelpers.setEnabledState(binding.ivSpellCheck, false, null, null);
        AppHelpers.setEnabledState(binding.llInfoType, false, null, null);
        AppHelpers.setEnabledState(binding.llInfoIssue, false, null, null);
        binding.emptyView.showEmpty();
    }

    /**
     * The dot whose WordCategory number equals currentState is widened. Only the box named by
     * statusType shows dots at all. In that box, a dot is 0.8 alpha when currentState is at least
     * its category number and 0.3 otherwise. For example, with status TEMP and currentState equal
     * to TEMP_2's number, vTempDot2 is wide and the KNOW and OTHER dots are invisible. Each
     * WordCategory value must parse as an int.
     */
    public final void updateProgressDots(String statusType, int currentState) {
        setDotSize(binding.vOtherDot1, currentState == Integer.parseInt(WordCategory.OTHER_1.value));
        setDotSize(binding.vOtherDot2, currentState == Integer.parseInt(WordCategory.OTHER_2.value));
        setDotSize(binding.vOtherDot3, currentState == Integer.parseInt(WordCategory.OTHER_3.value));
        setDotSize(binding.vTempDot1, currentState == Integer.parseInt(WordCategory.TEMP_1.value));
        setDotSize(binding.vTempDot2, currentState == Integer.parseInt(WordCategory.TEMP_2.value));
        setDotSize(binding.vTempDot3, currentState == Integer.parseInt(WordCategory.TEMP_3.value));
        setDotSize(binding.vKnowDot1, currentState == Integer.parseInt(WordCategory.KNOW_1.value));
        setDotSize(binding.vKnowDot2, currentState == Integer.parseInt(WordCategory.KNOW_2.value));
        setDotSize(binding.vKnowDot3, currentState == Integer.parseInt(WordCategory.KNOW_3.value));

        binding.vOtherDot1.setAlpha(!statusType.equals(WordStatus.OTHER.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.OTHER_1.value) ? 0.8f : 0.3f));
        binding.vOtherDot2.setAlpha(!statusType.equals(WordStatus.OTHER.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.OTHER_2.value) ? 0.8f : 0.3f));
        binding.vOtherDot3.setAlpha(!statusType.equals(WordStatus.OTHER.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.OTHER_3.value) ? 0.8f : 0.3f));
        binding.vTempDot1.setAlpha(!statusType.equals(WordStatus.TEMP.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.TEMP_1.value) ? 0.8f : 0.3f));
        binding.vTempDot2.setAlpha(!statusType.equals(WordStatus.TEMP.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.TEMP_2.value) ? 0.8f : 0.3f));
        binding.vTempDot3.setAlpha(!statusType.equals(WordStatus.TEMP.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.TEMP_3.value) ? 0.8f : 0.3f));
        binding.vKnowDot1.setAlpha(!statusType.equals(WordStatus.KNOW.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.KNOW_1.value) ? 0.8f : 0.3f));
        binding.vKnowDot2.setAlpha(!statusType.equals(WordStatus.KNOW.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.KNOW_2.value) ? 0.8f : 0.3f));
        binding.vKnowDot3.setAlpha(!statusType.equals(WordStatus.KNOW.value) ? 0f : (currentState >= Integer.parseInt(WordCategory.KNOW_3.value) ? 0.8f : 0.3f));
    }

    /**
     * Only the width changes: _7sdp when large and _5sdp otherwise, with the height left to the
     * layout. The RubberBand plays only when a dot is widened.
     */
    public final void setDotSize(View v, boolean large) {
        ViewGroup.LayoutParams LayoutParams = v.getLayoutParams();
        LayoutParams.width = getResources().getDimensionPixelSize(large ? R.dimen._7sdp : R.dimen._5sdp);
        v.setLayoutParams(LayoutParams);
        if (slideAnimation && large)
            YoYo.with(Techniques.RubberBand)
                    .duration(500)
                    .playOn(v);
    }

    @Override
    public void setTitle(String trainMethod) {
        this.trainMethod = trainMethod;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clMain);

        Resources res = getResources();
        int voorMargin = res.getDimensionPixelSize(R.dimen._14sdp);
        res.getDimensionPixelSize(R.dimen._12sdp);
        int spellMargin = res.getDimensionPixelSize(R.dimen._27sdp);
        int spellIconMargin = res.getDimensionPixelSize(R.dimen._8sdp);
        int accentMargin = res.getDimensionPixelSize(R.dimen._30sdp);

        // Height of the train buttons
        int startEndsize = res.getDimensionPixelSize(R.dimen._36sdp);

        if (trainMethod.equals(TrainMethod.FRONT.value) || trainMethod.equals(TrainMethod.BEHIND.value)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            startEndsize = res.getDimensionPixelSize(R.dimen._80sdp);
            // ivOtherBox is tied to the parent top and llBtStart to the parent bottom, with the
            // margins chosen per method. ACCENT instead ties llBtStart's bottom to the top of
            // llAccent.
            constraintSet.connect(binding.ivOtherBox.getId(), 3, 0, 3, accentMargin);
            constraintSet.connect(binding.llBtStart.getId(), 4, 0, 4, spellMargin);
        }

        else if (trainMethod.equals(TrainMethod.SPELL.value)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            binding.etSpell.requestFocus();
            // The keyboard's GO key triggers the same path as tapping the spelling check button.
            binding.etSpell.setOnEditorActionListener(this::onSpellEditorAction);
            constraintSet.connect(binding.ivOtherBox.getId(), 3, 0, 3, res.getDimensionPixelSize(R.dimen._10sdp));
            constraintSet.connect(binding.llBtStart.getId(), 4, 0, 4, spellIconMargin);
            View activityRoot = getWindow().getDecorView();
            // On every layout pass of the window, checkKeyboardVisible runs with the method
            // captured here. It hides the info row while the keyboard takes more than 15% of the
            // screen.
            activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardVisible(trainMethod, activityRoot));
        }
        else if (trainMethod.equals(TrainMethod.ACCENT.value)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            constraintSet.connect(binding.ivOtherBox.getId(), 3, 0, 3, accentMargin);
            constraintSet.connect(binding.llBtStart.getId(), 4, binding.llAccent.getId(), 3, voorMargin);
            // A result counts as correct only when one recognised string exactly equals the
            // lowercased front. For example, front "Apple" with results ["apple", "chapel"] is
            // correct. Results ["able"] are wrong, so "able" is shown as the answer under a
            // wrong-answer background.
            accentPlayer = new AccentPlayer(this, new AccentPlayer.Listener() {
                @Override
                public void onListenStart() {
                    binding.tvAccent.setText(getString(R.string.leitner_accent_listen));
                }

                @Override
                public void onReady() {
                    binding.tvAccent.setText(getString(R.string.leitner_accent_go));
                }

                @Override
                public void onResult(ArrayList<String> res) {
                    ErrorLogger.log(res);
                    if (res.contains(currentWord.getFront().toLowerCase())) {
                        binding.llAccent.setBackgroundResource(R.drawable.bg_quest_correct);
                        if (slideAnimation)
                            YoYo.with(Techniques.Pulse)
                                    .duration(500)
                                    .playOn(binding.tvWord);
                    } else {
                        binding.llAccent.setBackgroundResource(R.drawable.bg_quest_wrong);
                        AppHelpers.setAdaptiveText(binding.tvAnswer, R.dimen._13ssp, 2, TextUtils.join(", ", res));
                        binding.tvAnswer.setVisibility(View.VISIBLE);
                        if (slideAnimation) {
                            YoYo.with(Techniques.RubberBand)
                                    .duration(500)
                                    .playOn(binding.tvWord);
                            YoYo.with(Techniques.FlipInX)
                                    .duration(500)
                                    .playOn(binding.tvAnswer);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    showSnack(Snack.FAIL, message);
                }
            });

        }
        // The chosen height goes to all three rating buttons. Nothing takes effect until applyTo
        // commits the set to clMain.
        constraintSet.constrainHeight(binding.llBtStart.getId(), startEndsize);
        constraintSet.constrainHeight(binding.llBtMiddle.getId(), startEndsize);
        constraintSet.constrainHeight(binding.llBtEnd.getId(), startEndsize);
        constraintSet.applyTo(binding.clMain);
    }

    @Override
    public void showSentences(List items) {
        // The three AffixFragment openers differ in the heading text (the phonetic for
        // showPhonetics, the front otherwise) and in the int mode passed.
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getFront(), 1, items);
    }

    @Override
    public void showPhonetics(List items) {
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getPhonetic(), 0, items);
    }

    @Override
    public void showBoxes(List items) {
        AffixFragment.newInstance(getSupportFragmentManager(), currentWord.getFront(), 2, items);
    }

    @Override
    public void refreshList() {
        // Opens MotiveFragment through getInstance; the word list is not touched.
        MotiveFragment.getInstance(getSupportFragmentManager());
    }

    @Override
    public void setDescription(String trainMethod) {
        isTraining = true;
        showWords(new ArrayList<>());
        binding.llTrain.setVisibility(View.VISIBLE);
        binding.llInfo.setVisibility(View.VISIBLE);
        binding.tvWord.setVisibility(View.VISIBLE);
        binding.tvMoreCount.setVisibility(View.VISIBLE);
        binding.tvPhonetic.setVisibility(View.GONE);
        binding.vPhoneticLine.setVisibility(View.GONE);
        binding.tvAnswer.setVisibility(View.GONE);
        binding.emptyView.showContent();
        AppHelpers.setEnabledState(binding.tvBtTranslate, true, this, null);
        AppHelpers.setEnabledState(binding.tvBtContent, true, this, null);
        AppHelpers.setEnabledState(binding.tvBtMean, true, this, null);
        AppHelpers.setEnabledState(binding.tvPhonetic, true, this, null);
        AppHelpers.setEnabledState(binding.tvBtSpeech, true, null, null);
        AppHelpers.setEnabledState(binding.llBtEnd, true, this, null);
        AppHelpers.setEnabledState(binding.llBtMiddle, true, this, null);
        AppHelpers.setEnabledState(binding.llBtStart, true, this, null);
        AppHelpers.setEnabledState(binding.llAccent, true, this, null);
        AppHelpers.setEnabledState(binding.etSpell, true, null, null);
        AppHelpers.setEnabledState(binding.ivSpellCheck, true, this, null);
        AppHelpers.setEnabledState(binding.llInfoType, true, this, null);
        AppHelpers.setEnabledState(binding.llInfoIssue, true, this, null);

        if (trainMethod.equals(TrainMethod.FRONT.value) || trainMethod.equals(TrainMethod.BEHIND.value)) {
            binding.rvWords.setAlpha(1f);
            binding.tvAnswer.setVisibility(View.VISIBLE);
            binding.llBtStart.setVisibility(View.VISIBLE);
            binding.llBtMiddle.setVisibility(View.VISIBLE);
            binding.llBtEnd.setVisibility(View.VISIBLE);
            binding.etSpell.setVisibility(View.GONE);
            binding.ivSpellCheck.setVisibility(View.GONE);
            binding.llAccent.setVisibility(View.GONE);
            binding.tvLabelStart.setVisibility(View.VISIBLE);
            binding.tvLabelMiddle.setVisibility(View.VISIBLE);
            binding.tvLabelEnd.setVisibility(View.VISIBLE);
        } else if (trainMethod.equals(TrainMethod.SPELL.value)) {
            binding.rvWords.setAlpha(0f);
            binding.tvAnswer.setVisibility(View.GONE);
            binding.llBtStart.setVisibility(View.INVISIBLE);
            binding.llBtMiddle.setVisibility(View.INVISIBLE);
            binding.llBtEnd.setVisibility(View.INVISIBLE);
            binding.etSpell.setVisibility(View.VISIBLE);
            binding.ivSpellCheck.setVisibility(View.VISIBLE);
            binding.llAccent.setVisibility(View.GONE);
            binding.tvLabelStart.setVisibility(View.GONE);
            binding.tvLabelMiddle.setVisibility(View.GONE);
            binding.tvLabelEnd.setVisibility(View.GONE);
        } else if (trainMethod.equals(TrainMethod.ACCENT.value)) {
            binding.rvWords.setAlpha(1f);
            binding.tvAnswer.setVisibility(View.GONE);
            binding.llBtStart.setVisibility(View.VISIBLE);
            binding.llBtMiddle.setVisibility(View.VISIBLE);
            binding.llBtEnd.setVisibility(View.VISIBLE);
            binding.etSpell.setVisibility(View.GONE);
            binding.ivSpellCheck.setVisibility(View.GONE);
            binding.llAccent.setVisibility(View.VISIBLE);
            binding.tvLabelStart.setVisibility(View.GONE);
            binding.tvLabelMiddle.setVisibility(View.GONE);
            binding.tvLabelEnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHandDirection(int layoutDir) {
        // With layoutDir 0 the flag keeps the value derived from AppHelpers.isLtr and clMain's
        // direction is left alone. 1 forces RTL and 2 forces LTR.
        isRtl = !AppHelpers.isLtr(context);
        if (layoutDir != 0) {
            if (layoutDir == 1)
                isRtl = true;
            else if (layoutDir == 2)
                isRtl = false;
            binding.clMain.setLayoutDirection(layoutDir == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }

        // Each background pair is mirrored for right-to-left, so rounded ends stay on the outer
        // edges. For example, with isRtl the speech button gets the end drawable.
        binding.tvBtSpeech.setBackgroundResource(isRtl ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.tvBtTranslate.setBackgroundResource(isRtl ? R.drawable.train_button_start : R.drawable.train_button_end);
        binding.llBtStart.setBackgroundResource(isRtl ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.llBtEnd.setBackgroundResource(isRtl ? R.drawable.train_button_start : R.drawable.train_button_end);
        binding.etSpell.setBackgroundResource(isRtl ? R.drawable.bg_leitner_edittext_end : R.drawable.bg_leitner_edittext_start);
        binding.ivSpellCheck.setBackgroundResource(isRtl ? R.drawable.train_button_start : R.drawable.train_button_end);
    }

    @Override
    public void showCounts(int oldKnow, int oldTemp, int oldOther, TargetModel lastTarget) {
        if (firstCountShown) {
            firstCountShown = false;
            // The first showing counts up or down from the distance to 10: 25 animates from 15, 4
            // from 6, and 10 from 0. The animation lasts 1500 ms.
            binding.tvKnowCount.setDurationMs(1500).animateTo(oldKnow > 10 ? (oldKnow - 10) : 10 - oldKnow, oldKnow);
            binding.tvTempCount.setDurationMs(1500).animateTo(oldTemp > 10 ? (oldTemp - 10) : 10 - oldTemp, oldTemp);
            binding.tvOtherCount.setDurationMs(1500).animateTo(oldOther > 10 ? (oldOther - 10) : 10 - oldOther, oldOther);
        } else {
            binding.tvKnowCount.setText(String.valueOf(oldKnow));
            binding.tvTempCount.setText(String.valueOf(oldTemp));
            binding.tvOtherCount.setText(String.valueOf(oldOther));
        }

        // Frames are only stored here. They show when showWordDetails or finishLoading next resets
        // the boxes.
        knowBoxRes = boxFrameForCount(oldKnow);
        tempBoxRes = boxFrameForCount(oldTemp);
        otherBoxRes = boxFrameForCount(oldOther);

        if (mediaHelper == null)
            mediaHelper = new WaveAnimator();

        TargetFragment.bindTargetView(binding.layoutTarget, lastTarget, mediaHelper, slideAnimation);
    }

    @Override
    public void setFilterLimits(int lowDiff, int midDiff, int hiDiff) {
        // Each difficulty row is shown only when its count is above zero. The numbers are written
        // even when the row is hidden.
        binding.llLowDiff.setVisibility(lowDiff > 0 ? View.VISIBLE : View.GONE);
        binding.llMidDiff.setVisibility(midDiff > 0 ? View.VISIBLE : View.GONE);
        binding.llHighDiff.setVisibility(hiDiff > 0 ? View.VISIBLE : View.GONE);

        binding.tvLowDiff.setText(String.valueOf(lowDiff));
        binding.tvMidDiff.setText(String.valueOf(midDiff));
        binding.tvHighDiff.setText(String.valueOf(hiDiff));
    }

    @Override
    public void setSpeechRate(float speechRate) {
        // A new SpeechPlayer is built on every call. speechDone drops to false until it is ready,
        // so showWordDetails defers speaking to onReady meanwhile.
        speechDone = false;
        speechHelper = new SpeechPlayer(context, speechRate, new SpeechPlayer.SpeechListener() {
            @Override
            public void onReady() {
                speechDone = true;
                // Nothing to speak if no card has been shown yet. Otherwise this makes the same
                // choice as showWordDetails for the card already on screen.
                if (currentWord == null) return;
                if ((!autoSpeak || trainMethod.equals(TrainMethod.BEHIND.value) || trainMethod.equals(TrainMethod.ACCENT.value))
                        && !trainMethod.equals(TrainMethod.SPELL.value))
                    speechHelper.setLanguage(currentWord.getFrontLang());
                else
                    App.mainHandler.postDelayed(this::retrySpeak, 100);
            }

            // Speaks the current front after the 100 ms post, then checks the volume and shows an
            // error snack when it is low.
            public final void retrySpeak() {
                if (speechHelper != null)
                    speechHelper.speak(currentWord.getFront(), currentWord.getFrontLang());
                AppHelpers.checkVolume(context, this::onVolumeLowOnRetry);
            }

            public final void onVolumeLowOnRetry() {
                showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
            }

            // While speaking, the speech label is drawn in bold; onSpeechDone restores plain text.
            @Override
            public void onSpeechStart() {
                binding.tvBtSpeech.setText(Html.fromHtml("<b>" + getString(R.string.label_speech) + "</b>"));
            }

            @Override
            public void onSpeechDone() {
                binding.tvBtSpeech.setText(getString(R.string.label_speech));
            }

            @Override
            public void onLanguageChecked(boolean supported) {
                AppHelpers.setEnabledState(binding.tvBtSpeech, supported,
                        this::onSpeakClick,
                        this::onSpeakDisabledClick);
                binding.tvBtSpeech.setOnLongClickListener(v -> onSpeakLongClick(supported, v));
            }

            // Speaks the front and also toggles the phonetic text. The phonetic line is checked
            // after the phonetic has changed. It becomes visible only if it was hidden and the
            // phonetic text is non-empty. For example, with both hidden and text present, one
            // click shows both and the next hides both.
            public final void onSpeakClick(View v) {
                speechHelper.speak(currentWord.getFront(), currentWord.getFrontLang());
                AppHelpers.checkVolume(context, this::onVolumeLow);
                if (slideAnimation)
                    YoYo.with(Techniques.Pulse)
                            .duration(500)
                            .playOn(binding.tvWord);
                binding.tvPhonetic.setVisibility(binding.tvPhonetic.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.vPhoneticLine.setVisibility(binding.tvPhonetic.getText().toString().isEmpty() || binding.vPhoneticLine.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (slideAnimation) {
                    YoYo.with(Techniques.FlipInX)
                            .duration(500)
                            .playOn(binding.tvPhonetic);
                    YoYo.with(Techniques.FlipInX)
                            .duration(500)
                            .playOn(binding.vPhoneticLine);
                }
            }

            // A long press speaks at rate 0.30 and tells the presenter through openSlowSpeech.
            // Returning true consumes the press, so the normal click does not follow.
            public final boolean onSpeakLongClick(boolean supported, View v) {
                if (supported) {
                    speechHelper.speakWithRate(currentWord.getFront(), currentWord.getFrontLang(), 0.30f);
                    AppHelpers.checkVolume(context, this::onVolumeLowOnLongPress);
                    if (slideAnimation)
                        YoYo.with(Techniques.Pulse)
                                .duration(500)
                                .playOn(binding.tvWord);
                    presenter.openSlowSpeech();
                } else
                    showSnack(Snack.FAIL, getString(R.string.error_cant_speech));
                return true;
            }

            public final void onVolumeLowOnLongPress() {
                showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
            }

            public final void onSpeakDisabledClick(View v) {
                showSnack(Snack.FAIL, getString(R.string.error_cant_speech));
            }

            public final void onVolumeLow() {
                showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
            }
        });
    }

    /**
     * Speaks immediately when a SpeechPlayer exists. The volume check runs either way.
     */
    public final void speakWord(WordTable word) {
        if (speechHelper != null)
            speechHelper.speak(word.getFront(), word.getFrontLang());
        AppHelpers.checkVolume(context, this::showVolumeLowError);
    }

    @Override
    public void setAutoSpeechEnabled(boolean enabled) {
        this.autoSpeak = enabled;
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.LEITNER;
    }

    /**
     * Bands are 0, 1–19, 20–39, 40–69, 70–99 and 100 or more, mapping to pic_box_frame and
     * pic_box_frame_1 through _5. For example, 45 gives pic_box_frame_3. A negative count falls
     * into the under-20 band.
     */
    public final int boxFrameForCount(int count) {
        if (count == 0)
            return R.mipmap.pic_box_frame;
        if (count < 20)
            return R.mipmap.pic_box_frame_1;
        if (count < 40)
            return R.mipmap.pic_box_frame_2;
        if (count < 70)
            return R.mipmap.pic_box_frame_3;
        if (count < 100)
            return R.mipmap.pic_box_frame_4;
        if (count >= 100)
            return R.mipmap.pic_box_frame_5;
        return R.mipmap.pic_box_frame;
    }

    /**
     * Fades in the five info texts together. It is posted from showWordDetails so it runs after
     * their new text is laid out.
     */
    public final void animateInfoViews() {
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.tvCategory);
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.tvIssue);
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.tvType);
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.tvLastTrain);
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .playOn(binding.tvTrainCount);
    }

    public final void animateStandUpKnow() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.ivKnowCard);
    }

    public final void animateStandUpTemp() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.ivTempCard);
    }

    public final void animateStandUpOther() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.ivOtherCard);
    }

    /**
     * Hides the keyboard, posted through the edit text so it runs once the view is attached. The
     * non-spelling methods call it.
     */
    public void focusSpellInput() {
        binding.etSpell.post(this::hideKeyboard);
    }

    // Spell Checker
    public boolean checkSpelling(String correct, String input) {
        String correctTxt = correct.toLowerCase();
        String typedTxt = input.toLowerCase();
        boolean isEqual = false;
        SpannableString spannable = new SpannableString(typedTxt);

        if (typedTxt.equals(correctTxt)) {
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
            spannable.setSpan(blueSpan, 0, typedTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            isEqual = true;
        } else {
            // Find the longest common subsequence
            Set<Integer> correctIndexes = lcsIndices(correctTxt, typedTxt);
            for (int i = 0; i < typedTxt.length(); i++)
                if (!correctIndexes.contains(i))
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvAnswer.setText(spannable);
        binding.tvAnswer.setVisibility(View.VISIBLE);
        return isEqual;
    }

    /**
     * dp[i][j] holds the longest common subsequence length of the first i letters of s1 and the
     * first j of s2. It fills in O(m*n) time and memory. The walk back from dp[m][n] records the
     * s2 index of each matched letter. On a mismatch it moves toward the larger neighbour, and
     * ties step back in s1. The result is the set of s2 positions in one longest common
     * subsequence, empty if either string is empty.
     */
    public final Set<Integer> lcsIndices(String s1, String s2) {
        int m = s1.length(), n = s2.length();
        int[][] dp = new int[m + 1][n + 1];

        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                if (s1.charAt(i) == s2.charAt(j))
                    dp[i + 1][j + 1] = dp[i][j] + 1;
                else
                    dp[i + 1][j + 1] = Math.max(dp[i + 1][j], dp[i][j + 1]);
            }
        }
        // Backtrack to find correct indexes in typed string
        Set<Integer> indexes = new HashSet<>();
        int i = m, j = n;
        while (i > 0 && j > 0) {
            if (s1.charAt(i - 1) == s2.charAt(j - 1)) {
                indexes.add(j - 1);
                i--;
                j--;
            } else if (dp[i - 1][j] >= dp[i][j - 1])
                i--;
            else
                j--;
        }
        return indexes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.setData(null, new EmptyGuideProvider()
                .getLeitnerGuides(context), null);
        binding.ivSettings.setOnClickListener(this);
        binding.ivOtherBox.setOnClickListener(this);
        binding.ivTempBox.setOnClickListener(this);
        binding.ivKnowBox.setOnClickListener(this);
        binding.ivStar.setOnClickListener(this);
        binding.ivShow.setOnClickListener(this);
        binding.ivRecent.setOnClickListener(this);
        setupPad();
        binding.ivPad.setOnClickListener(this);
        binding.pad.guideIcon.setOnClickListener(this);
        binding.pad.removeIcon.setOnClickListener(this);
        binding.ivAffix.setOnClickListener(this);
        binding.ivPhonology.setOnClickListener(this);
        if (AppSettings.getInstance(context).isThemeShowBack())
            binding.ivBackground.setImageDrawable(loadThemeDrawable(Theme.BACK.name, R.mipmap.pic_back));
        //DEFAULT THEMES
        binding.ivKnowBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.ivTempBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.ivOtherBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));

        binding.ivKnowCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.ivTempCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.ivOtherCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));

        binding.ivTrainKnow.setImageDrawable(loadThemeDrawable(Theme.TRAIN_3.name, R.mipmap.ic_train_3));
        binding.ivTrainTemp.setImageDrawable(loadThemeDrawable(Theme.TRAIN_2.name, R.mipmap.ic_train_2));
        binding.ivTrainOther.setImageDrawable(loadThemeDrawable(Theme.TRAIN_1.name, R.mipmap.ic_train_1));
        if (!AppHelpers.isDarkMode(context))
            binding.ivBackground.setAlpha(0.5f);
    }

    /**
     * Only the GO action is handled. Other actions return false so the editor's default handling
     * still runs.
     */
    public final boolean onSpellEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            binding.ivSpellCheck.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivLeitnerSettings) {
            // onResume is passed as the settings callback, so closing settings reopens the filter
            // dialog and reloads cards as a resume would.
            PracticeSettingsFragment.getOrCreate(getSupportFragmentManager(), true, this::onResume);
        } else if (v.getId() == R.id.ivLeitnerSpellingCheck) {
            // An empty input is rejected with a snack. Otherwise the input is graded against the
            // front, and the front is revealed in place of the prompt. The rating buttons then
            // replace the input, so the user rates the card after seeing the result.
            String text = binding.etSpell.getText().toString();
            if (text.isEmpty())
                showSnack(Snack.FAIL, getString(R.string.error_text_empty));
            else {
                boolean isEqual = checkSpelling(currentWord.getFront(), text);
                if (!binding.tvWord.getText().toString().equalsIgnoreCase(currentWord.getFront()))
                    AppHelpers.setAdaptiveText(binding.tvWord, R.dimen._17ssp, 4, currentWord.getFront());
                binding.tvWord.setText(currentWord.getFront());
                if (slideAnimation) {
                    YoYo.with(isEqual ? Techniques.Pulse : Techniques.RubberBand)
                            .duration(500)
                            .playOn(binding.tvWord);
                    YoYo.with(Techniques.FadeIn)
                            .duration(500)
                            .playOn(binding.tvAnswer);
                }
                binding.llBtStart.setVisibility(View.VISIBLE);
                binding.llBtMiddle.setVisibility(View.VISIBLE);
                binding.llBtEnd.setVisibility(View.VISIBLE);
                binding.etSpell.setVisibility(View.INVISIBLE);
                binding.ivSpellCheck.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.llLeitnerAccent) {
            // The button's background is reset to neutral. Recording starts through playAccent
            // only after PermissionRequester calls back.
            binding.llAccent.setBackgroundResource(R.drawable.all_button);
            new PermissionRequester(activity, this::playAccent);
        } else if (v.getId() == R.id.ivPadGuide)
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.leitner_pad_title))
                    .setHtmlMessage(getString(R.string.guide_pad))
                    .setDismissButtonText(getString(R.string.label_ok))
                    .setCenterText(true)
                    .show(getSupportFragmentManager(), "Pad");
        else if (v.getId() == R.id.ivPadRemove)
            binding.pad.getRoot().setVisibility(View.GONE);
        else if (v.getId() == R.id.ivLeitnerOtherBox)
            LeitnerBoxFragment.newInstance(getSupportFragmentManager(), WordStatus.OTHER);
        else if (v.getId() == R.id.ivLeitnerTempBox)
            LeitnerBoxFragment.newInstance(getSupportFragmentManager(), WordStatus.TEMP);
        else if (v.getId() == R.id.ivLeitnerKnowBox)
            LeitnerBoxFragment.newInstance(getSupportFragmentManager(), WordStatus.KNOW);
        else if (v.getId() == R.id.tvBtLeitnerMean) {
            // In SPELL, the word text toggles between front and back, comparing against the front
            // without regard to case. The other methods toggle the answer's visibility, keeping
            // its space when hidden.
            if (trainMethod.equals(TrainMethod.SPELL.value)) {
                if (binding.tvWord.getText().toString().equalsIgnoreCase(currentWord.getFront())) {
                    binding.tvWord.setText(currentWord.getBehind());
                    if (slideAnimation)
                        YoYo.with(Techniques.FlipInX)
                                .duration(500)
                                .playOn(binding.tvWord);
                } else {
                    binding.tvWord.setText(currentWord.getFront());
                    if (slideAnimation)
                        YoYo.with(Techniques.FlipInX)
                                .duration(500)
                                .playOn(binding.tvWord);
                }
            } else if (binding.tvAnswer.getVisibility() != View.VISIBLE) {
                binding.tvAnswer.setVisibility(View.VISIBLE);
                if (slideAnimation)
                    YoYo.with(Techniques.FlipInX)
                            .duration(500)
                            .playOn(binding.tvAnswer);
            } else {
                binding.tvAnswer.setVisibility(View.INVISIBLE);
                if (slideAnimation)
                    YoYo.with(Techniques.FlipOutX)
                            .duration(500)
                            .playOn(binding.tvAnswer);
            }
        } else if (v.getId() == R.id.tvLeitnerPhonetic)
            presenter.showPhonetic();
        else if (v.getId() == R.id.llLeitnerBtKnow
                || v.getId() == R.id.llLeitnerBtTemp
                || v.getId() == R.id.llLeitnerBtOther) {
            // Clicks closer than 500 ms apart are rejected and counted toward the cheat warning.
            // An accepted click reads the WordStatus value from the button's tag and plays that
            // status's sound and animation. It stops any speech and then asks the presenter to
            // move on with that status.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis();
                String searchType = v.getTag().toString();
                if (WordStatus.OTHER.value.equals(searchType)) {
                    playSoundRes(R.raw.error);
                    if (slideAnimation)
                        YoYo.with(Techniques.RubberBand)
                                .duration(500)
                                .playOn(binding.ivTrainOther);
                } else if (WordStatus.TEMP.value.equals(searchType)) {
                    playSoundRes(R.raw.click);
                    if (slideAnimation)
                        YoYo.with(Techniques.RotateIn)
                                .duration(500)
                                .playOn(binding.ivTrainTemp);
                } else if (WordStatus.KNOW.value.equals(searchType)) {
                    playSoundRes(R.raw.success);
                    if (slideAnimation)
                        YoYo.with(Techniques.Tada)
                                .duration(500)
                                .playOn(binding.ivTrainKnow);
                }
                if (speechHelper != null)
                    speechHelper.stopSpeaking();
                presenter.searchWords(searchType);
            } else if (cheatCounter > 20) {
                showCheatWarning();
                cheatCounter = 0;
            } else
                cheatCounter++;
        } else if (v.getId() == R.id.ivLeitnerStar) {
            // The new state is the opposite of the word's current flag. Only the icon changes
            // here; currentWord itself is left to the presenter.
            boolean playing = !currentWord.isStar();
            binding.ivStar.setImageResource(playing ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
            presenter.setPrimaryOption(playing);
        } else if (v.getId() == R.id.ivLeitnerShow) {
            boolean loading = !currentWord.isShow();
            binding.ivShow.setImageResource(loading ? R.mipmap.ic_eye : R.mipmap.ic_hide);
            presenter.setSecondaryOption(loading);
        } else if (v.getId() == R.id.ivLeitnerRecent) {
            presenter.reloadIfChanged();
        } else if (v.getId() == R.id.ivLeitnerPad) {
            binding.pad.getRoot().setVisibility(binding.pad.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.tvBtLeitnerTranslate) {
            // Translation is offered only with a network connection. Opening it is also reported
            // to the presenter.
            if (AppHelpers.isNetworkConnected(context)) {
                TranslateFragment.show(getSupportFragmentManager(), currentWord, "", null);
                presenter.openTrainDictionary();
            } else
                showSnack(Snack.FAIL, getString(R.string.error_disconnect));
        } else if (v.getId() == R.id.tvBtLeitnerContent)
            new StoragePermissionChecker(activity, this::showContentDialog);
        else if (v.getId() == R.id.ivLeitnerAffix)
            presenter.showKnownWords();
        else if (v.getId() == R.id.ivLeitnerPhonology)
            presenter.showTempWords();
        else if (v.getId() == R.id.llLeitnerInfoType)
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.leitner_type_title))
                    .setHtmlMessage(getString(R.string.guide_type))
                    .setDismissButtonText(getString(R.string.label_ok))
                    .setCenterText(true)
                    .show(activity.getSupportFragmentManager(), "type");
        else if (v.getId() == R.id.llLeitnerInfoIssue)
            new SelectSpinner.Builder(context, null)
                    .setTitle(context.getString(R.string.select_multi_issue))
                    .setDefaultValue(currentWord.getIssue())
                    .setEntries(context.getResources().getStringArray(R.array.filter_issue_label))
                    .setValues(context.getResources().getStringArray(R.array.filter_issue_value))
                    .setSingleValueListener(this::updateIssue)
                    .build()
                    .show();
    }

    /**
     * Updates the in-memory word, passes the value to presenter.setSearchText, refreshes the
     * label, and then calls dismissPresenter.
     */
    public final void updateIssue(String name, String value) {
        currentWord.setIssue(value);
        presenter.setSearchText(value);
        binding.tvIssue.setText(IssueType.getText(context, currentWord.getIssue()));
        dismissPresenter();
    }

    public final void showContentDialog() {
        // The current SpeechPlayer is handed to the content dialog so it can speak. The dialog
        // reports back through onSpeechChecked.
        ContentFragment.showOrCreate(getSupportFragmentManager(), currentWord, speechHelper, true, this::onSpeechChecked);
    }

    public final void onSpeechChecked(boolean isAuto) {
        // Only a true result asks the presenter to shuffle.
        if (isAuto) presenter.shuffleCards();
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        if (enabled)
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        else
            vibrator = null;
    }

    @Override
    public void showFilterDialog(ServiceFactory serviceFactory, WordFilter wordFilter) {
        // A filter change saves and reloads with false. A category change saves and reloads with
        // the resumed flag, then clears the flag.
        new CategoryFilter(context, serviceFactory, binding.itvFilter, binding.itvFilter, wordFilter, false, new CategoryFilter.FilterListener() {
            @Override
            public void onFilterChanged(FilterModel filterModel) {
                presenter.saveFilter(filterModel);
                presenter.loadCards(false);
            }

            @Override
            public void onCategoriesChanged(List categories) {
                presenter.saveFilterList(categories);
                presenter.loadCards(resumed);
                resumed = false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        presenter.openFilterDialog();
    }

    public final void showCheatWarning() {
        // The dialog cannot be cancelled. Its button dismisses it only when the checkbox is
        // ticked; otherwise a snack is shown inside the dialog. dismissPresenter runs in both
        // cases.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_cheat_warning_title))
                .setMessage(getString(R.string.leitner_cheat_warning_desc))
                .setFirstButtonText(getString(R.string.leitner_cheat_warning_agree))
                .setCheckbox(getString(R.string.leitner_cheat_warning_check), false)
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment fragment, String deleteName, boolean isChecked) {
                        if (!isChecked)
                            fragment.showSnack(Snack.NORMAL, getString(R.string.error_cheat_warning_uncheck));
                        else
                            fragment.dismiss();
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment fragment, String deleteName, boolean isChecked) {
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment fragment, String deleteName, boolean isChecked) {

                    }
                })
                .show(getSupportFragmentManager(), "showCheatWarning");
    }

    /**
     * Volume is the music stream's current level over its maximum; for example, 6 of 15 plays at
     * 0.4. The sample is loaded again on each call and played from the load-complete listener,
     * which captures this call's sound id.
     */
    public final void playSoundRes(int id) {
        if (soundPool != null) {
            float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float leftVolume = volume / maxVolume;

            int soundID = soundPool.load(context, id, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                playSound(soundID, leftVolume, soundPool, sampleId, status);
            });
        }
    }

    public final void showVolumeLowError() {
        showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }

    /**
     * The horizontal swipe threshold scales with screen width at a tenth of it, for example 108 px
     * on a 1080 px screen.
     */
    public final void setupPad() {
        DisplayMetrics DisplayMetrics = getResources().getDisplayMetrics();
        int width = DisplayMetrics.widthPixels;
        swipeThreshold = width / 10;
        binding.pad.pad.setOnTouchListener((v, event) -> onPadTouch(v, event));
    }

    /**
     * Horizontal swipes are checked first. A right swipe presses llBtEnd (llBtStart in RTL), and a
     * left swipe the reverse. With threshold T, a vertical move over T - T/3 (72 for 108) presses
     * the middle button when downward and the content button when upward. Anything smaller counts
     * as a tap only if |dx+dy| is below T/10. Because that uses the sum, dx 20 with dy -15 still
     * counts as a tap.
     */
    public final boolean onPadTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isTouching = true;
                // Each press starts a fresh 3 s hold timer, which warns if the finger is still
                // down when it fires.
                startIdleTimer();
                break;
            case MotionEvent.ACTION_UP:
                // Use of the pad is reported on every release, before the gesture is classified.
                presenter.openUsePad();
                upX = event.getX();
                upY = event.getY();
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                if (Math.abs(deltaX) > swipeThreshold) {
                    if (deltaX > 0) { // Swipe right
                        if (isTouching) {
                            if (isRtl) binding.llBtStart.performClick();
                            else binding.llBtEnd.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn)
                                        .repeat(1).
                                        onStart(this::showBgPadRight)
                                        .repeatMode(ValueAnimator.REVERSE)
                                        .duration(100)
                                        .playOn(binding.pad.padCover);
                        }
                    } else { // Swipe left
                        if (isTouching) {
                            if (isRtl) binding.llBtEnd.performClick();
                            else binding.llBtStart.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn)
                                        .repeat(1).
                                        onStart(this::showBgPadLeft)
                                        .repeatMode(ValueAnimator.REVERSE)
                                        .duration(100)
                                        .playOn(binding.pad.padCover);
                        }
                    }
                } else if (Math.abs(deltaY) > (swipeThreshold - (swipeThreshold / 3))) { // Vertical swipe
                    if (deltaY > 0) { // Swipe Bottom
                        if (isTouching) {
                            binding.llBtMiddle.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn)
                                        .repeat(1)
                                        .onStart(this::showBgPadBottom)
                                        .repeatMode(ValueAnimator.REVERSE)
                                        .duration(100)
                                        .playOn(binding.pad.padCover);
                        }
                    } else { // Swipe Top
                        if (isTouching) {
                            binding.tvBtContent.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn)
                                        .repeat(1)
                                        .onStart(this::showBgPadTop)
                                        .repeatMode(ValueAnimator.REVERSE)
                                        .duration(100)
                                        .playOn(binding.pad.padCover);
                        }
                    }
                } else {
                    if (Math.abs((deltaX + deltaY)) < (swipeThreshold / 10)) {
                        // A second tap within 300 ms of the first clears the pending flag and
                        // speaks. That turns the first tap's scheduled timeout into a no-op.
                        if (System.currentTimeMillis() - lastTapTime <= doubleTapWindow) {
                            doubleTapPending = false;
                            binding.tvBtSpeech.performClick();
                            if (slideAnimation)
                                YoYo.with(Techniques.FadeIn)
                                        .repeat(1)
                                        .onStart(this::showBgPadMain)
                                        .repeatMode(ValueAnimator.REVERSE)
                                        .duration(100)
                                        .playOn(binding.pad.padCover);
                        } else {
                            // A first tap is timed and marked pending. If no second tap arrives
                            // within 300 ms, handleDoubleTapTimeout presses the meaning button.
                            lastTapTime = System.currentTimeMillis();
                            doubleTapPending = true;
                            App.mainHandler.postDelayed(() -> handleDoubleTapTimeout(), doubleTapWindow);
                        }
                    }
                }
                isTouching = false;
                break;
        }
        return true;
    }

    public final void handleDoubleTapTimeout() {
        // Acts only for a single tap. A double tap will already have cleared the flag.
        if (doubleTapPending) {
            binding.tvBtMean.performClick();
            if (slideAnimation)
                YoYo.with(Techniques.FadeIn)
                        .repeat(1)
                        .onStart(this::showBgPadMainEnd)
                        .repeatMode(ValueAnimator.REVERSE)
                        .duration(100)
                        .playOn(binding.pad.padCover);
        }
    }

    /**
     * Each onStart callback sets the matching direction drawable on the pad cover and shows it
     * before the cover fades in and back.
     */
    public final void showBgPadRight(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_right);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void showBgPadLeft(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_left);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void showBgPadBottom(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_bottom);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void showBgPadTop(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_top);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void showBgPadMain(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_main);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    public final void showBgPadMainEnd(Animator an) {
        binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_main);
        binding.pad.padCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (mediaHelper != null) mediaHelper.cancelAnimators();
        if (accentPlayer != null) accentPlayer.release();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        App.mainHandler.removeCallbacks(idleHintRunnable);
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer.purge();
            idleTimer = null;
        }
        if (speechHelper != null)
            speechHelper.stopSpeaking();
        super.onStop();
    }

    @Override
    public String getScreenName() {
        return "LeitnerActivity";
    }

    /**
     * The keyboard height is the root height minus the visible frame's bottom. For example, a 2000
     * px root with a visible bottom of 1300 gives 700, above the 300 px limit of 15%, so the info
     * row hides. The row is also hidden whenever training is off.
     */
    public final void checkKeyboardVisible(String trainMethod, View activityRoot) {
        if (trainMethod.equals(TrainMethod.SPELL.value)) {
            Rect r = new Rect();
            activityRoot.getWindowVisibleDisplayFrame(r);
            int screenHeight = activityRoot.getHeight();
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight * 0.15 || !isTraining)
                binding.llInfo.setVisibility(View.GONE);
            else
                binding.llInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting defers the request until the edit text can take input.
     */
    public final void showKeyboardDelayed() {
        binding.etSpell.post(this::showKeyboard);
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(binding.etSpell, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(binding.etSpell.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Any earlier timer is cancelled, so only the latest press can trigger the warning. The
     * TimerTask runs on the timer's own thread, so it posts back to the main handler before
     * touching views.
     */
    public final void startIdleTimer() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer.purge();
            idleTimer = null;
        }

        idleTimer = new Timer();
        idleTimer.schedule(new TimerTask() {
            public final void animateWarning() {
                YoYo.with(Techniques.FadeIn)
                        .repeat(1)
                        .onStart(this::setWarningBackground)
                        .repeatMode(ValueAnimator.REVERSE)
                        .duration(100)
                        .playOn(binding.pad.padCover);
            }

            public final void setWarningBackground(Animator an) {
                binding.pad.padCover.setBackgroundResource(R.drawable.bg_pad_action_warning);
                binding.pad.padCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void run() {
                App.mainHandler.post(this::onHoldElapsed);
            }

            // Runs 3 s after a press. If the finger is still down, it shows the warning flash.
            // With a vibrator it also clears isTouching and buzzes for 150 ms, so the release that
            // follows performs no swipe. Without a vibrator the swipe still counts.
            public final void onHoldElapsed() {
                if (isTouching) {
                    if (isTouching && slideAnimation)
                        animateWarning();
                    if (isTouching && vibrator != null && vibrator.hasVibrator()) {
                        isTouching = false;
                        vibrator.vibrate(150);
                    }
                }
            }
        }, 3000);
    }

    /**
     * Every new card and every touch-down restarts the 20 s countdown. While not training, the
     * pending hint is only removed and never rescheduled.
     */
    public final void resetIdleTimer() {
        App.mainHandler.removeCallbacks(idleHintRunnable);
        if (isTraining)
            App.mainHandler.postDelayed(idleHintRunnable, 20000);
    }

    public final void playAccent() {
        // Depends on accentPlayer, built by setTitle in ACCENT mode, and on a card being shown.
        accentPlayer.play(currentWord.getFrontLang());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            resetIdleTimer();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public LeitnerBinding createBinding() {
        return LeitnerBinding.inflate(getLayoutInflater());
    }
}
