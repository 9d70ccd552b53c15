/*
 * Drives the review settings screen. It loads the saved review filter, text and active flag from
 * preferences into a QueryState for the view, counts matching words, saves changed settings and
 * chooses which result the view shows. retryCount links the steps: startReview stores the word
 * count there and applySettings reads it, so it stays 0 until startReview runs. prepareFilter also
 * builds a SpeechPlayer only to learn whether speech is available and to toggle the offer to
 * match.
 */
package app.ui.review;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter.QueryState;
import app.filter.WordFilter;

import app.time.Clock;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.SpeechPlayer;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

// ─────────────────────────────────────────────
// PRESENTER
// ─────────────────────────────────────────────
public class ReviewPresenter extends BasePresenter implements PresenterContract {

    /**
     * Set by startReview; applySettings offers a retry only when it is above zero.
     */
    public int retryCount;

    public ReviewPresenter(Context context, ReviewView view) {
        super(context, view);
    }

    public void updateReminder(boolean isChecked) {
        long savedTime = loader.createPrefsManager().getLastActiveTime();
        // Difference between now and the saved last-active time, narrowed to int.
        int remindDays = (int) (Clock.nowSeconds() - savedTime);

        // Unchecked: progress is added only for values strictly between 0 and 30, so 0, negatives
        // and 30 or more add nothing.
        if (!isChecked) {
            if (remindDays < 30 && remindDays > 0)
                loader.createDatabaseHelper().createProgressRepository()
                        .addProgress(4, remindDays);
        } else {
            // Checked: the value is clamped to 0..900, e.g. -5 gives 0 and 1200 gives 900.
            loader.createDatabaseHelper().createProgressRepository()
                    .addProgress(4, Math
                            .min(Math.max(remindDays, 0), 900));
        }

        // Saved in both branches, so the next call measures from this moment.
        loader.createPrefsManager().setLastActiveTime(Clock.nowSeconds());
    }

    public void applySettings(QueryState state) {
        // Only items that keepAvailableItems still reports as available are saved.
        loader.createPrefsManager().setReviewWordItems(AppHelpers.keepAvailableItems(
                loader, state.getFilter().getWordItems()));
        loader.createPrefsManager()
                .setReviewFilter(state.getFilter().getFilterModel().toJson());
        loader.createPrefsManager().setReviewText(state.getText());
        loader.createPrefsManager().setReviewActive(state.isActive());

        // Text of "0" is treated like empty text. Non-empty text shows the card when canShowPrompt
        // allows it, otherwise a retry with the saved review timer if words were counted,
        // otherwise a card-not-found snack.
        if (!state.getText().isEmpty() && !state.getText().equals("0")) {
            if (AppHelpers.canShowPrompt(loader, 0))
                ((ReviewView) view).onCardVerified();
            else if (retryCount > 0)
                ((ReviewView) view).showRetry(loader.createPrefsManager().getReviewTimer());
            else
                ((ReviewView) view).showSnack(Snack.FAIL,
                        context.getString(R.string.review_error_card_404));
        } else {
            ((ReviewView) view).showSnack(Snack.FAIL,
                    context.getString(R.string.review_error_delay_empty));
        }
    }

    public void startReview(QueryState state) {
        WordListFilter filter = new WordListFilter(context, state.getFilter());
        filter.setSplit2(false);
        filter.setReviewOnly(false);
        // Split and review-only are switched off before counting; the count is both stored and
        // shown.
        retryCount = filter.count();
        ((ReviewView) view).showCount(filter.count());
    }

    public void prepareFilter() {
        WordFilter filter = new WordFilter();
        filter.setWords(loader.createDatabaseHelper().createUserRepository().getNames());
        filter.setWordItems(AppHelpers.keepAvailableItems(
                loader, loader.createPrefsManager().getReviewWordItems()));
        // The saved filter JSON is parsed back into a FilterModel, mirroring the toJson in
        // applySettings.
        filter.setFilterModel(new JsonConverter<>(FilterModel.class)
                .toObject(loader.createPrefsManager().getReviewFilter()));

        QueryState queryState = new QueryState();
        queryState.setFilter(filter);
        queryState.setText(loader.createPrefsManager().getReviewText());
        queryState.setActive(loader.createPrefsManager().isReviewActive());
        ((ReviewView) view).showFilter(loader, queryState);

        // The player is not kept; only onLanguageChecked acts, showing the offer when the language
        // is available.
        new SpeechPlayer(context,
                loader.createPrefsManager().getSpeedSpeech(),

                // ── SpeechListener ────────────────────────────────
                new SpeechPlayer.SpeechListener() {

                    @Override
                    public void onLanguageChecked(boolean available) {
                        ((ReviewView) view).setOfferVisible(available);
                    }

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onSpeechStart() {
                    }

                    @Override
                    public void onSpeechDone() {
                    }
                }
        );


    }

    public void resetCounters() {
        loader.createPrefsManager().setReviewTimer(0);
        loader.createPrefsManager().setReviewCount(0);
    }

    public void saveCount(int count) {
        // The count is stored as the review timer, which applySettings later passes to showRetry.
        loader.createPrefsManager().setReviewTimer(count);
    }
}
