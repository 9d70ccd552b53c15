/*
 * Drives payment flows under Robolectric. It talks to a server that Online.start() brings up once
 * for the class and StandInServer.stop() takes down afterwards, and to PurchaseClient's test
 * purchases, which setUp clears. Each test first calls register, which verifies a mobile number
 * through the API and stores the returned JWT and number in AppSettings. call turns one Retrofit
 * request into its body by running the main looper through await. The first test walks the upsell,
 * price list, purchase sheet and discount codes; the others drive ProfilePresenter.purchaseVip and
 * read, in order, the ProfileView calls that Profile records.
 */
package app.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.PayloadBuilder;
import app.database.ApiCallback;
import app.database.LocalDatabase;
import app.offer.OfferDialog;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.settings.AppSettings;
import entity.PurchaseEntity;
import ir.english_pocket.hvm.english_pocket.R;
import payment.PurchaseClient;
import retrofit2.Call;
import soldalix.data.api.model.PriceModel;
import soldalix.data.api.model.SubscribeModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetSubscribeModel;
import soldalix.data.api.request.GetVerifyCodeModel;
import soldalix.data.api.request.SendSubscribeModel;
import soldalix.features.PocketlyActivity;
import soldalix.features.payment.PaymentActivity;
import soldalix.features.payment.PurchaseFragment;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;
import app.online.Online;
import stubs.server.StandInServer;

/**
 * J29 against the stand-in server and the store's billing stand-in: prices and discount codes come
 * from the server, a purchase ends unpaid, and only a purchase a test puts into the billing
 * stand-in, and whose order a test registered as paid on the stand-in server, turns the user VIP
 * (through the profile's VIP check), with the grace before VIP is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The application of the current test. It is static so the static helpers can reach it, and
     * setUp reassigns it before each test.
     */
    static Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so server state is shared by every test in the class; each
        // test registers its own mobile number.
        Online.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Test purchases are cleared before each test, so a subscription added by one test cannot
        // make another test's user own a plan.
        PurchaseClient.clearTestPurchases();
    }

    /**
     * Polls up to 1000 times, each time sleeping 10 ms and then running whatever the main looper
     * holds, so callbacks posted from background threads get delivered; the budget is about 10 s.
     * The condition is checked once more at the end, and a false result fails with the given
     * message.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Only onSuccess adds to the list. A failed request leaves it empty, so await fails with the
     * no-answer message instead of this returning null; the first body received is returned.
     */
    static <T> T call(Call<T> call) throws InterruptedException {
        List<T> body = new ArrayList<>();
        call.enqueue(new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                body.add(result);
            }
        });
        await("no answer from the stand-in server", () -> !body.isEmpty());
        return body.get(0);
    }

    /** Registers the mobile number on the stand-in server and keeps its token, as the register sheet does. */
    static void register(String mobile) throws InterruptedException {
        // The token is emptied and LocalDatabase.reset() is called before the first request, then
        // reset is called again after the new token is stored. Each API object obtained afterwards
        // is therefore created after the token change.
        AppSettings.of(app).setToken("");
        LocalDatabase.reset();
        // verifyMobile's answer is not used; only its completion is awaited before verifyCode is
        // asked for the JWT.
        call(new LocalDatabase().getApi(app).verifyMobile(CPPConst.webToken(), mobile));
        GetVerifyCodeModel verified = call(new LocalDatabase().getApi(app).verifyCode(CPPConst.webToken(), mobile));
        AppSettings.of(app).setToken(verified.getJwt());
        AppSettings.of(app).setUserMobile(mobile);
        LocalDatabase.reset();
    }

    /**
     * Breadth-first walk over the whole view tree from the decor view, matching a TextView's text
     * exactly through contentEquals; returns false when no view shows it.
     */
    static boolean shows(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    @Test
    public void pricesFromTheServerAPurchaseEndsUnpaidAndDiscountCodes() throws Exception {
        register("09120000021");
        // the upsell holds the user for its countdown, then opens the payment screen
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfferDialog offer = OfferDialog.showOffer(host.getSupportFragmentManager(), 0, null);
        await("upsell", () -> offer.getView() != null);
        assertFalse(offer.isCancelable());
        offer.binding.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity only records the intent; the payment activity is then built from
        // that same intent by hand.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), opened.getComponent().getClassName());

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, opened).setup().get();
        // The prices arrive asynchronously from the server, and yearlyPrice stays null until they
        // are set.
        await("prices from the server", () -> activity.yearlyPrice != null);

        // prices are in thousands of toman: the 12-month plan 690 over 12 months, the 6-month plan 390 over 6
        assertEquals("standin_vip_365", activity.yearlyPrice.getSku());
        // 690 / 12 = 57.5 is shown as "57", so the monthly figure drops the fraction; 390 / 6 = 65
        // exactly.
        assertEquals("57", activity.binding.tvPay12MonthPrice.getText().toString());
        assertEquals("65", activity.binding.tvPay6MonthPrice.getText().toString());
        // The final price 759 equals 690 × 1.1, the full price plus 10 %.
        assertEquals(759, activity.yearlyPrice.getFinalPrice());

        // buying through the store's billing stand-in ends cancelled: the user stays non-VIP
        activity.binding.llPay12.performClick();
        // The sheet is added through a fragment transaction, so the test waits first for the tag
        // and then for its view, because binding is only used once the view exists.
        await("purchase sheet", () -> activity.getSupportFragmentManager().findFragmentByTag("PurchaseFragment") != null);
        PurchaseFragment sheet = (PurchaseFragment) activity.getSupportFragmentManager().findFragmentByTag("PurchaseFragment");
        await("purchase sheet view", () -> sheet.getView() != null);
        sheet.binding.buyButton.performClick();
        String cancelled = activity.getString(R.string.payment_error_cancel_pay);
        await("store's cancelled result", () -> shows(activity, cancelled));
        // The cancelled result leaves the VIP flag off and the stored plan SKU as the empty
        // string.
        assertFalse(AppSettings.of(app).isVip());
        assertEquals("", AppSettings.of(app).getVipSku());

        // an unknown code shows the server's error and changes no price
        activity.binding.etPayDiscountCode.setText("nosuchcode");
        activity.binding.ivPayDiscountAccept.performClick();
        // The expected message is callback_error formatted with the server's 404 status for the
        // unknown code.
        String unknown = activity.getString(R.string.callback_error, 404);
        await("unknown code error", () -> shows(activity, unknown));
        assertEquals(759, activity.yearlyPrice.getFinalPrice());

        // a known code takes its 20% off the full price before tax
        activity.binding.etPayDiscountCode.setText("welcome20");
        activity.binding.ivPayDiscountAccept.performClick();
        // Waits on the percent field rather than on the price, since the percent changes only once
        // the server's answer has been applied.
        await("discounted prices", () -> activity.yearlyPrice.getOffNormalPercent() == 20);
        // 20 % off 690 gives 552, and 552 × 1.1 = 607.2, shown as 607: the same 10 % as in 759,
        // applied after the discount.
        assertEquals(607, activity.yearlyPrice.getFinalPrice());
        assertEquals("welcome20", activity.yearlyPrice.getOffNormalCode());
        assertEquals(View.VISIBLE, activity.binding.tvPayDiscountYes.getVisibility());

        // buying at the discounted price sends the store a price token the server accepts for that code;
        // the store still ends unpaid
        activity.binding.llPay12.performClick();
        await("purchase sheet", () -> activity.getSupportFragmentManager().findFragmentByTag("PurchaseFragment") != null);
        PurchaseFragment discounted = (PurchaseFragment) activity.getSupportFragmentManager().findFragmentByTag("PurchaseFragment");
        await("purchase sheet view", () -> discounted.getView() != null);
        discounted.binding.buyButton.performClick();
        await("store's cancelled result", () -> shows(activity, cancelled));
        // lastRequest exposes the request that the sheet handed to PurchaseClient. Its price token
        // is checked against the server for the applied code and for a different code, so the
        // token must be accepted for welcome20 alone.
        String token = PurchaseClient.lastRequest().dynamicPriceToken;
        assertTrue(StandInServer.get().checkPaymentToken(token, "welcome20"));
        assertFalse(StandInServer.get().checkPaymentToken(token, "old10"));
        assertFalse(AppSettings.of(app).isVip());
    }

    /** The profile screen's side of the VIP check: what the presenter asks of it. */
    static final class Profile implements ProfileView {
        /**
         * Records, in call order, only logout, the VIP warning, the VIP-lost dialog and the
         * payment opening. The other view methods do nothing, so tests can compare the whole list.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void setScore(int scoreCount) { }
        @Override public void showNotificationCount(int count) { }
        @Override public void logout(boolean refresh) { calls.add("logout " + refresh); }
        @Override public void setProgress(int progress) { }
        @Override public void showUser(UserModel user, boolean isVip, String vipText, List rewards, int complete) { }
        @Override public void showVipWarning(int count) { calls.add("warning " + count); }
        @Override public void showRewards(List rewards) { }
        @Override public void showVipDialog() { calls.add("vip lost"); }
        @Override public void openPayment() { calls.add("payment"); }
        @Override public void showSnack(Snack type, String message) { }
    }

    static ProfilePresenter profile(Profile view) {
        // The activity is built but not set up, so it only serves as the presenter's host and none
        // of its lifecycle runs.
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).get();
        return new ProfilePresenter(main, view);
    }

    @Test
    public void aPurchaseSetInTheStoreIsRecordedAndTurnsVipOn() throws Exception {
        String mobile = "09120000022";
        register(mobile);
        // The plan is built from the 180-day product id, and the payload from that plan and the
        // registered number, so the stored purchase matches this user.
        PriceModel plan = new PriceModel(CPPConst.product180());
        // Puts one owned subscription, under order-22, into PurchaseClient for the presenter's
        // check to find.
        PurchaseClient.addTestSubscription(new PurchaseEntity("order-22", "token-22",
                new PayloadBuilder().buildPayload(plan, mobile), app.getPackageName(),
                System.currentTimeMillis(), CPPConst.product180(), "{}", "signature"));

        Profile view = new Profile();
        ProfilePresenter presenter = profile(view);
        // an order the store never reported paid to the server is refused: no VIP
        presenter.purchaseVip();
        // purchasing turns false once the check has finished, whatever its outcome.
        await("VIP check", () -> !presenter.purchasing);
        // The owned purchase alone is refused while the server has no paid order-22; the check
        // ends with logout(false).
        assertEquals(List.of("logout false"), view.calls);
        assertFalse(AppSettings.of(app).isVip());

        view.calls.clear();
        // Registers order-22 as paid on the server for the same product; after this the same
        // purchase is accepted.
        StandInServer.get().addTestOrder("order-22", CPPConst.product180());
        presenter.purchaseVip();
        await("VIP check", () -> !presenter.purchasing);

        // A successful check calls logout with true instead of false.
        assertEquals(List.of("logout true"), view.calls);
        assertTrue(AppSettings.of(app).isVip());
        assertEquals(CPPConst.product180(), AppSettings.of(app).getVipSku());
        // At least 179 rather than 180 days, leaving room for the day count to be rounded down at
        // the moment of the check.
        assertTrue(AppSettings.of(app).getVipDuration() >= 179);
        // Sending an empty list returns the subscriptions the server holds for the current token,
        // here the one recorded by the check.
        GetSubscribeModel recorded = call(new LocalDatabase().getApi(app).sendSubscribes(new SendSubscribeModel(new ArrayList<>())));
        assertEquals(1, recorded.getSubscribes().size());
        SubscribeModel sub = recorded.getSubscribes().get(0);
        assertEquals("order-22", sub.getOrderId());
        // 180 days × 86400 s = 15,552,000 s between start and end, so the server's times are in
        // seconds.
        assertEquals(180 * 86400L, sub.getEndTime() - sub.getStartTime());
    }

    @Test
    public void withNothingOwnedVipGetsThreeWarningsThenEnds() throws Exception {
        register("09120000023");
        // VIP is switched on directly with the 180-day SKU while PurchaseClient holds no purchase,
        // so each check finds nothing owned.
        AppSettings.of(app).setVip(true);
        AppSettings.of(app).setVipSku(CPPConst.product180());
        Profile view = new Profile();
        ProfilePresenter presenter = profile(view);

        // Four checks in a row, each waiting for the previous one to finish, so the recorded calls
        // arrive in order.
        for (int check = 0; check < 4; check++) {
            presenter.purchaseVip();
            await("VIP check", () -> !presenter.purchasing);
        }

        // The warning count falls 3, 2, 1 over the first three checks and the fourth ends VIP;
        // every check ends with logout(false).
        assertEquals(List.of("warning 3", "logout false", "warning 2", "logout false", "warning 1", "logout false",
                "vip lost", "logout false"), view.calls);
        assertFalse(AppSettings.of(app).isVip());
        assertEquals("", AppSettings.of(app).getVipSku());
        // Once VIP has ended, the grace count is back at 3.
        assertEquals(3, AppSettings.of(app).getVipGraceCount());

        // a user who was never VIP is sent to the payment screen instead
        view.calls.clear();
        // With VIP off and nothing owned, the check opens the payment screen instead of warning.
        presenter.purchaseVip();
        await("VIP check", () -> !presenter.purchasing);
        assertEquals(List.of("payment", "logout false"), view.calls);
    }
}
