package app.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.AppHelpers;

import soldalix.data.api.model.SubscribeModel;

public abstract class SubscriptionChecker {

    public final int selectedIndex ;

    /**
     * Processes all subscriptions and fires the appropriate callback.
     *
     * <p>Priority order:</p>
     * <ol>
     *   <li>If any subscription's product id passes {@code AppHelpers.isSecondLanguageCode} →
     *       {@link #onActiveSubscription(String, int)} with {@code remainingDays = 0}</li>
     *   <li>Otherwise, if days remain →
     *       {@link #onActiveSubscription(String, int)} with the last product id and the leftover day count</li>
     *   <li>If nothing is left →
     *       {@link #onNoSubscription()}</li>
     * </ol>
     *
     * @param currentTimeSeconds current time in Unix seconds
     * @param subscriptions      subscription list to check
     */
    public SubscriptionChecker(long currentTimeSeconds, List<SubscribeModel> subscriptions) {
        this.selectedIndex = -1 ;
        String lastProductId = "";
        for (SubscribeModel subscription : subscriptions) {

            if (AppHelpers.isSecondLanguageCode(subscription.getProductId())) {
                onActiveSubscription(subscription.getProductId(), 0);
                return;
            }

            lastProductId = subscription.getProductId();
        }

        int remainingDays = countExtraDays(currentTimeSeconds, subscriptions);

        if (remainingDays > 0)
            onActiveSubscription(lastProductId, remainingDays);
        else
            onNoSubscription();
    }

    // ─────────────────────────────────────────────
    // Counts leftover days after removing already passed days from the total
    // ─────────────────────────────────────────────

    /**
     * Counts the number of leftover subscription days that are still yet to be served.
     *
     * <p>The algorithm works day-by-day from the earliest subscription start time:</p>
     * <ul>
     *   <li>Total days = days covered in each subscription period</li>
     *   <li>Served days = portion of those days that have already passed</li>
     *   <li>Result = total − served  → days the user still has left</li>
     * </ul>
     *
     * <p>Handles gaps between subscription periods by filling the next available
     * subscription when the current one ends.</p>
     *
     * @param currentTimeSeconds current time in Unix seconds
     * @param subscriptions      subscriptions to count
     * @return number of unused subscription days
     */
    public final int countExtraDays(long currentTimeSeconds, List<SubscribeModel> subscriptions) {
        List<SubscribeModel> planList = new ArrayList<>(subscriptions);

        // Sort ascending by start time so we always process the earliest first
        Collections.sort(planList, Comparator.comparingLong(SubscriptionChecker::startTimeOf));

        int totalDays = 0;
        int servedDays = 0;

        if (planList.isEmpty()) return totalDays - servedDays;

        // Day-by-day cursor starting at the first subscription's start time
        long currentDayTime = planList.get(0).getStartTime();

        SubscribeModel current = planList.get(0);

        // Remaining seconds in the current subscription period
        long remainingInCurrent = current.getEndTime() - current.getStartTime();

        do {
            // Advance cursor by one day
            currentDayTime += 86400L;

            remainingInCurrent -= 86400L;
            if (remainingInCurrent < 0) remainingInCurrent = 0;

            // ── If current subscription already expired before this day → move to next ──
            if (current != null && current.getEndTime() < currentDayTime) {
                planList.remove(0);
                current = null;
            }

            // ── If no active subscription → try to pick the next one ──
            if (current == null && !planList.isEmpty()) {
                if (planList.get(0).getStartTime() < currentDayTime) {
                    current = planList.get(0);

                    // Accumulate the new subscription's full duration
                    remainingInCurrent += current.getEndTime() - current.getStartTime();

                    // Shift the end time so the period starts from the current day
                    current.setEndTime(current.getEndTime() - current.getStartTime() + currentDayTime);
                }
            }

            // ── Count this day if we still have an active subscription ──
            if (current != null) {
                totalDays++;
                // Count as "served" if the day is before now (already passed)
                if (currentDayTime < currentTimeSeconds)
                    servedDays++;
            }

        } while (!planList.isEmpty());

        // Only unserved (future) days count as "extra" the user can still use
        return totalDays - servedDays;
    }

    public static long startTimeOf(SubscribeModel subscription) {
        return subscription.getStartTime();
    }

    // -------------------------------------------------------------------------
    // Abstract callbacks
    // -------------------------------------------------------------------------

    /** Called with the product id and the remaining day count when a subscription is found. */
    public abstract void onActiveSubscription(String productId, int remainingDays);

    /** Called when no subscription applies and no leftover days remain. */
    public abstract void onNoSubscription();
}
