/*
 * Drives an automatic flash-card review screen. The presenter fills in the filter panel and the
 * delay and repeat controls. Starting a review runs a one-second elapsed-time clock on screen and
 * binds ReviewService, which reads the current settings through getPresenterHost and pushes cards
 * back through onTableReady. Pressing the start control again, or the back key while bound,
 * reverses this: the clock is cancelled, the service is told to stop, and it is unbound. The
 * serviceBound flag is the shared switch that onClick, onBackPressed and onDestroy use to tell
 * whether a review is running.
 */
package soldalix.features.tools.review;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.context.ServiceFactory;
import app.filter.QueryState;
import app.guide.GuideFragment;
import app.offer.OfferDialog;
import app.ui.binding.ReviewActivityBinding;
import app.ui.review.ExampleHost;
import app.ui.review.ReviewPresenter;
import app.ui.review.ReviewView;
import app.util2.AppHelpers;
import app.util2.CategoryFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

public class ReviewActivity
    extends BaseActivity<ReviewPresenter, ReviewActivityBinding>
    implements ReviewView, ExampleHost {
    
    //region Fields
    private boolean serviceBound = false;
    /**
     * Ticks once a second while a review runs, and is null when no clock exists.
     */
    private Timer timer;
    /**
     * Seconds shown in timeText; seeded from the value passed to showRetry and written back to the
     * presenter on every tick.
     */
    private int elapsedSeconds;
    private ReviewService reviewService;
    /**
     * Created in showFilter, and getPresenterHost reads it, so showFilter must run before any
     * review starts.
     */
    private CategoryFilter filterPanel;
    //endregion
    
    //region Services
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the service is bound in-process and its onBind returns a
            // LocalBinder.
            ReviewService.LocalBinder binder = (ReviewService.LocalBinder) service;
            reviewService = binder.getService();
            serviceBound = true;
            // Passing this activity as listener makes the service read the settings from
            // getPresenterHost and start its card timer.
            reviewService.startAutoReview(ReviewActivity.this);
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; the clock and the keep-screen-on flag stay until the user
            // stops the review or the activity is destroyed.
            serviceBound = false;
        }
    };
    //endregion
    
    //region Accessors
    @Override public ReviewActivityBinding createBinding() {
        return ReviewActivityBinding.inflate(getLayoutInflater());
    }
    
    @Override public ReviewPresenter createPresenter() {
        return new ReviewPresenter(context, this);
    }
    
    @Override public String getScreenName() {
        return "ReviewActivity";
    }
    //endregion
    
    //region Utilities
    private void hideKeyboard() {
        // getCurrentFocus can return null when nothing has focus; the resulting exception is
        // swallowed so the start click still goes on.
        try {
            View view = getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {}
    }
    //endregion
    
    //region Animation Callbacks
    private void onPlayPanelShown(Animator ignored) {
        binding.showLayout.setVisibility(View.VISIBLE);
    }
    
    private void onPlayPanelHidden(Animator ignored) {
        binding.showLayout.setVisibility(View.GONE);
    }
    
    private void onStopPanelShown(Animator ignored) {
        binding.settingLayout.setVisibility(View.VISIBLE);
    }
    
    private void onStopPanelHidden(Animator ignored) {
        binding.settingLayout.setVisibility(View.GONE);
    }
    //endregion
    
    //region Actions
    @Override public void setOfferVisible(boolean visible) {
        AppHelpers.setEnabledState(binding.startLayout, visible, null, this::onFilterClick);
    }
    
    private void onFilterClick(View view) {
        // Shows a failure snack with the speech error text; this is the handler passed to
        // AppHelpers in setOfferVisible.
        showSnack(Snack.FAIL, getString(R.string.error_cant_speech));
    }
    
    @Override public void onCardVerified() {
        OfferDialog.showOffer(getSupportFragmentManager(), 3, App.container.eventReporter.reviewUse.toString());
    }
    
    @Override public QueryState getPresenterHost() {
        // Builds a fresh snapshot on each call; the service reads it once per start, so delay or
        // repeat edits made while running do not reach its current timer.
        QueryState state = new QueryState();
        
        state.getFilter().setWordItems(filterPanel.getCategories());
        state.getFilter().setFilterModel(filterPanel.getFilterModel());
        
        // The delay text is passed as typed; ReviewService parses it as whole seconds.
        state.setText(binding.delaySecEdit.getText().toString());
        state.setActive(binding.repeatSpeechCheck.isChecked());
        
        return state;
    }
    
    @Override public void showCount(int count) {
        binding.spnCountText.setText(String.format(getString(R.string.label_card_count), count));
    }
    
    @Override public void showFilter(ServiceFactory factory, QueryState state) {
        // Each category or filter change is written into the same state object the presenter
        // supplied, and the presenter is asked to restart the review with it.
        filterPanel = new CategoryFilter(context, factory,
                                         binding.spnCateLayout, binding.spnTitleText,
                                         state.getFilter(), false, new CategoryFilter.FilterListener() {
            @Override public void onCategoriesChanged(List words) {
                state.getFilter().setWordItems(words);
                presenter.startReview(state);
            }
            
            @Override public void onFilterChanged(FilterModel filterModel) {
                state.getFilter().setFilterModel(filterModel);
                presenter.startReview(state);
            }
        });
        
        binding.delaySecEdit.setText(String.valueOf(state.getText()));
        binding.repeatSpeechCheck.setChecked(state.isActive());
    }
    
    /**
     * Called by ReviewService for each card; count is the review total it has just stored.
     */
    @Override public void onTableReady(WordTable cardItem, int count) {
        binding.countText.setText(String.valueOf(count));
        
        binding.wordText.setText(cardItem.getFront());
        AppHelpers.fitTextWhenLaidOut(binding.wordText);
        
        if (slideAnimation) {
            YoYo.with(Techniques.FlipInX)
                .duration(500)
                .playOn(binding.wordText);
        }
        
        binding.meanText.setText(cardItem.getBehind());
        AppHelpers.fitTextWhenLaidOut(binding.meanText);
        
        if (slideAnimation) {
            YoYo.with(Techniques.FlipInX)
                .duration(500)
                .playOn(binding.meanText);
        }
    }
    
    @Override public void showRetry(int savedSeconds) {
        // Counting continues from the value passed in rather than from zero.
        elapsedSeconds = savedSeconds;
        
        // Keeps the display on for the whole review; the stop branch of onClick clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        timer = new Timer();
        // The task runs on the Timer's background thread, so each tick is posted to
        // App.mainHandler before it touches views or the presenter.
        timer.schedule(new TimerTask() {
            private void updateTimer() {
                elapsedSeconds++;
                
                // Example: 3725 seconds gives hours 1, minutes 125 / 60 = 2 and seconds 125 % 60 =
                // 5, shown as 01:02:05; single digits get a leading zero, and hours past 99 show
                // in full.
                String hours = "" + elapsedSeconds / 3600;
                String minutes = "" + elapsedSeconds % 3600 / 60;
                String seconds = "" + elapsedSeconds % 3600 % 60;
                binding.timeText.setText(
                    (hours.length() == 1 ? "0" + hours : hours) + ":" +
                    (minutes.length() == 1 ? "0" + minutes : minutes) + ":" +
                    (seconds.length() == 1 ? "0" + seconds : seconds));
                
                presenter.saveCount(elapsedSeconds);
            }
            
            @Override public void run() {
                App.mainHandler.post(this::updateTimer);
            }
        }, 1000, 1000);
        
        // Only warns; the review starts even when the volume is low.
        AppHelpers.checkVolume(context, this::showVolumeLowError);
        
        binding.startImage.setImageResource(R.mipmap.ic_pause_bold);
        
        // With animation, the panel is made visible first so the slide-in can be seen, and
        // onPlayPanelShown confirms visibility when it ends.
        if (slideAnimation) {
            binding.showLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInUp)
                .duration(500)
                .onEnd(this::onPlayPanelShown)
                .playOn(binding.showLayout);
        }
        else binding.showLayout.setVisibility(View.VISIBLE);
        
        // The settings panel stays visible while it slides out, and onStopPanelHidden sets it to
        // GONE only after the animation finishes.
        if (slideAnimation) {
            binding.settingLayout.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideOutDown)
                .duration(500)
                .onEnd(this::onStopPanelHidden)
                .playOn(binding.settingLayout);
        }
        else binding.settingLayout.setVisibility(View.GONE);
        
        // Cards start only once binding completes in onServiceConnected; BIND_AUTO_CREATE creates
        // the service if it is not already running.
        bindService(new Intent(activity, ReviewService.class), serviceConnection, BIND_AUTO_CREATE);
    }
    
    private void showVolumeLowError() {
        showSnack(Snack.FAIL, getString(R.string.error_volume_is_low));
    }
    //endregion
    
    //region Overrides
    @Override public Guide getDefaultGuide() {return Guide.REVIEW;}
    
    @Override public void onBackPressed() {
        // While reviewing, back stops the review instead of leaving
        if (serviceBound) binding.startLayout.performClick();
        else super.onBackPressed();
    }
    
    @Override public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ivReviewHeaderGuide) {
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.REVIEW);
        }
        else if (view.getId() == R.id.llReviewStart) {
            hideKeyboard();
            
            // Bound means a review is running, so this click stops it; otherwise the current
            // settings are handed to the presenter.
            if (serviceBound) {
                if (timer != null) {
                    // purge drops the cancelled task, and nulling the field lets showRetry and
                    // onDestroy tell whether a clock exists.
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }
                
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                
                binding.startImage.setImageResource(R.drawable.ic_play_bold);
                
                if (slideAnimation) {
                    binding.settingLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.SlideInUp)
                        .duration(500)
                        .onEnd(this::onStopPanelShown)
                        .playOn(binding.settingLayout);
                }
                else binding.settingLayout.setVisibility(View.VISIBLE);
                
                if (slideAnimation) {
                    binding.showLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.SlideOutDown)
                        .duration(500)
                        .onEnd(this::onPlayPanelHidden)
                        .playOn(binding.showLayout);
                }
                else binding.showLayout.setVisibility(View.GONE);
                
                // A null listener makes the service cancel its card timer before it is unbound.
                reviewService.startAutoReview(null);
                
                unbindService(serviceConnection);
                // Set by hand because the system does not call onServiceDisconnected for a normal
                // unbind.
                serviceBound = false;
                
                presenter.updateReminder(true);
            }
            else {
                presenter.applySettings(getPresenterHost());
                presenter.updateReminder(false);
            }
        }
        else if (view.getId() == R.id.ivReviewReset) {
            presenter.resetCounters();
            
            // A running clock keeps ticking and continues from zero.
            elapsedSeconds = 0;
            binding.countText.setText("0");
            binding.timeText.setText("00:00:00");
        }
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding.headerGuideImage.setOnClickListener(this);
        binding.startLayout.setOnClickListener(this);
        binding.resetImage.setOnClickListener(this);
        
        presenter.prepareFilter();
        presenter.updateReminder(false);
    }
    
    @Override public void onDestroy() {
        super.onDestroy();
        // Same teardown as the stop click, so neither the clock nor the service's card timer keeps
        // calling into a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (serviceBound) {
            reviewService.startAutoReview(null);
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }
    //endregion
}
