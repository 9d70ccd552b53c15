/*
 * Animates a WaveView by property name with ObjectAnimator: a looping horizontal shift, a slow
 * rising and falling amplitude, and a one-time level change. setWaterLevel is the entry point. Its
 * first call stores the view and starts all three animators; later calls only restart the level
 * animation from the previous target. The level animation's speed depends on how far the level
 * moves.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import soldalix.utils.library.WaveView;

public class WaveAnimator {
    /**
     * Set by the first setWaterLevel call. cancelAnimators does not reset it, so later calls
     * restart only the level animator.
     */
    public boolean started;
    public WaveView waveView;
    public float startLevel;
    public float targetLevel;
    public int duration;
    public ObjectAnimator shiftAnimator;
    public ObjectAnimator levelAnimator;
    public ObjectAnimator amplitudeAnimator;


    public WaveAnimator() {
        started = false;
        startLevel = 0;
        targetLevel = 0;
        duration = 10000;
    }

    /**
     * Swings the amplitude between 0.0001 and 0.05 and back, 5 s each way, forever.
     */
    public final void startAmplitudeAnimation() {
        amplitudeAnimator = ObjectAnimator.ofFloat(
                waveView,
                "amplitudeRatio",
                0.0001f, 0.05f
        );
        amplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnimator.setDuration(5000);
        amplitudeAnimator.setInterpolator(new LinearInterpolator());
        amplitudeAnimator.start();
    }

    /**
     * end() jumps each animator to its final value instead of leaving the view mid-animation;
     * animators that were never created are skipped.
     */
    public void cancelAnimators() {
        if (shiftAnimator != null) {
            shiftAnimator.end();
        }

        if (levelAnimator != null) {
            levelAnimator.end();
        }

        if (amplitudeAnimator != null) {
            amplitudeAnimator.end();
        }
    }

    public final void startWave() {
        waveView.setShowWave(true);
        startShiftAnimation();
        startLevelAnimation();
        startAmplitudeAnimation();
    }

    /**
     * The ratio is capped at 1. The duration scales with the distance moved: going from 0.2 to 0.7
     * takes 0.5 × 10000 = 5000 ms. After the first call, the waveView argument is ignored and the
     * stored view keeps animating.
     */
    public void setWaterLevel(WaveView waveView, float maxLevel, float level) {
        startLevel = targetLevel;
        if (level > maxLevel) {
            targetLevel = 1f;
        } else {
            targetLevel = level / maxLevel;
        }
        duration = (int) (Math.abs((targetLevel - startLevel)) * 10000);
        if (started) {
            if (levelAnimator.isRunning()) {
                levelAnimator.end();
            }
            startLevelAnimation();
        } else {
            started = true;
            this.waveView = waveView;
            startWave();
        }

    }

    public final void startLevelAnimation() {
        levelAnimator = ObjectAnimator.ofFloat(
                waveView,
                "waterLevelRatio",
                startLevel,
                targetLevel
        );
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.start();
    }

    /**
     * The shift runs from 0 to 1 each second and, with the default restart mode, starts over at 0.
     */
    public final void startShiftAnimation() {
        shiftAnimator = ObjectAnimator.ofFloat(
                waveView,
                "waveShiftRatio",
                0f, 1f
        );
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(1000);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.start();
    }

}
