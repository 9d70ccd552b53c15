/*
 * Plays one visual's video in an ExoPlayer and keeps a subtitle line, a seek bar, a time label and
 * three learning boxes (know, temp, other) in step with the playback position. onCreate asks the
 * presenter to load the visual; the presenter talks back through the VisualView methods, for
 * example showVisualItems builds the player and showItems starts a 300 ms progress timer. The
 * flags syncPosition and playAfterSeek are set by playAt before each seek and read by the player
 * listener when it reaches the ready state, to decide whether to reselect the current item and
 * whether to resume playback. Sounds, vibration, text-to-speech and the idle hint are set up by
 * showSubtitleStyle, and the player and sound pool are released in onDestroy.
 */
package soldalix.features.tools.visual.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.english_pocket.hvm.english_pocket.R;

import app.visual.VisualView;

import app.ui.binding.VisualPlayBinding;

import app.visual2.VisualPlaySettingsFragment;

import motive.MotiveFragment;

import app.card.model.WordStatus;

import app.main.TargetFragment;

import app.util2.AppHelpers;
import app.util2.SpeechPlayer;
import app.util2.WaveAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import androidx.media3.exoplayer.DefaultRenderersFactory;

import androidx.media3.exoplayer.text.TextOutput;

import subtitle.SubtitleTimes;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.TargetModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.model.enums.Theme;
import soldalix.model.enums.VisualDialogState;
import soldalix.model.enums.VisualSubtitleState;

/**
 * An activity that plays a visual's video with subtitles and learning controls.
 */
public class VisualPlayActivity extends BaseActivity<VisualPlayerPresenter, VisualPlayBinding> implements VisualView {

    /**
     * Runs the periodic progress update while the video plays; a non-null value also tells
     * onIsPlayingChanged that the update loop already exists.
     */
    public Timer progressTimer;

    /**
     * Read on the next ready state after a seek: when true the presenter reselects the item at the
     * new position; startPlayback clears it so later buffering does not reselect.
     */
    public boolean syncPosition = true;
    /**
     * Read on the next ready state after a seek: when true playback resumes once the seek has
     * finished.
     */
    public boolean playAfterSeek = false;
    /**
     * Becomes true on the first ready state, so the seek bar range and the restore of the saved
     * position happen once.
     */
    public boolean prepared = false;
    public SpeechPlayer tts;
    /**
     * True until the first showTarget call, which animates the counters; later calls set the text
     * directly.
     */
    public boolean firstCountShown = true;

    //    player configs
    public Vibrator vibrator;
    public AudioManager audioManager;
    public SoundPool soundPool;
    public WaveAnimator scoreCounter;
    public Timer timer;
    public boolean autoHide = false;
    public ExoPlayer player;
    /**
     * Frame images for the know and temp boxes, picked from their counts by frameForScore in
     * showTarget and reapplied whenever showTitle or setPlaying resets the boxes.
     */
    public int frameOne = R.mipmap.pic_box_frame;
    public int frameTwo = R.mipmap.pic_box_frame;
    public int defaultFrame = R.mipmap.pic_box_frame;

    /**
     * Android waveform timings in milliseconds: no delay, 150 on, 150 off, 150 on, giving two
     * short buzzes.
     */
    public long[] vibratePattern = {0, 150, 150, 150};
    /**
     * Idle hint posted by showRetry after 20 seconds without a touch: vibrates once (repeat index
     * -1) if a vibrator is present and pulses the subtitle line when animations are enabled.
     */
    public Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            if (vibrator != null && vibrator.hasVibrator()) {
                // API 26 and later take a VibrationEffect; older versions use the pattern overload
                // that is deprecated on newer ones.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createWaveform(vibratePattern, -1));
                } else {
                    vibrator.vibrate(vibratePattern, -1);
                }
            }
            if (slideAnimation) {
                YoYo.with(Techniques.RubberBand)
                        .duration(700)
                        .playOn(binding.subtitleText);
            }
        }
    };

    @Override
    public VisualPlayBinding createBinding() {
        return VisualPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public VisualPlayerPresenter createPresenter() {
        return new VisualPlayerPresenter(context, this);
    }

    @Override
    public String getScreenName() {
        return "VisualPlayActivity";
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.VISUAL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the screen from sleeping while a video plays; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //      THEMING
        binding.playKnowBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.playTempBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.playOtherBox.setImageDrawable(loadThemeDrawable(Theme.BOX.name, R.mipmap.pic_box));
        binding.playKnowBoxCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.playTempBoxCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.playOtherBoxCover.setImageDrawable(loadThemeDrawable(Theme.BOX_COVER.name, R.mipmap.pic_box_cover));
        binding.playKnow.setImageDrawable(loadThemeDrawable(Theme.TRAIN_3.name, R.mipmap.ic_train_3));
        binding.playTemp.setImageDrawable(loadThemeDrawable(Theme.TRAIN_2.name, R.mipmap.ic_train_2));
        binding.playOther.setImageDrawable(loadThemeDrawable(Theme.TRAIN_1.name, R.mipmap.ic_train_1));

        // A missing extra gives id 0, which is passed to the presenter as is.
        int visualId = getIntent().getIntExtra("VISUAL_ID", 0);

        binding.playSettings.setOnClickListener(this);
        binding.subtitleShimmer.startShimmer();
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; updateProgress also calls setProgress, and without
                // this check every timer tick would trigger a new seek.
                if (fromUser) {
                    // Seeks with syncPosition true and playAfterSeek false, so the item at the new
                    // spot is reselected and playback stays paused.
                    playAt(progress, true, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The subtitle mode is disabled before the visual is loaded, so no stale subtitle state
        // shows while loading.
        presenter.applyMode(VisualPlayerPresenter.SubtitleMode.DISABLE);
        presenter.loadVisual(visualId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The player and sound pool hold native resources, so they are released and the fields
        // cleared so later callbacks see null.
        if (player != null) {
            player.release();
            player = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivVisualPlaySettings) {
            // Playback is paused before the visual's info is shown.
            hideDialog();
            presenter.showVisualInfo();
        } else if (v.getId() == R.id.ivVisualPlaySpeedDecrease) {
            presenter.stepSpeechSpeed(false);
        } else if (v.getId() == R.id.ivVisualPlaySpeenIncrease) {
            presenter.stepSpeechSpeed(true);
        } else if (v.getId() == R.id.ivVisualPlayFootline) {
            presenter.playFirstOther();
        } else if (v.getId() == R.id.ivVisualPlayHeadline) {
            presenter.playLastNonOther();
        } else if (v.getId() == R.id.ivVisualPlayStar) {
            presenter.toggleStar();
        } else if (v.getId() == R.id.ivVisualPlayResize) {
            presenter.cycleResizeMode();
        } else if (v.getId() == R.id.ivVisualPlaySkipPrevious) {
            // Both skip buttons and repeat pass the current playback time so the presenter can
            // find the neighbouring item.
            presenter.playPrevious(player.getCurrentPosition(), false);
        } else if (v.getId() == R.id.ivVisualPlayRepeat) {
            presenter.replayCurrent(player.getCurrentPosition());
        } else if (v.getId() == R.id.ivVisualPlay) {
            // Acts as a toggle: when playing it pauses through hideDialog; otherwise it reports
            // the current time to the presenter before playback starts again.
            if (player != null) {
                if (player.isPlaying()) {
                    hideDialog();
                } else {
                    presenter.onTimeAdvance(player.getCurrentPosition());
                    startPlayback();
                }
            }
        } else if (v.getId() == R.id.ivVisualPlaySubtitleDisplay) {
            presenter.cycleSubtitleState();
        } else if (v.getId() == R.id.ivVisualPlaySkipNext) {
            presenter.playNext(player.getCurrentPosition(), false);
        } else if (v.getId() == R.id.llVisualPlayBtKnow || v.getId() == R.id.llVisualPlayBtTemp || v.getId() == R.id.llVisualPlayBtOther) {
            // Each learn button carries its WordStatus value in its tag; the matching sound and
            // animation play, then the same value is passed to markLearnState.
            String result = v.getTag().toString();
            if (WordStatus.OTHER.value.equals(result)) {
                playRawSound(R.raw.error);
                if (slideAnimation) {
                    YoYo.with(Techniques.RubberBand)
                            .duration(500)
                            .playOn(binding.playOther);
                }
            } else if (WordStatus.TEMP.value.equals(result)) {
                playRawSound(R.raw.click);
                if (slideAnimation) {
                    YoYo.with(Techniques.RotateIn)
                            .duration(500)
                            .playOn(binding.playTemp);
                }
            } else if (WordStatus.KNOW.value.equals(result)) {
                playRawSound(R.raw.success);
                if (slideAnimation) {
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .playOn(binding.playKnow);
                }
            }

            presenter.markLearnState(result);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each finger-down restarts the idle countdown; returning the super result keeps normal
        // touch handling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            showRetry();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops text-to-speech and cancels the timer field when the screen is no longer visible;
        // progressTimer is cancelled separately by the player listener when playback stops.
        if (tts != null) {
            tts.stopSpeaking();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the activity also pauses the video through hideDialog.
        hideDialog();
    }

//    PRESENTER INTERACTION

    @Override
    public void showTarget(int knowCount, int tempCount, int otherCount, TargetModel targetModel) {
//        FIRST SETTER
        if (firstCountShown) {
            // The first call animates each counter from a start value that is the distance to 10:
            // a count of 25 runs from 15 to 25, a count of 4 runs from 6 to 4.
            firstCountShown = false;
            binding.knowNum.setDurationMs(1500).animateTo(knowCount > 10 ? knowCount - 10 : 10 - knowCount, knowCount);
            binding.tempNum.setDurationMs(1500).animateTo(tempCount > 10 ? tempCount - 10 : 10 - tempCount, tempCount);
            binding.otherNum.setDurationMs(1500).animateTo(otherCount > 10 ? otherCount - 10 : 10 - otherCount, otherCount);
        } else {
            binding.knowNum.setText(String.valueOf(knowCount));
            binding.tempNum.setText(String.valueOf(tempCount));
            binding.otherNum.setText(String.valueOf(otherCount));
        }

        // Frames are stored rather than applied, because showTitle and setPlaying reset the boxes
        // later and reapply these values.
        frameOne = frameForScore(knowCount);
        frameTwo = frameForScore(tempCount);
        // defaultFrame comes from otherCount and is used for the other box in showTitle and
        // setPlaying.
        defaultFrame = frameForScore(otherCount);

        // The animator is created once and reused by every later target binding.
        if (scoreCounter == null) {
            scoreCounter = new WaveAnimator();
        }
        TargetFragment.bindTargetView(binding.targetLayout, targetModel, scoreCounter, slideAnimation);
    }

    /**
     * Maps a count to a box frame by thresholds: 0 gives the plain frame, 15 gives frame 1, 45
     * gives frame 3, 85 gives frame 4 and 100 or more gives frame 5; negative values fall under 20
     * and get frame 1.
     */
    private int frameForScore(int score) {
        if (score == 0) {
            return R.mipmap.pic_box_frame;
        } else if (score < 20) {
            return R.mipmap.pic_box_frame_1;
        } else if (score < 40) {
            return R.mipmap.pic_box_frame_2;
        } else if (score < 70) {
            return R.mipmap.pic_box_frame_3;
        } else if (score < 100) {
            return R.mipmap.pic_box_frame_4;
        } else if (score >= 100) {
            return R.mipmap.pic_box_frame_5;
        } else {
            return R.mipmap.pic_box_frame;
        }
    }

    @Override
    public void showVisualItems(VisualTable visual, final List items) {
        // Without text renderers the player draws no subtitle track from the media; the subtitle
        // line is instead set from VisualItemTable text in showItemState.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context) {
            // Adds no renderers of this kind.
            @Override
            public void buildTextRenderers(
                    Context context, TextOutput output, Looper looper, int extensionRendererMode, ArrayList out) {

            }
        };
        // Any earlier player is released before a new one is built so only one decoder is held.
        if (player != null) player.release();
        player = new ExoPlayer.Builder(context).setRenderersFactory(renderersFactory).build();
        binding.videoView.setPlayer(player);
        player.setMediaItem(new MediaItem.Builder()
                .setUri(Uri.parse(visual.getVideo()))
                .build());
        // The listener is attached before prepare is called below, so the first ready state is not
        // missed.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
                // The loading bar and the state icon swap visibility: one shows while buffering,
                // the other otherwise.
                binding.loadingBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                binding.playState.setVisibility(isLoading ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // 3: the player is ready
                if (state == 3) {
                    // First ready state: the seek bar range becomes the duration in milliseconds,
                    // matching the millisecond positions set in updateProgress, and the saved
                    // position is restored without autoplay.
                    if (!prepared) {
                        prepared = true;
                        binding.progressSeekBar.setMax((int) player.getDuration());
                        playAt(visual.getLastPosition(), true, false);
                    } else {
                        // Later ready states come after seeks made through playAt; the flags it
                        // set decide whether to reselect the item and refresh the progress
                        // display.
                        if (syncPosition) {
                            presenter.selectItemAt(player.getCurrentPosition());
                            scheduleProgressUpdate();
                        }
                        if (playAfterSeek) {
                            startPlayback();
                        }
                    }
                } else if (syncPosition) {
                    // While a position sync is pending, any state other than ready disables the
                    // subtitle mode until the seek settles.
                    presenter.applyMode(VisualPlayerPresenter.SubtitleMode.DISABLE);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean playing) {
                Player.Listener.super.onIsPlayingChanged(playing);
                // Playback starting with no running timer asks the presenter for the item list;
                // playback stopping cancels the timer so no updates run while paused.
                if (playing) {
                    if (progressTimer == null) {
                        presenter.showItemList();
                    }
                } else {
                    cancelProgressTimer();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                // On an error playback is paused and the subtitle line shows the playback error
                // text; for error code 2005 a snack with a further message is also shown.
                hideDialog();
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getString(R.string.visual_error_palyback));
                if (error.errorCode == 2005) {
                    showSnack(Snack.FAIL, getString(R.string.visual_error_404));
                }
            }
        });
        // Starts loading the media; the ready-state branch above then sets up the seek bar and
        // restores the position.
        player.prepare();
    }

    /**
     * Timer tasks run on a background thread, so the update is posted to the main handler where
     * views may be touched.
     */
    public final void scheduleProgressUpdate() {
        App.mainHandler.post(() -> updateProgress());
    }

    @Override
    public void showVisual(VisualTable visual) {
        // recreate is passed as the callback, so the whole screen is rebuilt with the new settings
        // when the fragment calls it.
        VisualPlaySettingsFragment.newInstance(getSupportFragmentManager(), visual, this::recreate);
    }

    @Override
    public void showItems(List items) {
        // Starts right away and then repeats every 300 ms, each tick posting updateProgress to the
        // main thread.
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                scheduleProgressUpdate();
            }
        }, 0, 300);
    }

    @Override
    public void showTitle(String learnState) {
        // All three boxes are first reset to 0.6 alpha, their count-based frames and hidden cards,
        // so only the one picked below stands out.
        binding.playKnowBox.setAlpha(0.6f);
        binding.playKnowBoxCover.setAlpha(0.6f);
        binding.playKnowFrame.setAlpha(0.6f);
        binding.knowText.setAlpha(0.6f);
        binding.playKnowFrame.setImageResource(frameOne);
        binding.playKnowCard.setVisibility(View.INVISIBLE);

        binding.playTempBox.setAlpha(0.6f);
        binding.playTempBoxCover.setAlpha(0.6f);
        binding.playTempFrame.setAlpha(0.6f);
        binding.tempText.setAlpha(0.6f);
        binding.playTempFrame.setImageResource(frameTwo);
        binding.playTempCard.setVisibility(View.INVISIBLE);

        binding.playOtherBox.setAlpha(0.6f);
        binding.playOtherBoxCover.setAlpha(0.6f);
        binding.playOtherFrame.setAlpha(0.6f);
        binding.otherText.setAlpha(0.6f);
        binding.playOtherFrame.setImageResource(defaultFrame);
        binding.playOtherCard.setVisibility(View.INVISIBLE);

        // With no learn state all boxes stay dimmed.
        if (learnState == null) {
            return;
        }

        // The matching box is raised to 0.95 alpha, given frame 1 and its card is shown; the
        // animation is posted to the card so it runs after the visibility change.
        if (WordStatus.KNOW.value.equals(learnState)) {
            binding.playKnowBox.setAlpha(0.95f);
            binding.playKnowBoxCover.setAlpha(0.95f);
            binding.playKnowFrame.setAlpha(0.95f);
            binding.knowText.setAlpha(0.95f);
            binding.playKnowFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.playKnowCard.setVisibility(View.VISIBLE);

            if (slideAnimation) {
                binding.playKnowCard.post(() -> animateKnowIcon());
            }
        } else if (WordStatus.TEMP.value.equals(learnState)) {
            binding.playTempBox.setAlpha(0.95f);
            binding.playTempBoxCover.setAlpha(0.95f);
            binding.playTempFrame.setAlpha(0.95f);
            binding.tempText.setAlpha(0.95f);
            binding.playTempFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.playTempCard.setVisibility(View.VISIBLE);

            if (slideAnimation) {
                binding.playTempCard.post(() -> animateTempIcon());
            }
        } else if (WordStatus.OTHER.value.equals(learnState)) {
            binding.playOtherBox.setAlpha(0.95f);
            binding.playOtherBoxCover.setAlpha(0.95f);
            binding.playOtherFrame.setAlpha(0.95f);
            binding.otherText.setAlpha(0.95f);
            binding.playOtherFrame.setImageResource(R.mipmap.pic_box_frame_1);
            binding.playOtherCard.setVisibility(View.VISIBLE);

            if (slideAnimation) {
                binding.playOtherCard.post(() -> animateOtherIcon());
            }
        }

    }

    @Override
    public void showScore(int score) {
        // The parameter picks the layout direction: 0 keeps the direction from the device locale,
        // 1 forces right to left and 2 left to right; any value other than 0 or 1 sets the layout
        // left to right.
        boolean leftBounded = !AppHelpers.isLtr(context);
//        0 keeps the default text direction
        if (score != 0) {
            if (score == 1) {
//            text layout is right to left
                leftBounded = true;
            } else if (score == 2) {
//            text layout is left to right
                leftBounded = false;
            }
            // With the layout reversed, start and end backgrounds are swapped on the edge buttons
            // below so their rounded sides stay on the outside.
            binding.practiceLayout.setLayoutDirection(score == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        binding.playSkipPrevious.setBackgroundResource(leftBounded ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.playSkipNext.setBackgroundResource(leftBounded ? R.drawable.train_button_start : R.drawable.train_button_end);
        binding.btOther.setBackgroundResource(leftBounded ? R.drawable.train_button_end : R.drawable.train_button_start);
        binding.btKnow.setBackgroundResource(leftBounded ? R.drawable.train_button_start : R.drawable.train_button_end);
    }

    @Override
    public void setPlaying(boolean canControl) {
        // The seek bar and the transport controls follow canControl, so the user cannot seek or
        // skip while it is false.
        binding.progressSeekBar.setEnabled(canControl);

        // The boxes get the same reset as in showTitle, but dimmed further to 0.4 when control is
        // off.
        binding.playKnowBox.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playKnowBoxCover.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playKnowFrame.setAlpha(canControl ? 0.6f : 0.4f);
        binding.knowText.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playKnowFrame.setImageResource(frameOne);
        binding.playKnowCard.setVisibility(View.INVISIBLE);

        binding.playTempBox.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playTempBoxCover.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playTempFrame.setAlpha(canControl ? 0.6f : 0.4f);
        binding.tempText.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playTempFrame.setImageResource(frameTwo);
        binding.playTempCard.setVisibility(View.INVISIBLE);

        binding.playOtherBox.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playOtherBoxCover.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playOtherFrame.setAlpha(canControl ? 0.6f : 0.4f);
        binding.otherText.setAlpha(canControl ? 0.6f : 0.4f);
        binding.playOtherFrame.setImageResource(defaultFrame);
        binding.playOtherCard.setVisibility(View.INVISIBLE);

        AppHelpers.setEnabledState(binding.playSpeedIncrease, canControl, this, null);
        AppHelpers.setEnabledState(binding.playSpeedDecrease, canControl, this, null);
        AppHelpers.setEnabledState(binding.playResize, canControl, this, null);
        AppHelpers.setEnabledState(binding.playFootline, canControl, this, null);
        AppHelpers.setEnabledState(binding.playHeadline, canControl, this, null);
        AppHelpers.setEnabledState(binding.playSkipPrevious, canControl, this, null);
        AppHelpers.setEnabledState(binding.playRepeat, canControl, this, null);
        AppHelpers.setEnabledState(binding.playImage, canControl, this, null);
        AppHelpers.setEnabledState(binding.playSkipNext, canControl, this, null);
    }

    @Override
    public void showItemState(VisualItemTable currentItem, VisualSubtitleState subtitleState) {
        // With no subtitle the subtitle, star and learn buttons are disabled, since there is no
        // item to act on.
        AppHelpers.setEnabledState(binding.playSubtitleDisplay, subtitleState != VisualSubtitleState.NOT, this, null);
        if (subtitleState == VisualSubtitleState.NOT) {
            binding.subtitleShimmer.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.INVISIBLE);
        } else if (subtitleState == VisualSubtitleState.HIDE) {
            // HIDE shows the shimmer placeholder in place of the text; SHOW and TRANSLATE show the
            // learn or native text, with an empty string when the item or its text is null.
            binding.subtitleShimmer.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.INVISIBLE);
        } else if (subtitleState == VisualSubtitleState.SHOW) {
            binding.subtitleShimmer.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(currentItem != null && currentItem.getTextLearn() != null ? currentItem.getTextLearn() : "");

            if (slideAnimation) {
                YoYo.with(Techniques.FadeInUp)
                        .duration(500)
                        .playOn(binding.subtitleText);
            }
        } else if (subtitleState == VisualSubtitleState.TRANSLATE) {
            binding.subtitleShimmer.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(currentItem != null && currentItem.getTextNative() != null ? currentItem.getTextNative() : "");

            if (slideAnimation) {
                YoYo.with(Techniques.FadeInUp)
                        .duration(500)
                        .playOn(binding.subtitleText);
            }
        }

        boolean isItemSelected = subtitleState != VisualSubtitleState.NOT;
        AppHelpers.setEnabledState(binding.playStar, isItemSelected, this, null);
        AppHelpers.setEnabledState(binding.playSubtitleDisplay, isItemSelected, this, null);
        AppHelpers.setEnabledState(binding.btKnow, isItemSelected, this, null);
        AppHelpers.setEnabledState(binding.btTemp, isItemSelected, this, null);
        AppHelpers.setEnabledState(binding.btOther, isItemSelected, this, null);
    }

    @Override
    public void hideDialog() {
        // Does nothing unless the video is playing; otherwise it pauses, swaps the button to the
        // play icon and shows the pause state.
        if (player != null && player.isPlaying()) {
            setDialogState(VisualDialogState.PAUSE);
            binding.playImage.setImageResource(R.drawable.ic_play_bold);
            player.pause();
        }
    }

    @Override
    public void setResizeMode(int resize) {
        binding.videoView.setResizeMode(resize);
    }

    @Override
    public void setDialogState(VisualDialogState dialogState) {
        // Each dialog state maps to one icon; a state outside these four keeps the current icon
        // but still pulses.
        if (dialogState == VisualDialogState.NOT_SPEAK) {
            binding.playState.setImageResource(R.drawable.ic_stream2);
        } else if (dialogState == VisualDialogState.SPEAK) {
            binding.playState.setImageResource(R.drawable.ic_stream);
        } else if (dialogState == VisualDialogState.QUEST) {
            binding.playState.setImageResource(R.drawable.ic_quest_mark_bold);
        } else if (dialogState == VisualDialogState.PAUSE) {
            binding.playState.setImageResource(R.mipmap.ic_pause_bold);
        }

        // The pulse is posted so it runs after the icon change on the main thread.
        if (slideAnimation) {
            App.mainHandler.post(() -> animatePulse());
        }
    }

    @Override
    public void setVolume(float speed) {
        // The value is used as playback speed: 1.5 shows "1.5x" and plays at one and a half times
        // speed.
        binding.speedText.setText(speed + "x");
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public void setShowSubtitles(boolean show) {
        // The flag switches the star between its filled and outline icons.
        binding.playStar.setImageResource(show ? R.mipmap.ic_star_fill : R.mipmap.ic_star);
    }

    @Override
    public void showEmpty() {
        // Only with a player, since the current position is needed for the scroll.
        if (player != null) {
            presenter.scrollToTime(player.getCurrentPosition());
        }
    }

    @Override
    public void showPosition(int index) {
        binding.countText.setText(String.valueOf(index));
    }

    @Override
    public void playAt(long time, boolean syncPosition, boolean playAfterSeek) {
        if (player != null) {
            // The flags are stored before seeking because the seek's ready-state callback reads
            // them to decide on reselecting the item and resuming.
            this.syncPosition = syncPosition;
            this.playAfterSeek = playAfterSeek;
            player.seekTo(time);
        }
    }

    @Override
    public void showLoading() {
        MotiveFragment.getInstance(getSupportFragmentManager());
    }

    @Override
    public void showRetry() {
        // Any pending idle hint is cancelled and, only while autoHide is true, posted again 20
        // seconds later, so the hint fires after 20 seconds without a touch.
        App.mainHandler.removeCallbacks(idleRunnable);
        if (autoHide) {
            App.mainHandler.postDelayed(idleRunnable, 20000);
        }
    }


//    ANIMATIONS AND ACTIONS

    @Override
    public void showSubtitleStyle(String presetView, String language, float speed, float volume, int resize, boolean vibrate, boolean useSound) {
        binding.titleText.setText(presetView);

        // The subtitle view gets a word lookup that reads the word at the current playback time,
        // and a text-to-speech player at the given speed in the given language.
        binding.subtitleText.setup((BaseActivity) activity, true, null);
        binding.subtitleText.setOnRequestDataListener(() -> getWordAtPosition());
        tts = new SpeechPlayer(context, speed, null);
        binding.subtitleText.setTTS(tts, language);

        // The volume value goes to setVolume, which applies it as playback speed.
        setVolume(volume);
        setResizeMode(resize);

        // With vibration off the field is null, so the idle hint skips vibrating.
        vibrator = vibrate ? (Vibrator) getSystemService(VIBRATOR_SERVICE) : null;

        // Any earlier sound pool is released before it is replaced or cleared.
        if (soundPool != null) {
            soundPool.release();
        }
        // One stream at a time is enough for the short button sounds; with sounds off the pool is
        // null and playRawSound does nothing.
        if (useSound) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = null;
        }
    }

    /**
     * Called by the subtitle view when it requests data; the presenter builds the word from the
     * current playback time.
     */
    public final WordTable getWordAtPosition() {
        return presenter.createWordFromFrame(player.getCurrentPosition());
    }

    /**
     * Runs on the main thread for each timer tick and after a synced seek; returns early once
     * onDestroy has cleared the player.
     */
    public final void updateProgress() {
        if (player == null) {
            return;
        }
        // One position reading is saved, shown as formatted time and passed to the presenter's
        // end-of-playback check; the seek bar reads the position again.
        long currentPosition = player.getCurrentPosition();
        presenter.saveLastPosition(currentPosition);
        binding.progressSeekBar.setProgress((int) player.getCurrentPosition());
        binding.timeText.setText(SubtitleTimes.formatTime(currentPosition));
        presenter.onPlaybackReachedEnd(currentPosition);
    }


    public final void animatePulse() {
        YoYo.with(Techniques.Pulse)
                .duration(500)
                .playOn(binding.playState);
    }

    public final void animateKnowIcon() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.playKnowCard);
    }

    public final void animateTempIcon() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.playTempCard);
    }

    public final void animateOtherIcon() {
        YoYo.with(Techniques.StandUp)
                .duration(1000)
                .playOn(binding.playOtherCard);
    }

    /**
     * Clears both seek flags so later ready states from buffering neither reselect the item nor
     * restart playback, then swaps the icon to pause and updates the speaking state before
     * playing.
     */
    public final void startPlayback() {
        if (player != null) {
            syncPosition = false;
            playAfterSeek = false;
            binding.playImage.setImageResource(R.mipmap.ic_pause_bold);
            presenter.updateSpeakState();
            player.play();
        }
    }


    /**
     * Cancels and purges the timer and clears the field, so the next start of playback asks the
     * presenter for the item list again.
     */
    private void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    /**
     * Does nothing without a sound pool, which showSubtitleStyle only creates when sounds are on.
     */
    private void playRawSound(int resourceId) {
        if (soundPool != null) {
            // Volume is the music stream's share of its maximum: a stream at 7 of 15 plays at
            // about 0.47 on both channels.
            float v = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The sound is loaded on each press and played from the load-complete listener, since
            // a sample can only play once loaded.
            int sound = soundPool.load(context, resourceId, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> playSound(sound, v, soundPool, sampleId, status));
        }
    }

    /**
     * Plays the given sample once at priority 1 with no loop and normal rate, at volume v on both
     * channels.
     */
    public static void playSound(int soundId, float v, SoundPool soundPool, int sampleId, int status1) {
        soundPool.play(soundId, v, v, 1, 0, 1.0f);
    }


}
