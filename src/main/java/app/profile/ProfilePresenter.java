/*
 * Drives the profile screen: bindProfileView rebuilds a UserModel from stored preferences and the
 * local word count, and the view is fed cached friend counts, rewards and a progress ring. On the
 * first onShow, a background thread finds the most common front language and up to ten
 * lowest-scored cards, and syncProfile posts the user to the server and caches the returned counts
 * and rewards. purchaseVip restores purchases, posts them to the server and lets a
 * SubscriptionChecker grant, keep or revoke VIP in preferences; revoking comes only after a grace
 * countdown. Preferences are the state these paths share: results are written there first and read
 * back by later binds.
 */
package app.profile;

import android.content.Context;
import android.widget.Toast;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.billing.PurchaseRestorer;
import app.billing.SubscriptionChecker;
import app.card.model.DifficultyLevel;
import app.card.model.Language;
import app.database.ApiCallback;
import app.filter2.ScoredWord;
import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import soldalix.core.App;
import soldalix.data.api.model.CardSmallModel;
import soldalix.data.api.model.RewardModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetProfileModel;
import soldalix.data.api.request.GetSubscribeModel;
import soldalix.data.api.request.SendProfileModel;
import soldalix.data.api.request.SendSubscribeModel;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Snack;

public class ProfilePresenter extends BasePresenter implements PresenterContract {

    /**
     * Cleared by the first onShow, so the card calculation and profile sync run once per presenter
     * instance, while binding repeats on every show.
     */
    public boolean firstLoad = true;
    /**
     * Stops purchaseVip from starting a second restore while one is in flight; every callback path
     * that ends the flow (restore error, failed upload, active or missing subscription) sets it
     * back to false.
     */
    public boolean purchasing = false;

    /**
     * Replaced on each bindProfileView call; onShow binds before syncProfile, so the upload sends
     * the freshly built model.
     */
    public UserModel user;

    public ProfilePresenter(Context context, ProfileView view) {
        super(context, view);
    }

    public final void startCardCalculation() {
        try {
            // Runs calculateHardCards off the calling thread because it reads and sorts every
            // stored word.
            new Thread(this::calculateHardCards).start();
        } catch (Exception e) {
            AppHelpers.reportError("calculateSlectedLanguageAndHardCards", e);
        }
    }

    public final int getWordDifficulty(WordTable word) {
        // The score comes from the front-side statistics only; lower scores sort first in
        // calculateHardCards.
        return new ScoredWord(word.getFrontStat()).getFrontScore();
    }

    public void purchaseVip() {
        // Offline, the disconnect is reported and the flow closes with logout(false) without
        // touching the purchasing flag.
        if (!AppHelpers.isNetworkConnected(context)) {
            ((ProfileView) view).showSnack(Snack.FAIL, getString2(R.string.error_disconnect));
            ((ProfileView) view).logout(false);
        } else {
            // A repeated call while purchasing is true does nothing.
            if (!purchasing) {
                purchasing = true;

                new PurchaseRestorer((PocketlyActivity) context, loader, new PurchaseRestorer.RestoreCallback() {
                    @Override
                    public void onError(int errorCode, boolean close) {
                        // Each known error code maps to its own message; two of them fill the
                        // market name into both placeholders, and any other code is shown inside a
                        // generic message.
                        if (errorCode == 1001) {
                            ((ProfileView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_bazar_404,
                                    getString2(R.string.market_name), getString2(R.string.market_name)));

                        } else if (errorCode == 1002) {
                            ((ProfileView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_not_connect_pay));

                        } else if (errorCode == 1003) {
                            ((ProfileView) view).showSnack(Snack.FAIL, getString2(R.string.payment_error_cancel_pay));

                        } else if (errorCode == 1005) {
                            ((ProfileView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_bazar_account,
                                    getString2(R.string.market_name), getString2(R.string.market_name)));

                        } else {
                            ((ProfileView) view).showSnack(Snack.FAIL, getFormattedString(R.string.payment_error_global, errorCode));
                        }

                        purchasing = false;
                        ((ProfileView) view).logout(false);
                    }

                    @Override
                    public void onRestored(List subscriptions) {
                        // The restored purchases are forwarded to the server, and its reply, which
                        // carries the server time, decides the VIP state rather than the local
                        // restore result.
                        SendSubscribeModel request = new SendSubscribeModel(subscriptions);
                        loader.createLocalStore().getApi(context)
                                .sendSubscribes(request).enqueue(new ApiCallback() {
                            // A code of -1 shows the message text as it is; any other code, e.g.
                            // 500, is formatted into callback_error.
                            @Override
                            public void onFailure(int code, String message) {
                                ((ProfileView) view).showSnack(Snack.FAIL,
                                        code != -1L ? getFormattedString(R.string.callback_error, code) : message);

                                purchasing = false;
                                ((ProfileView) view).logout(false);
                            }

                            @Override
                            public void onSuccess(Object responseModel) {
                                onSubscribeResponse((GetSubscribeModel) responseModel);
                            }

                            public void onSubscribeResponse(GetSubscribeModel model) {
                                // The list goes through listOrEmpty before its size is stored, so
                                // the saved count matches the list the checker receives.
                                model.setSubscribes(AppHelpers.listOrEmpty(model.getSubscribes()));
                                loader.createPrefsManager().setSubscribeCount(model.getSubscribes().size());

                                // The checker is built from the server's time and the
                                // subscriptions; its two callbacks below update preferences and
                                // the view.
                                new SubscriptionChecker(model.getServerTime(), model.getSubscribes()) {
                                    @Override
                                    public void onActiveSubscription(String expireDate, int daysRemains) {

                                        App.container.eventReporter.reportHadSubs(false);

                                        // Only a switch from non-VIP writes the expiry, duration
                                        // and grace count, refreshes widgets and closes with
                                        // logout(true); an already VIP user only gets a
                                        // confirmation and no stored value changes.
                                        if (!loader.createPrefsManager().isVip()) {
                                            loader.createPrefsManager().setVip(true);
                                            loader.createPrefsManager().setVipSku(expireDate);
                                            loader.createPrefsManager().setVipDuration(daysRemains);
                                            // reset the warning counter
                                            loader.createPrefsManager().setVipGraceCount(3);

                                            AppHelpers.updateWidgets(context);
                                            Toast.makeText(context,
                                                    R.string.label_vip_activate,
                                                    Toast.LENGTH_LONG).show();

                                            ((ProfileView) view).logout(true);
                                        } else {
                                            ((ProfileView) view).showSnack(Snack.SUCCESS,
                                                    context.getString(R.string.label_vip_was));

                                            ((ProfileView) view).logout(false);
                                        }

                                        purchasing = false;
                                    }

                                    @Override
                                    public void onNoSubscription() {
                                        if (loader.createPrefsManager().isVip()) {
                                            // Grace countdown for a VIP with no subscription:
                                            // starting from 3, the warnings show 3, 2 and 1, and
                                            // the fourth check finds 0 and revokes VIP.
                                            if (loader.createPrefsManager().getVipGraceCount() > 0) {
                                                // Records when this warning was given, taken from
                                                // profileCheck.
                                                loader.createPrefsManager().setVipWarningDate(App.container.eventReporter.profileCheck.toString());
                                                ((ProfileView) view).showVipWarning(loader.createPrefsManager().getVipGraceCount());
                                                loader.createPrefsManager().setVipGraceCount(loader.createPrefsManager().getVipGraceCount() - 1);

                                            } else {
                                                // Revoking clears the flag, sku and duration, so
                                                // bindProfileView then shows an empty remaining-days
                                                // text.
                                                loader.createPrefsManager().setVip(false);
                                                loader.createPrefsManager().setVipSku("");
                                                loader.createPrefsManager().setVipDuration(0);
                                                // reset the warning counter
                                                loader.createPrefsManager().setVipGraceCount(3);

                                                AppHelpers.updateWidgets(context);
                                                ((ProfileView) view).showVipDialog();
                                            }
                                        } else {
                                            ((ProfileView) view).openPayment();
                                            ((ProfileView) view).showSnack(Snack.SUCCESS, getString2(R.string.label_vip_was_not));
                                        }

                                        // Every outcome of this callback ends the flow and closes
                                        // with logout(false).
                                        purchasing = false;
                                        ((ProfileView) view).logout(false);
                                    }
                                };
                            }
                        });
                    }
                });
            }
        }
    }

    public final int compareByDifficulty(WordTable word1, WordTable word2) {
        // Sorts ascending by front score; the score is rebuilt for both words on every comparison.
        return Integer.compare(getWordDifficulty(word1), getWordDifficulty(word2));
    }

    public final void calculateHardCards() {
        // Reads every stored word; this runs on the worker thread from startCardCalculation.
        List<WordTable> words = loader.createDatabaseHelper().createPaymentRepository().findAll();

        Map<String, Integer> langCount = new HashMap<>();
        // Counts words per front language, e.g. en, en, fr gives en=2 and fr=1.
        for (WordTable item : words) {
            if (langCount.containsKey(item.getFrontLang())) {
                langCount.put(item.getFrontLang(), langCount.get(item.getFrontLang()) + 1);

            } else {
                langCount.put(item.getFrontLang(), 1);
            }
        }

        String mostLang = "";
        int maxCount = 0;
        // The strict > keeps the first entry that reaches the top count, so ties are settled by
        // HashMap iteration order.
        for (Map.Entry<String, Integer> item : langCount.entrySet()) {
            if (item.getValue() > maxCount) {
                mostLang = item.getKey();
                maxCount = item.getValue();
            }
        }

        // The most common front language is mapped through Language.getCorresponding and stored as
        // the selected language, which bindProfileView later puts on the user.
        String lang = Language.getCorresponding(mostLang);
        loader.createPrefsManager().setSelectedLanguage(lang);

        // Sorting a copy leaves the repository list untouched; subList then takes at most the ten
        // lowest scores, e.g. 25 words give 10 and 4 words give 4.
        List<WordTable> reviewCards = new ArrayList<>(words);
        Collections.sort(reviewCards, this::compareByDifficulty);
        List<WordTable> selectedWords = reviewCards.subList(0,
                Math.min(reviewCards.size(), 10));

        List<CardSmallModel> localizedCards = new ArrayList<>();
        for (WordTable card : selectedWords) {
            // Of those, only cards scoring at or below DIFFIC_M_3 are kept, so fewer than ten, or
            // none, may be saved.
            if (getWordDifficulty(card) <= DifficultyLevel.DIFFIC_M_3.value) {
                localizedCards.add(new CardSmallModel(card.getFront(), card.getBehind()));
            }
        }

        // The result is stored in preferences as JSON; nothing goes back to the view from here.
        loader.createPrefsManager().setHardCardsJson(
                new JsonConverter(CardSmallModel.class)
                        .toJson(localizedCards)
        );
    }

    public final void syncProfile(UserModel user) {
        // Offline, the sync is skipped and the view keeps showing the cached counts and rewards.
        if (AppHelpers.isNetworkConnected(context)) {
            SendProfileModel request = new SendProfileModel(user);
            loader.createLocalStore().getApi(context)
                    .sendProfile(request).enqueue(new ApiCallback() {
                @Override
                public void onSuccess(Object responseModel) {
                    onProfileResponse((GetProfileModel) responseModel);
                }

                public void onProfileResponse(GetProfileModel model) {
                    // Each value is cached in preferences before it is shown, so refreshProfile
                    // and onShow can show it later without the network; setScore receives the
                    // friend count.
                    loader.createPrefsManager().setFriendRequestCount(model.getFriendRequestCount());
                    ((ProfileView) view).showNotificationCount(model.getFriendRequestCount());

                    loader.createPrefsManager().setFriendCount(model.getFriendCount());
                    ((ProfileView) view).setScore(model.getFriendCount());

                    // Rewards are written with Gson and read back in bindProfileView through a
                    // JsonConverter for RewardModel.
                    loader.createPrefsManager().setRewardsJson(new Gson().toJson(AppHelpers.listOrEmpty(model.getRewards())));
                    ((ProfileView) view).showRewards(AppHelpers.listOrEmpty(model.getRewards()));
                }
            });
        }
    }

    public void refreshProfile() {
        // Sets the shared flag that the next onShow clears.
        AppConstants.flagVisible = true;
        bindProfileView();
        ((ProfileView) view).setScore(loader.createPrefsManager().getFriendCount());
        ((ProfileView) view).showNotificationCount(loader.createPrefsManager().getFriendRequestCount());
    }

    public void onShow() {
        // Order matters: bindProfileView builds user before syncProfile uploads it on the first
        // show.
        bindProfileView();
        ((ProfileView) view).setScore(loader.createPrefsManager().getFriendCount());
        ((ProfileView) view).showNotificationCount(loader.createPrefsManager().getFriendRequestCount());

        updateProgressRing();

        if (firstLoad) {
            firstLoad = false;

            startCardCalculation();
            syncProfile(user);
        }

        // Clears the flag that refreshProfile sets.
        if (AppConstants.flagVisible) {
            AppConstants.flagVisible = false;
        }
    }

    public final void updateProgressRing() {
        // E.g. 47 items give 7 * 360 / 20 = 126 degrees; multiplying before dividing keeps whole
        // degrees, and exactly 20 or 40 items give 0.
        int itemCount = loader.createDatabaseHelper().createPaymentRepository().countAll();
        // position within the current group of 20, as degrees
        ((ProfileView) view).setProgress((itemCount % 20) * 360 / 20);
    }

    public void bindProfileView() {
        int itemCount = loader.createDatabaseHelper().createPaymentRepository().countAll();

        String remainDays;
        // A VIP whose stored sku passes isSecondLanguageCode gets the unlimited label, other VIPs
        // get the stored day count, and non-VIP users get an empty text.
        if (loader.createPrefsManager().isVip()) {
            if (AppHelpers.isSecondLanguageCode(loader.createPrefsManager().getVipSku())) {
                remainDays = getString2(R.string.profile_vip_unlimted);

            } else {
                remainDays = getFormattedString(R.string.profile_vip_duration, loader.createPrefsManager().getVipDuration());
            }
        } else {
            remainDays = "";
        }

        // A new model on every call; the level label comes from the total item count via
        // pageLabel.
        user = new UserModel();
        user.setMobile(loader.createPrefsManager().getUserMobile());
        user.setUsername(loader.createPrefsManager().getUsername());
        user.setLevel(AppHelpers.pageLabel(itemCount));
        user.setLanguage(loader.createPrefsManager().getSelectedLanguage());
        user.setInfo(loader.createPrefsManager().getInfo());
        // The VIP flag is sent as 1 or 0.
        user.setIsVip(loader.createPrefsManager().isVip() ? 1 : 0);

        ((ProfileView) view).showUser(user, AppHelpers.isSecondLanguageCode(loader.createPrefsManager().getVipSku()), remainDays,
                new JsonConverter(RewardModel.class).toList(loader.createPrefsManager().getRewardsJson()),
                loader.createPrefsManager().getRankToggle());
    }
}
