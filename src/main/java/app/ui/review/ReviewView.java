/*
 * Screen callbacks ReviewPresenter uses beyond snack messages: toggling the offer, confirming a
 * card, showing a word count, the filter or a retry.
 */
package app.ui.review;

import app.base.SnackView;
import app.context.ServiceFactory;
import app.filter.QueryState;

// ─────────────────────────────────────────────
// VIEW INTERFACE
// ─────────────────────────────────────────────
public interface ReviewView extends SnackView {

    void setOfferVisible(boolean visible);

    void onCardVerified();

    void showCount(int count);

    void showFilter(ServiceFactory factory, QueryState queryState);

    void showRetry(int card404RetryMinutes);
}
