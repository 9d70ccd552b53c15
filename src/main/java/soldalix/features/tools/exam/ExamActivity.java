/*
 * Runs a timed multiple-choice exam screen that a presenter drives through the ExamView callbacks.
 * The presenter switches between four panels: group settings, local settings, the running question
 * and the result. Each question starts a one-second countdown on a background Timer, whose ticks
 * and timeout are posted back to the main thread. Answer taps, Next and Finish are sent back to
 * the presenter. The countdownTimer field is shared by the Timer thread and the UI: a task acts
 * only while it is still the current timer, so stopping or replacing it silences stale ticks.
 */
package soldalix.features.tools.exam;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.ServiceFactory;
import app.exam.ExamPresenter;
import app.exam.ExamView;
import app.exam.WordAdapter;
import app.filter.QuizState;
import app.filter.WordTables;
import app.guide.GuideFragment;
import app.main.TargetFragment;
import app.offer.OfferDialog;
import app.ui.binding.ActivityExamBinding;
import app.util2.AppHelpers;
import app.util2.CategoryFilter;
import app.util2.ContentDialogFragment;
import app.util2.SpeechPlayer;
import app.util2.WaveAnimator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExamModel;
import soldalix.model.FilterModel;
import soldalix.model.TargetModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class ExamActivity extends BaseActivity<ExamPresenter, ActivityExamBinding> implements ExamView {

    /**
     * Assigned only in setVolumeLevel; showQuestion and showWrongCards use it without a null
     * check, so the presenter must call setVolumeLevel before either of them.
     */
    public SpeechPlayer tts;
    /**
     * Volatile because the Timer thread reads it on every tick to check whether its own timer is
     * still the current one; stopCountdown sets it to null.
     */
    public volatile Timer countdownTimer;
    /**
     * True during the five-second window after a first back press, when a second press finishes
     * the activity.
     */
    public boolean exitPending = false;
    /**
     * Created lazily on the first question and reused for every later target view; its animators
     * are cancelled in onDestroy.
     */
    public WaveAnimator cardPlayer;

    public AudioManager audioManager;
    /**
     * Null while sound is off; loadAndPlaySound checks this field, so feedback sounds play only
     * when it is set.
     */
    public SoundPool soundPool;

    @Override
    public ActivityExamBinding createBinding() {
        return ActivityExamBinding.inflate(getLayoutInflater());
    }

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Settings are refreshed before either load call, so the exam is loaded with current
        // settings.
        super.onCreate(savedInstanceState);

        presenter.refreshSettings();

        Bundle bundle = getIntent().getExtras();
        // An intent carrying GROUP_DETAIL opens a group exam together with its GROUP_USER extra;
        // any other launch, including one with no extras, loads the local exam.
        if (bundle != null && bundle.containsKey("GROUP_DETAIL")) {
            String content = bundle.getString("GROUP_DETAIL");
            String share = bundle.getString("GROUP_USER");
            presenter.loadGroupExam(content, share);
        } else
            presenter.loadExam();

        binding.ivExamSound.setOnClickListener(this);
        binding.tvExamResultRestart.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the two-press exit; a volume press only records or compares a time.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            handleBackPressed();
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            volumeDownTime = Clock.now();
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            long now = Clock.now();
            // volume down followed quickly by volume up opens the guide
            if ((now - volumeDownTime) < 3)
                GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.EXAM);
        }
        // Always returns false, so none of these keys is consumed here.
        return false;
    }

    private void handleBackPressed() {
        // First press: warn and arm the flag, then clear it after 5000 ms. A second press inside
        // that window finishes the activity.
        if (!exitPending) {
            showSnack(Snack.NORMAL, getString(R.string.exam_exit_warning));
            exitPending = true;
            App.mainHandler.postDelayed(this::clearExitPending, 5000);
        } else
            finish();
    }

    public final void clearExitPending() {
        exitPending = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btExamSettingsGroupStart
                || v.getId() == R.id.btExamSettingsStart) {
            hideKeyboard();
            // The presenter starts the exam after the keyboard is hidden; the settings text fields
            // may still hold focus.
            presenter.startExam();
        } else if (v.getId() == R.id.llExamSettingsIssueSpn)
            showSnack(Snack.NORMAL, getString(R.string.label_coming_soon));
        else if (v.getId() == R.id.tvExamAns1) {
            // Each answer branch stops the countdown before grading, so a pending timeout cannot
            // also skip the question. It then removes the answer listeners so a second tap cannot
            // grade the question again. Answers are passed as 1 to 4 in slot order.
            stopCountdown();
            presenter.checkAnswer(1);
            clearAnswerClickListeners();
        } else if (v.getId() == R.id.tvExamAns2) {
            stopCountdown();
            presenter.checkAnswer(2);
            clearAnswerClickListeners();
        } else if (v.getId() == R.id.tvExamAns3) {
            stopCountdown();
            presenter.checkAnswer(3);
            clearAnswerClickListeners();
        } else if (v.getId() == R.id.tvExamAns4) {
            stopCountdown();
            presenter.checkAnswer(4);
            clearAnswerClickListeners();
        } else if (v.getId() == R.id.btExamNext) {
            presenter.nextQuestion();
            // Next and Finish stay dimmed and inactive until the presenter calls
            // setOptionsEnabled(true).
            setOptionsEnabled(false);
        } else if (v.getId() == R.id.ivExamFinish)
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.exam_finish_title))
                    .setThirdButtonText(getString(R.string.label_yes))
                    .setDismissButtonText(getString(R.string.label_no))
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String view, boolean isChecked) {

                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String view, boolean isChecked) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String view, boolean isChecked) {
                            // The countdown is stopped before the wrong cards are reviewed.
                            stopCountdown();
                            presenter.reviewWrongCards();
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "ExamReset");
        else if (v.getId() == R.id.ivExamSound)
            presenter.toggleSound();
        else if (v.getId() == R.id.tvExamResultRestart) {
            // The exam is reset and this instance finished before a fresh ExamActivity is started.
            // Its intent has no GROUP_DETAIL extra, so the new instance takes the local loadExam
            // path.
            presenter.resetExam();
            finish();
            Intent intent = new Intent(context, ExamActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (v.getId() == R.id.tvExamResultSend) {
            // The send button is hidden while the request runs; onScoreSubmitted or showError
            // later hides the spinner.
            binding.tvExamResultSend.setVisibility(View.GONE);
            binding.pbExamResultLoading.setVisibility(View.VISIBLE);
            presenter.submitScore();
        }
    }

    public final void clearAnswerClickListeners() {
        // A null listener leaves the answer views with no click handler until showQuestion
        // attaches this activity again.
        binding.tvExamAns1.setOnClickListener(null);
        binding.tvExamAns2.setOnClickListener(null);
        binding.tvExamAns3.setOnClickListener(null);
        binding.tvExamAns4.setOnClickListener(null);
    }

    private void hideKeyboard() {
        // getCurrentFocus can return null when nothing has focus; the catch swallows the resulting
        // exception and any other, so the keyboard is then left as it is.
        try {
            View view = getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    @Override
    public void setWrongCount(int count) {
        binding.tvExamWrong.setText(String.valueOf(count));
        // The bounce animation plays only when slideAnimation is on; the count text is always
        // updated.
        if (slideAnimation)
            YoYo.with(Techniques.RubberBand).duration(700).playOn(binding.tvExamWrong);
    }

    @Override
    public void markWrongAnswer(int correctAnswer, int selectedAnswer) {
        // The correct slot is painted first and the selected slot second, so if both indices are
        // equal the wrong background wins. For example, correct 3 and selected 1 paints slot 3
        // green-state and slot 1 wrong-state. Indices outside 1 to 4 paint nothing.
        loadAndPlaySound(R.raw.error);
        if (correctAnswer == 1)
            binding.tvExamAns1.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (correctAnswer == 2)
            binding.tvExamAns2.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (correctAnswer == 3)
            binding.tvExamAns3.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (correctAnswer == 4)
            binding.tvExamAns4.setBackgroundResource(R.drawable.bg_quest_correct);

        if (selectedAnswer == 1)
            binding.tvExamAns1.setBackgroundResource(R.drawable.bg_quest_wrong);
        else if (selectedAnswer == 2)
            binding.tvExamAns2.setBackgroundResource(R.drawable.bg_quest_wrong);
        else if (selectedAnswer == 3)
            binding.tvExamAns3.setBackgroundResource(R.drawable.bg_quest_wrong);
        else if (selectedAnswer == 4)
            binding.tvExamAns4.setBackgroundResource(R.drawable.bg_quest_wrong);
    }

    @Override
    public void markCorrectAnswer(int answer) {
        loadAndPlaySound(R.raw.success);
        if (answer == 1)
            binding.tvExamAns1.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (answer == 2)
            binding.tvExamAns2.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (answer == 3)
            binding.tvExamAns3.setBackgroundResource(R.drawable.bg_quest_correct);
        else if (answer == 4)
            binding.tvExamAns4.setBackgroundResource(R.drawable.bg_quest_correct);
    }

    @Override
    public void showQuestion(WordTables table) {

        // Resets the timer background, which onTimeUp sets to the wrong state when a question runs
        // out.
        binding.tvExamTimer.setBackgroundResource(R.drawable.bg_exam_timer);

        AppHelpers.setAdaptiveText(binding.tvExamQuest, R.dimen._17ssp, 4f, table.getTableA().getFront());

        tts.speak(table.getTableA().getFront(), table.getTableA().getFrontLang());

        // Answer slots 1 to 4 take the back text of tables B, C, D and E in that order, matching
        // the numbers passed to checkAnswer.
        binding.tvExamAns1.setText(table.getTableB().getBehind());
        binding.tvExamAns2.setText(table.getTableC().getBehind());
        binding.tvExamAns3.setText(table.getTableD().getBehind());
        binding.tvExamAns4.setText(table.getTableE().getBehind());

        if (slideAnimation)
            YoYo.with(Techniques.FadeInUp).duration(500).playOn(binding.tvExamQuest);

        // Backgrounds from the previous question's marking are reset before the listeners are
        // attached again.
        binding.tvExamAns1.setBackgroundResource(R.drawable.all_button);
        binding.tvExamAns2.setBackgroundResource(R.drawable.all_button);
        binding.tvExamAns3.setBackgroundResource(R.drawable.all_button);
        binding.tvExamAns4.setBackgroundResource(R.drawable.all_button);

        binding.tvExamAns1.setOnClickListener(this);
        binding.tvExamAns2.setOnClickListener(this);
        binding.tvExamAns3.setOnClickListener(this);
        binding.tvExamAns4.setOnClickListener(this);
    }

    @Override
    public void setOptionsEnabled(boolean enabled) {
        // Enabling restores full opacity and attaches this activity as the click handler;
        // disabling halves opacity and removes the handler, so the buttons look and act inactive.
        if (enabled) {
            binding.btExamNext.setAlpha(1F);
            binding.btExamNext.setOnClickListener(this);

            binding.ivExamFinish.setAlpha(1F);
            binding.ivExamFinish.setOnClickListener(this);
        } else {
            binding.btExamNext.setAlpha(.5F);
            binding.btExamNext.setOnClickListener(null);

            binding.ivExamFinish.setAlpha(.5F);
            binding.ivExamFinish.setOnClickListener(null);
        }
    }

    @Override
    public void setVolumeLevel(float volumeLevel) {
        // Creates a new player with the given volume each time this is called.
        tts = new SpeechPlayer(context, volumeLevel, null);
    }

    @Override
    public void setCorrectCount(int count) {
        binding.tvExamCorrect.setText(String.valueOf(count));
        if (slideAnimation)
            YoYo.with(Techniques.RubberBand).duration(700).playOn(binding.tvExamCorrect);
    }

    @Override
    public void showExamQuestion(ExamModel questions, QuizState state, TargetModel target) {
        // The step label shows stepPassed + 1 over the position value; for example, stepPassed 4
        // and position 20 show step 5 of 20.
        binding.tvExamStep.setText(getString(R.string.exam_step_count, questions.getStepPassed() + 1, state.getPosition()));
        binding.tvExamCorrect.setText(String.valueOf(questions.getCorrect()));
        binding.tvExamWrong.setText(String.valueOf(questions.getWrong()));
        binding.tvExamTimer.setText(String.valueOf(state.getTotal()));

        // Any running countdown is cancelled before the new timer becomes current, so only one
        // timer is ever the current one.
        stopCountdown();
        Timer timer = new Timer();
        countdownTimer = timer;
        timer.schedule(new TimerTask() {
            private int ticks;

            @Override
            public void run() {
                // The identity check drops ticks from a timer that was stopped or replaced. The
                // tick guard stops counting once total ticks have fired, although the Timer keeps
                // running until stopCountdown cancels it. With total 0 no tick does anything.
                if (countdownTimer == timer && ticks < state.getTotal()) {
                    // With total 10, the first tick, one second after scheduling, shows 9 and the
                    // tenth shows 0 and posts onTimeUp; remaining 3, 2 and 1 also play a click.
                    int remaining = state.getTotal() - ++ticks;
                    App.mainHandler.post(() -> showTick(remaining));

                    if (ticks >= state.getTotal())
                        App.mainHandler.post(() -> onTimeUp());
                }
            }

            private void showTick(int remaining) {
                binding.tvExamTimer.setText(String.valueOf(remaining));
                if (remaining <= 3 && remaining > 0)
                    loadAndPlaySound(R.raw.click);
            }

            private void onTimeUp() {
                // Checked again on the main thread because an answer tap can stop the countdown
                // between the post and this run.
                if (countdownTimer != timer)
                    return;
                loadAndPlaySound(R.raw.error);
                stopCountdown();
                binding.tvExamTimer.setBackgroundResource(R.drawable.bg_exam_wrong);
                // A timeout is handed to the presenter as a skip, not as a graded answer.
                presenter.skipQuestion();
            }

        }, 1000, 1000);

        if (cardPlayer == null)
            cardPlayer = new WaveAnimator();

        TargetFragment.bindTargetView(binding.layExamTarget, target, cardPlayer, slideAnimation);
    }

    @Override
    public void showExamInfo(ServiceFactory factory, QuizState state, ExamModel questions, boolean lastStep, boolean isEnd) {
        // The finish icon is shown only when this is neither the last step nor the end.
        binding.ivExamFinish.setVisibility((!lastStep && !isEnd) ? View.VISIBLE : View.GONE);

        // The count field shows position minus stepPassed; for example, position 20 with 5 steps
        // passed shows 15.
        binding.etExamSettingsCount.setText(String.valueOf(state.getPosition() - questions.getStepPassed()));
        binding.etExamSettingsDelay.setText(String.valueOf(state.getTotal()));

        binding.ivExamFinish.setOnClickListener(this);
        binding.llExamSettingsIssueSpn.setOnClickListener(this);
        binding.btExamSettingsStart.setOnClickListener(this);

        // Either filter change writes into the shared state filter and rebuilds the session
        // through the presenter.
        new CategoryFilter(context, factory,
                binding.llExamSettingsCateSpn, binding.tvExamSettingsCateSpnTitle, state.getFilter(), false, new CategoryFilter.FilterListener() {
            @Override
            public void onCategoriesChanged(List categoryIds) {
                state.getFilter().setWordItems(categoryIds);
                presenter.initSession(state);
            }

            @Override
            public void onFilterChanged(FilterModel filter) {
                state.getFilter().setFilterModel(filter);
                presenter.initSession(state);
            }
        });

        // Both fields are filled before their watchers are added, so this call's own setText does
        // not reach them. Each later edit sends only its own field's trimmed text and null for the
        // other option.
        binding.etExamSettingsCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.applyOptions(binding.etExamSettingsCount.getText().toString().trim(), null);
            }
        });

        binding.etExamSettingsDelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.applyOptions(null, binding.etExamSettingsDelay.getText().toString().trim());
            }
        });

        // When this is not the last step the settings are dimmed and a blocking view is shown.
        // Setting even a null click listener makes that view clickable, so it absorbs taps meant
        // for the controls beneath it.
        if (!lastStep) {
            binding.llExamSettingsCateSpn.setAlpha(.5f);
            binding.etExamSettingsCount.setAlpha(.5f);
            binding.etExamSettingsDelay.setAlpha(.5f);

            binding.vExamSettingsBlock.setVisibility(View.VISIBLE);
            binding.vExamSettingsBlock.setOnClickListener(null);

            // The start button reads show result at the end and continue otherwise.
            binding.btExamSettingsStart.setText(getString(isEnd ? R.string.exam_show_result : R.string.exam_continue));
        }
    }

    @Override
    public void updateScore(ExamModel question, int score) {

        presenter.trackExamEvent();

        // Hides every other panel so only the result panel is visible.
        binding.ivExamFinish.setVisibility(View.GONE);
        binding.clExamSettingsGroup.setVisibility(View.GONE);
        binding.clExamSettings.setVisibility(View.GONE);
        binding.clExam.setVisibility(View.GONE);
        binding.clExamResult.setVisibility(View.VISIBLE);

        binding.tvExamResult.setText(getString(R.string.exam_result_score, score));

        binding.tvExamResultCorrect.setText(String.valueOf(question.getCorrect()));
        binding.tvExamResultWrong.setText(String.valueOf(question.getWrong()));

        // Thresholds are checked from the top down; for example, 65 fails the 80 test and passes
        // 50, giving the pocker sticker. A score below 25 falls through to the confound sticker.
        if (score >= 80)
            binding.ivExamResultShape.setImageResource(R.mipmap.ic_sticker_smile);
        else if (score >= 50)
            binding.ivExamResultShape.setImageResource(R.mipmap.ic_sticker_pocker);
        else if (score >= 25)
            binding.ivExamResultShape.setImageResource(R.mipmap.ic_sticker_sad);
        else binding.ivExamResultShape.setImageResource(R.mipmap.ic_sticker_confound);
    }

    @Override
    public void showWrongCards(List<WordTable> tables) {
        binding.rvExamResultWrong.setLayoutManager(new LinearLayoutManager(context));
        binding.rvExamResultWrong.setAdapter(new WordAdapter(activity, tts, tables));
        binding.rvExamResultWrong.setNestedScrollingEnabled(false);
        binding.rvExamResultWrong.setHasFixedSize(false);
        binding.rvExamResultWrong.setFocusable(false);
        if (slideAnimation)
            binding.rvExamResultWrong.scheduleLayoutAnimation();

        // An empty list changes the heading to the all-correct text; a null list leaves the
        // heading as it is.
        if (tables != null && tables.size() == 0)
            binding.tvExamResultWrongTitle.setText(R.string.exam_result_correct);
    }

    @Override
    public void showExamDetails(QuizState state, ExamModel questions, String title, boolean isSent, boolean lastStep, boolean isEnd) {

        // Group results hide restart and finish, and show the send section instead.
        binding.ivExamFinish.setVisibility(View.GONE);
        binding.tvExamResultRestart.setVisibility(View.GONE);
        binding.llExamResultSend.setVisibility(View.VISIBLE);

        binding.tvExamSettingsGroupTitle.setText(getString(R.string.exam_group_title, title));
        binding.tvExamSettingsGroupCards.setText(getString(R.string.exam_group_cards, state.getItems().size()));
        binding.tvExamSettingsGroupCount.setText(getString(R.string.exam_group_count, state.getPosition() - questions.getStepPassed()));
        binding.tvExamSettingsGroupDelay.setText(getString(R.string.exam_group_delay, state.getTotal()));

        binding.btExamSettingsGroupStart.setOnClickListener(this);
        binding.tvExamResultSend.setOnClickListener(this);

        // The send button appears only when the score has not been sent yet.
        binding.tvExamResultSend.setVisibility(isSent ? View.GONE : View.VISIBLE);

        // End takes priority over the last-step test; on the last step, when the exam has not
        // ended, the button keeps its layout text.
        if (isEnd)
            binding.btExamSettingsGroupStart.setText(getString(R.string.exam_show_result));
        else if (!lastStep)
            binding.btExamSettingsGroupStart.setText(getString(R.string.exam_continue));
    }

    @Override
    public void showExamReady() {
        // Each of these three panel methods makes exactly one of the four containers visible:
        // group settings here, the question next, the local settings last.
        binding.clExamSettingsGroup.setVisibility(View.VISIBLE);
        binding.clExamSettings.setVisibility(View.GONE);
        binding.clExam.setVisibility(View.GONE);
        binding.clExamResult.setVisibility(View.GONE);
    }

    @Override
    public void onQuestionReady() {
        binding.clExamSettingsGroup.setVisibility(View.GONE);
        binding.clExamSettings.setVisibility(View.GONE);
        binding.clExam.setVisibility(View.VISIBLE);
        binding.clExamResult.setVisibility(View.GONE);
    }

    @Override
    public void onExamResumed() {
        binding.clExamSettingsGroup.setVisibility(View.GONE);
        binding.clExamSettings.setVisibility(View.VISIBLE);
        binding.clExam.setVisibility(View.GONE);
        binding.clExamResult.setVisibility(View.GONE);
    }

    @Override
    public void onScoreSubmitted() {
        // Leaves the send button hidden after success, so the score cannot be sent twice from this
        // view.
        binding.tvExamResultSend.setVisibility(View.GONE);
        binding.pbExamResultLoading.setVisibility(View.GONE);
        binding.tvExamResultSendTitle.setText(getString(R.string.exam_send_done));
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // Any previous pool is released before the new state is applied, so toggling never leaves
        // two pools alive.
        if (soundPool != null)
            soundPool.release();
        if (enabled) {
            binding.ivExamSound.setImageResource(R.drawable.ic_sound_on);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            // A single stream means only one feedback sound plays at a time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            binding.ivExamSound.setImageResource(R.drawable.ic_sound_off);
            // The pool released above is dropped, so loadAndPlaySound does nothing while sound is
            // off.
            soundPool = null;
        }
    }

    @Override
    public void showExitDialog() {
        binding.ivExamFinish.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // The send button is shown again so the user can retry after a failure.
        binding.tvExamResultSend.setVisibility(View.VISIBLE);
        binding.pbExamResultLoading.setVisibility(View.GONE);
        binding.tvExamResultSendTitle.setText(getString(R.string.exam_error_result_not_send));
        showSnack(Snack.FAIL, message);
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.EXAM;
    }

    @Override
    public void showPrompt() {
        // Shows the offer dialog, passing 3 and the exam-use event name as they stand.
        OfferDialog.showOffer(getSupportFragmentManager(), 3, App.container.eventReporter.examUse.toString());
    }

    @Override
    public void setStepCount(int count) {
        binding.tvExamSettingsCateCount.setText(String.format(getString(R.string.label_card_count), count));
    }

    public final void stopCountdown() {
        // Cancel and purge stop the timer thread and drop its queued tasks. Nulling the field
        // makes the identity check in any task still running or already posted fail.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown stops speech, hands the question to the presenter as a skip, cancels card
        // animations, stops the countdown and frees the sound pool before the base class runs.
        if (tts != null)
            tts.shutdown();
        presenter.skipQuestion();

        if (cardPlayer != null)
            cardPlayer.cancelAnimators();

        stopCountdown();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "ExamActivity";
    }

    @Override
    public void onStop() {
        // Only stops current speech; the player is kept so playback can continue after the
        // activity returns.
        if (tts != null)
            tts.stopSpeaking();
        super.onStop();
    }

    private void loadAndPlaySound(int resId) {
        if (soundPool != null) {
            int selectedSound;
            // Both channels use the current music volume as a fraction of its maximum; for
            // example, volume 5 of 15 gives about 0.33.
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float leftVolume = (float) volume / maxVolume;
            float rightVolume = (float) volume / maxVolume;

            // The sample is loaded again on every call. Loading is asynchronous, so playback
            // starts in the load-complete listener, which is replaced on each call and plays once
            // with no loop at normal rate.
            selectedSound = soundPool.load(context, resId, 1);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> pool.play(selectedSound, leftVolume, rightVolume, 1, 0, 1F));
        }
    }
}
