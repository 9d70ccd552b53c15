/*
 * Drives the payment screen: it loads plan prices, applies discount codes, starts billing
 * purchases and records a completed purchase locally and on the server. startPurchase connects a
 * PurchaseManager whose listener calls fetchPrices once connected. fetchPrices fills the four
 * price fields that checkDiscount later reads to build discounted copies, so a discount applied
 * before prices arrive has nothing to work on. After a purchase, the listener stores VIP flags in
 * preferences, then restores purchases, sends them to the server and lets a SubscriptionChecker
 * confirm or refresh the state. Every result reaches the screen through the PurchaseView casts.
 */
package app.price;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistryOwner;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.database.ApiCallback;

import app.billing.SubscriptionChecker;
import app.billing.PurchaseRestorer;
import app.billing.BillingListener;
import app.billing.PurchaseManager;

import ir.english_pocket.hvm.english_pocket.R;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

import app.util2.AppHelpers;
import app.util2.Crypto;
import app.util2.JsonConverter;

import app.time.Clock;

import soldalix.core.App;
import soldalix.data.api.model.PriceModel;
import soldalix.data.api.request.GetDiscountModel;
import soldalix.data.api.request.GetPaymentPriceModel;
import soldalix.data.api.request.GetSubscribeModel;
import soldalix.data.api.request.SendSubscribeModel;
import soldalix.features.payment.PaymentActivity;
import soldalix.model.PayloadModel;
import soldalix.model.PurchaseInfo2;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

public class PaymentPresenter extends BasePresenter implements PresenterContract {

    /**
     * Created in startPurchase and left null until then; buyPlan and releaseBilling both use this
     * field.
     */
    public PurchaseManager billingHelper;
    /**
     * Assigned only in fetchPrices, either from the renewal set or the normal set; checkDiscount
     * reads them to build discounted copies.
     */
    public PriceModel priceUnlimited;
    public PriceModel price365;
    public PriceModel price180;
    public PriceModel price30;

    public PaymentPresenter(Context context, PurchaseView view) {
        super(context, view);
    }

    /**
     * Reports the chosen product and then runs the encryption round-trip in encreapt, which
     * decides which price view to show; the owner argument is not used here.
     */
    public void verifyAndPurchase(PriceModel pm, ActivityResultRegistryOwner owner) {
        App.container.eventReporter.reportProductChosen(pm);
        encreapt(pm);
    }

    public void checkDiscount(String code) {

        // The code is lowercased with Locale.ENGLISH so that the device language cannot change how
        // letters are cased before the server checks it.
        loader.createLocalStore().getApi(context).checkDiscount(code.toLowerCase(Locale.ENGLISH)).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object resultModel) {
                handleDiscount((GetDiscountModel) resultModel);
            }

            @Override
            public void onError(int errorType, String errorMessage) {
                ((PurchaseView) view).showSnack(Snack.FAIL, errorType != -1 ? getFormattedString(R.string.callback_error, errorType) : errorMessage);
                ((PurchaseView) view).updateButtons(false, false);
            }

            // Discounts above 50 percent are rejected with a snack; otherwise the unlimited, 365
            // and 180 plans are recalculated and the 30-day plan is shown unchanged.
            public void handleDiscount(GetDiscountModel result) {
                String code = result.getDiscount().getCode();
                int percent = result.getDiscount().getPercent();
                if (percent <= 50) {
                    PriceModel discountedUnlimited = createDiscountedPrice(code, percent, priceUnlimited);
                    PriceModel discounted365 = createDiscountedPrice(code, percent, price365);
                    // Uses the price fields from the last fetchPrices call, so prices must already
                    // be loaded when a code is checked.
                    PriceModel discounted180 = createDiscountedPrice(code, percent, price180);
                    ((PurchaseView) view).showPriceList(discountedUnlimited, discounted365, discounted180, price30);
                    ((PurchaseView) view).updateButtons(false, true);
                } else {
                    ((PurchaseView) view).showSnack(Snack.FAIL, context.getString(R.string.payment_error_discount_cant_use));
                    ((PurchaseView) view).updateButtons(false, false);
                }
            }
        });
    }


    /**
     * The loading flag is set only for users who never subscribed while a promo is active; the
     * rest of the setup runs only with a network connection.
     */
    public void startPurchase() {
        App.container.eventReporter.reportPaymentPageViewed(loader.createPrefsManager().getTrackingSource(), !loader.createPrefsManager().hasSubscribedBefore());
        ((PurchaseView) view).setLoading(!loader.createPrefsManager().hasSubscribedBefore() && AppHelpers.isPromoActive(loader));
        if (AppHelpers.isNetworkConnected(context)) {
            AppHelpers.markMissionFlag(loader, "SeenPayment");
            loader.createPrefsManager().setPaymentSeenTime(Clock.now());
            // The context must be a PaymentActivity, or this cast fails; the listener below
            // handles connection, purchase and error events.
            billingHelper = new PurchaseManager(((PaymentActivity) context), new BillingListener() {
            @Override
            public void onEmpty() {
                // Prices are requested only after billing reports this event, which ties the price
                // list to a successful billing setup.
                fetchPrices();
            }

            @Override
            public void onPurchased(PurchaseInfo2 purchase) {
                // A one-time product bought with another account's mobile number is not activated here
                if (AppHelpers.isSecondLanguageCode(purchase.getProductId())) {
                    // The payload is Base64 JSON; for these SKUs its mobile must match the stored
                    // user mobile, otherwise the result screen shows the stored number and a
                    // masked payload number and activation stops.
                    PayloadModel payload = (PayloadModel) new JsonConverter(PayloadModel.class).toObject(Crypto.decodeBase64ToString(purchase.getPayload()));
                    if (!loader.createPrefsManager().getUserMobile().equals(payload.getMobile())) {
                        ((PurchaseView) view).showPurchaseResult(loader.createPrefsManager().getUserMobile(), payload.getMobile().replace(payload.getMobile().substring(4, 7), "***"));
                        return;
                    }
                }
                // Decoded again because the earlier decode only happens inside the SKU check; the
                // final price and duration for reporting and VIP state come from here.
                PayloadModel pm = (PayloadModel) new JsonConverter(PayloadModel.class).toObject(Crypto.decodeBase64ToString(purchase.getPayload()));
                // Stored before the report so that, for first-time buyers, getPurchaseTime below
                // returns this moment; for example, an install time 7200 seconds earlier gives 2
                // hours.
                loader.createPrefsManager().setPurchaseTime(Clock.now());
                // Returning subscribers are reported without an hour count, using -1; first
                // purchases pass the hours since install.
                if (loader.createPrefsManager().hasSubscribedBefore()) {
                    App.container.eventReporter.reportPurchaseDone(pm.getFinalPrice(), purchase, loader.createPrefsManager().getTrackingSource(), false, -1);
                } else {
                    long startSec = loader.createPrefsManager().getInstallTime();
                    long endSec = loader.createPrefsManager().getPurchaseTime();
                    // Hours between the two stored times, or -1 when they are not in order
                    long hoursBetween = endSec > startSec ? (endSec - startSec) / 3600 : -1;
                    App.container.eventReporter.reportPurchaseDone(pm.getFinalPrice(), purchase, loader.createPrefsManager().getTrackingSource(), true, (int) hoursBetween);
                }
                // VIP is turned on locally at once, before any server confirmation, with type 3
                // and the duration from the payload.
                loader.createPrefsManager().setVip(true);
                loader.createPrefsManager().setVipSku(purchase.getProductId());
                loader.createPrefsManager().setVipDuration(pm.getDuration());
                loader.createPrefsManager().setVipType(3);
                AppHelpers.updateWidgets(context);
                Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();

                // Reads the purchases back from billing and sends the whole list to the server,
                // which returns the subscriptions and server time.
                new PurchaseRestorer(((PaymentActivity) context), loader, new PurchaseRestorer.RestoreCallback() {
                    @Override
                    public void onRestored(List purchases) {
                        loader.createLocalStore().getApi(context).sendSubscribes(new SendSubscribeModel(purchases)).enqueue(new ApiCallback() {
                            @Override
                            public void onSuccess(Object resultModel) {
                                handleSubscribe((GetSubscribeModel) resultModel);
                            }

                            @Override
                            public void onError(int errorType, String errorMessage) {
                                ((PurchaseView) view).showError(errorType != -1 ? getFormattedString(R.string.callback_error, errorType) : errorMessage);
                                ((PurchaseView) view).showPriceLoading();
                            }

                            public void handleSubscribe(GetSubscribeModel result) {
                                // A missing list becomes empty, so the count stored next is 0
                                // rather than a failure.
                                result.setSubscribes(AppHelpers.listOrEmpty(result.getSubscribes()));
                                loader.createPrefsManager().setSubscribeCount(result.getSubscribes().size());
                                // Creating the checker is enough here; it calls one of the two
                                // methods below depending on the subscriptions and server time.
                                new SubscriptionChecker(result.getServerTime(), result.getSubscribes()) {
                                    @Override
                                    public void onNoSubscription() {
                                        AppHelpers.updateWidgets(context);
                                        ((PurchaseView) view).showPriceLoading();
                                    }

                                    @Override
                                    public void onActiveSubscription(String mobile, int duration) {
                                        loader.createPrefsManager().setVip(true);
                                        loader.createPrefsManager().setVipSku(mobile);
                                        loader.createPrefsManager().setVipDuration(duration);
                                        loader.createPrefsManager().setVipType(3);
                                        ((PurchaseView) view).showPriceLoading();
                                    }
                                };
                            }
                        });
                    }

                    @Override
                    public void onError(int responseCode, boolean alright) {
                        // Each known billing code maps to its own message and any other code goes
                        // into a general message; in every case the screen goes back to price
                        // loading.
                        if (responseCode == 1001) {
                            ((PurchaseView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_bazar_404, getString2(R.string.market_name), getString2(R.string.market_name)));
                        } else if (responseCode == 1002) {
                            ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_not_connect_pay));
                        } else if (responseCode == 1003) {
                            ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_cancel_pay));
                        } else if (responseCode == 1005) {
                            ((PurchaseView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_bazar_account, getString2(R.string.market_name), getString2(R.string.market_name)));
                        } else {
                            ((PurchaseView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_global, responseCode));
                        }
                        ((PurchaseView) view).showPriceLoading();
                    }
                });
            }

            // Owned products and subscriptions reported by billing are ignored on this screen.
            @Override
            public void onProductsOwned(List productIds) {

            }

            @Override
            public void onSubscriptionsOwned(List productIds) {

            }

            @Override
            public void onError(int responseCode) {
                // Mirrors the restore error mapping, except that the first code is shown as a full
                // error and the price view is not reset.
                if (responseCode == 1001) {
                    ((PurchaseView) view).showError(getFormattedString(R.string.payment_error_bazar_404, getString2(R.string.market_name), getString2(R.string.market_name)));
                } else if (responseCode == 1002) {
                    ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_not_connect_pay));
                } else if (responseCode == 1003) {
                    ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_cancel_pay));
                } else if (responseCode == 1005) {
                    ((PurchaseView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_bazar_account, getString2(R.string.market_name), getString2(R.string.market_name)));
                } else {
                    ((PurchaseView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_global, responseCode));
                }
            }
        });
            // Connection is asynchronous; results arrive only through the listener above.
            billingHelper.connect();
        } else {
            ((PurchaseView) view).showError(getString2(R.string.error_disconnect));
        }
    }

    public void releaseBilling() {
        // Copies the field so the null check and the disconnect use the same reference.
        PurchaseManager billingHelper = this.billingHelper;
        if (billingHelper != null) {
            billingHelper.disconnect();
        }
    }

    /**
     * Expects startPurchase to have created billingHelper; the stored user mobile is passed along
     * with the chosen plan.
     */
    public void buyPlan(PriceModel priceModel) {
        String mobile = loader.createPrefsManager().getUserMobile();
        // SKUs matched by isSecondLanguageCode are bought as one-time products and every other SKU
        // as a subscription.
        if (AppHelpers.isSecondLanguageCode(priceModel.getSku())) {
            billingHelper.purchaseProduct(priceModel, mobile);
        } else {
            billingHelper.subscribeProduct(priceModel, mobile);
        }

    }

    /**
     * Requests prices with the web token from CPPConst; on success it stores the plans in the
     * fields and shows them, and on failure it shows an error.
     */
    public final void fetchPrices() {
        String appName = CPPConst.webToken();
        loader.createLocalStore().getApi(context).getPaymentPrice(appName).enqueue(new ApiCallback() {
            @Override
            public void onSuccess(Object resultModel) {
                handlePrices((GetPaymentPriceModel) resultModel);
            }

            @Override
            public void onError(int errorType, String errorMessage) {
                ((PurchaseView) view).showError(errorType != -1 ? getFormattedString(R.string.callback_error, errorType) : errorMessage);
            }

            public void handlePrices(GetPaymentPriceModel result) {
                price30 = result.getPrice30();
                // Users who subscribed before, or who see an active promo, get the renewal price
                // set; new users get the normal set, and the 30-day plan is shared.
                if (loader.createPrefsManager().hasSubscribedBefore() || AppHelpers.isPromoActive(loader)) {
                    priceUnlimited = result.getPriceUnlimitRe();
                    price365 = result.getPrice365Re();
                    price180 = result.getPrice180Re();
                } else {
                    priceUnlimited = result.getPriceUnlimit();
                    price365 = result.getPrice365();
                    price180 = result.getPrice180();
                }
                ((PurchaseView) view).showPriceList(priceUnlimited, price365, price180, price30);
            }
        });
    }

    /**
     * Only records the CreateProfile mission flag; it does not create anything itself.
     */
    public void createProfile () {
        AppHelpers.markMissionFlag(loader, "CreateProfile");
    }

    // -------------------- Helper Methods --------------------

    public final PriceModel createDiscountedPrice(String discount, int percent, PriceModel original) {
        // Integer arithmetic, multiplying before dividing: a full price of 100000 at 20 percent
        // gives 20000 off; with a renewal discount of 5000 the display price is 75000, tax is 7500
        // and the final price 82500.
        int offAmount = original.getFullPrice() * percent / 100;
        int displayPrice = original.getFullPrice() - offAmount - original.getOffRenewalAmount();
        int tax = (displayPrice * 10) / 100;
        // Returns a new model and leaves the original unchanged, so the stored prices can be
        // reused when another code is tried.
        PriceModel result = new PriceModel(original.getSku());
        result.setActive(original.getActive());
        result.setSku(original.getSku());
        result.setOffNormalCode(discount);
        result.setOffNormalPercent(percent);
        result.setOffNormalAmount(offAmount);
        result.setOffRenewalPercent(original.getOffRenewalPercent());
        result.setOffRenewalAmount(original.getOffRenewalAmount());
        result.setFullPrice(original.getFullPrice());
        result.setDisplayPrice(displayPrice);
        result.setTax(tax);
        result.setFinalPrice(displayPrice + tax);
        // A month count of zero makes the integer division throw ArithmeticException, and the
        // per-month price then falls back to 0; with 12 months, 75000 gives 6250.
        try {
            result.setPerMonth(displayPrice / original.getMonthCount());
        } catch (Exception e) {
            result.setPerMonth(0);
        }
        result.setMonthCount(original.getMonthCount());
        return result;
    }

    /**
     * Encrypts a fixed string with the CPPConst key and decrypts it again; the price is shown only
     * if the text comes back identical.
     */
    private void encreapt(PriceModel pm) {
        try {
            // Round-trip check that encryption works before registering or purchasing
            byte[] enc = Crypto.aesString(Cipher.ENCRYPT_MODE, CPPConst.publicKey(), "[Hello \"Daddy @47}");
            byte[] dec = Crypto.aesCrypt(Cipher.DECRYPT_MODE, CPPConst.publicKey(), enc);
            String des = new String(dec, StandardCharsets.UTF_8);
            if (des.equals("[Hello \"Daddy @47}")) {
                // Users with both a stored mobile and token see the selected price view; otherwise
                // showPrice is called.
                if (!loader.createPrefsManager().getUserMobile().isEmpty() && !loader.createPrefsManager().getToken().isEmpty()) {
                    ((PurchaseView) view).showSelectedPrice(pm);
                } else ((PurchaseView) view).showPrice(pm);
            } else {
                ((PurchaseView) view).onPurchaseSuccess();
                ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_encreapt_1));
                // A mismatch and a thrown exception both close out the view with onPurchaseSuccess
                // and a failure snack, and each is reported under its own tag.
                AppHelpers.reportError("Encryption", new IllegalStateException("Encryption"));
            }
        } catch (Exception e) {
            ((PurchaseView) view).onPurchaseSuccess();
            ((PurchaseView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_encreapt_2));
            AppHelpers.reportError("checkEncryptionThenRegisterOrPurchase", e);
        }
    }
}
