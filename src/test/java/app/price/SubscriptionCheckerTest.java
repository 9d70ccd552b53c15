package app.price;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.SubscriptionChecker;
import soldalix.data.api.model.SubscribeModel;
import soldalix.utils.CPPConst;

/** Remaining VIP days from the server's subscription list: expiry, stacked periods, unlimited plan. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckerTest {

    static final long DAY = 86400L;
    static final long NOW = 1_800_000_000L;

    static SubscribeModel sub(String sku, long start, long days) {
        SubscribeModel s = new SubscribeModel();
        s.setProductId(sku);
        s.setStartTime(start);
        s.setEndTime(start + days * DAY);
        return s;
    }

    /** "sku:days" when a subscription is active, "none" otherwise. */
    static String check(SubscribeModel... subs) {
        String[] outcome = {null};
        new SubscriptionChecker(NOW, new ArrayList<>(Arrays.asList(subs))) {
            @Override
            public void onActiveSubscription(String productId, int remainingDays) {
                outcome[0] = productId + ":" + remainingDays;
            }

            @Override
            public void onNoSubscription() {
                outcome[0] = "none";
            }
        };
        return outcome[0];
    }

    @Test
    public void remainingDaysExpiryAndUnlimitedPlan() {
        String half = CPPConst.product180();
        String unlimited = CPPConst.productUnlimit();

        assertEquals("none", check());
        // ended yesterday: expired
        assertEquals("none", check(sub(half, NOW - 181 * DAY, 180)));
        // 30 days bought 20 days ago: the days still to come (the current day included)
        assertEquals(half + ":11", check(sub(half, NOW - 20 * DAY, 30)));
        // a second period bought before the first ended is served after it, not in parallel
        assertEquals(half + "RE:42", check(sub(half, NOW - 20 * DAY, 30), sub(half + "RE", NOW - 5 * DAY, 30)));
        // the unlimited plan is VIP with no day count, whatever its dates say
        assertEquals(unlimited + ":0", check(sub(half, NOW - 20 * DAY, 30), sub(unlimited, NOW - 400 * DAY, 0)));
    }
}
