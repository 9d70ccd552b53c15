/*
 * Runs the timed card loop of a review. On each tick it reloads the filtered word list and picks a
 * random card other than the previous one. It then raises the stored review count, hands the card
 * to the bound ExampleHost and reads its front aloud. startAutoReview links the timer to the host,
 * and passing a null host stops the loop. After a card's first reading ends, onSpeechDone may
 * schedule one slower replay, and readyToAdvance keeps that replay from scheduling another.
 */
package soldalix.features.tools.review;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.context.ServiceFactory;
import app.filter.QueryState;
import app.ui.review.ExampleHost;
import app.util2.AppHelpers;
import app.util2.SpeechPlayer;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;

public class ReviewService
    extends Service
    implements SpeechPlayer.SpeechListener {
    
    //region Fields
    private final IBinder binder = new LocalBinder();
    
    private Context appContext;
    private SpeechPlayer speechPlayer;
    private Timer timer;
    private ExampleHost listener;
    private ServiceFactory settings;
    
    /**
     * Holds -1 until the first card is shown.
     */
    private int lastCardId = -1;
    
    /**
     * False from a card's first reading until its replay is scheduled.
     */
    private boolean readyToAdvance = true;
    
    private WordTable currentCard;
    //endregion
    
    //region Lifecycle
    @Override public IBinder onBind(Intent intent) {
        return binder;
    }
    
    @Override public void onCreate() {
        super.onCreate();
        
        appContext = this;
        settings = new ServiceFactory(this);
        
        // Marks the review feature as used each time the service is created.
        AppHelpers.markMissionFlag(settings, "UseReview");
        
        // The speech rate is read once. A later change to the preference applies only when the
        // service is created again.
        speechPlayer = new SpeechPlayer(appContext, settings.createPrefsManager().getSpeedSpeech(), this);
    }
    
    @Override public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        
        if (speechPlayer != null)
            speechPlayer.shutdown();
        
        super.onDestroy();
    }
    
    private void showNextCard(List<WordTable> wordItems) {
        if (listener != null) {
            currentCard = wordItems.get(0);
            // With two or more words, the list is reshuffled until its first item differs from the
            // last card shown; a single word is shown again.
            if (wordItems.size() > 1) {
                do {
                    Collections.shuffle(wordItems);
                    currentCard = wordItems.get(0);
                } while (currentCard.getId().equals(lastCardId));
            }
            
            // Increment the stored review count
            int nextCount = settings.createPrefsManager().getReviewCount() + 1;
            settings.createPrefsManager().setReviewCount(nextCount);
            
            listener.onTableReady(currentCard, nextCount);
            
            speechPlayer.speak(currentCard.getFront(), currentCard.getFrontLang());
            
            // Lets onSpeechDone for this reading schedule the replay.
            readyToAdvance = false;
            
            lastCardId = currentCard.getId();
        }
        else App.showToast(appContext, getString(R.string.review_error_service_disable));
    }
    //endregion
    
    //region Actions
    private void replayCard() {
        speechPlayer.speakWithRate(currentCard.getFront(), currentCard.getFrontLang(), 0.3f);
    }
    
    public void startAutoReview(ExampleHost listener) {
        // A null listener also makes showNextCard show a toast instead of a card if a tick is
        // still queued on the handler.
        this.listener = listener;
        // The earlier timer is cancelled so that a restart never leaves two loops running.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (listener != null) {
            QueryState state = listener.getPresenterHost();
            WordListFilter wordList = new WordListFilter(appContext, state.getFilter());
            wordList.setSplit2(false);
            wordList.setReviewOnly(false);
            
            timer = new Timer();
            // The first card comes after one second, then one every delay-text seconds, so "5"
            // gives a 5000 ms period; text that is not a whole number throws from parseInt, and
            // Timer rejects a zero period.
            timer.schedule(new TimerTask() {
                private void updateCards() {
                    // Reloaded on each tick so the filter is applied anew; an empty result skips
                    // that tick.
                    List<WordTable> words = wordList.loadWords();
                    if (!words.isEmpty())
                        showNextCard(words);
                }
                
                @Override public void run() {
                    App.mainHandler.post(this::updateCards);
                }
            }, 1000, Integer.parseInt(state.getText()) * 1000L);
        }
    }
    
    @Override public void onReady() {
    }
    
    @Override public void onSpeechStart() {
    }
    
    @Override public void onSpeechDone() {
        // Replays only when the repeat setting is on and this is the card's first reading; setting
        // readyToAdvance to true means the replay's own completion schedules nothing.
        if (settings.createPrefsManager().isReviewActive() && !readyToAdvance && currentCard != null) {
            App.mainHandler.postDelayed(this::replayCard, 250);
            readyToAdvance = true;
        }
    }
    
    @Override public void onLanguageChecked(boolean flag) {
    }
    //endregion
    
    //region Helpers
    public class LocalBinder extends Binder {
        /**
         * Gives in-process clients the running instance so they can call it directly.
         */
        public ReviewService getService() {
            return ReviewService.this;
        }
    }
    //endregion
}
