/*
 * Drives a profile screen by reading stored account values from the preferences manager and
 * pushing them to a ProfileView. It sends username and bio edits to the server and stores them
 * locally only once the server accepts them, requests a user code once per account, and wipes
 * local data on reset. Each network call is enqueued with an ApiCallback, so its result arrives
 * later through onSuccess or onFailure, and both paths end by updating the view. The inherited
 * view field is cast to ProfileView at every use, which holds because the constructor only accepts
 * a ProfileView.
 */
package profile;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import app.database.ApiCallback;
import app.database.LocalDatabase;
import app.storage.StorageFolder;
import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetProfileModel;
import soldalix.data.api.request.GetUserCodeModel;
import soldalix.data.api.request.SendProfileModel;
import soldalix.model.enums.Snack;

public class ProfilePresenter extends BasePresenter implements PresenterContract {

    /**
     * The context and view go to BasePresenter; view, context and loader used below are inherited
     * fields, not declared here.
     */
    public ProfilePresenter(Context context, ProfileView view) {
        super(context, view);
    }

    /**
     * An empty stored code means the account has none yet, so the server is asked only then; once
     * a code is stored, further calls show an error dialog instead, until resetProfile empties it
     * again.
     */
    public void requestUserCode() {
        if (loader.createPrefsManager().getUserCode().isEmpty()) {
            // enqueue returns at once; the callback methods below run when the request finishes,
            // so the view is updated later, not before this method returns.
            loader.createLocalStore().getApi(context).fetchUserCode().enqueue(new ApiCallback<GetUserCodeModel>() {
                @Override
                public void onSuccess(GetUserCodeModel body) {
                    handleUserCodeReceived(body);
                }

                // NO_ANSWER carries its own message, which is shown as is; any other code is
                // formatted into the callback_error string, e.g. 500 fills that template with 500.
                @Override
                public void onFailure(int code, String errorMessage) {
                    ((ProfileView) view).showSnack(Snack.FAIL, (code == ApiCallback.NO_ANSWER) ? errorMessage : getFormattedString(R.string.callback_error, code));
                }

                // The code goes through stringOrEmpty before use, then is stored before being
                // shown, so a later requestUserCode call already takes the error branch.
                public void handleUserCodeReceived(GetUserCodeModel body) {
                    String userCode = AppHelpers.stringOrEmpty(body.getUserCode());
                    ((ProfileView) view).showSnack(Snack.SUCCESS, getString2(R.string.profile_usercode_received));
                    loader.createPrefsManager().setUserCode(userCode);
                    ((ProfileView) view).showUserId(userCode);
                }

            });

        } else {
            ((ProfileView) view).showDialogError(getString2(R.string.account_error_has_code));
        }
    }

    /**
     * Runs entirely on the calling thread in a fixed order: database tables first, then each
     * preference set to a literal start value or to one of the manager's default fields, then
     * unreferenced files removed, and only then App.container reset and the success snack shown.
     */
    public void resetProfile() {
        // Clear current user data
        loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
        loader.createDatabaseHelper().createPaymentRepository().deleteAllWords();
        loader.createDatabaseHelper().createUserRepository().deleteAll();
        loader.createDatabaseHelper().createQuizRepository().deleteAll();
        loader.createDatabaseHelper().createProgressRepository().deleteAll();
        loader.createDatabaseHelper().createRankRepository().deleteAll();
        loader.createDatabaseHelper().createSettingsRepository().deleteAll();

        // Reset App Settings
        loader.createPrefsManager().setLastBackupTime(0L);
        // String preferences are cleared to the empty string, which requestUserCode and the other
        // readers treat as unset.
        loader.createPrefsManager().setBackupFileName("");
        loader.createPrefsManager().setLastSyncTime(0L);
        loader.createPrefsManager().setSyncState("-#$");
        loader.createPrefsManager().setSyncToken("");
        loader.createPrefsManager().setUserMobile("");
        loader.createPrefsManager().setUsername("");
        loader.createPrefsManager().setPhone("");
        loader.createPrefsManager().setAvatar("");
        loader.createPrefsManager().setInfo("");
        loader.createPrefsManager().setToken("");
        LocalDatabase.reset();
        // Emptying the user code here re-enables requestUserCode for the next account.
        loader.createPrefsManager().setUserCode("");
        loader.createPrefsManager().setVip(false);
        loader.createPrefsManager().setPremiumExpireTime(-1L);
        loader.createPrefsManager().setVipSku("");
        loader.createPrefsManager().setVipDuration(0);
        loader.createPrefsManager().setVipType(0);
        loader.createPrefsManager().setSubscribeCount(0);
        loader.createPrefsManager().setPurchaseTime(0L);
        loader.createPrefsManager().setPurchaseCount(0);
        // The free-trial count restarts at 3 rather than 0, unlike the purchase counters around
        // it.
        loader.createPrefsManager().setFreeTrialCount(3);
        loader.createPrefsManager().setPurchaseCheckTime(0L);
        loader.createPrefsManager().setCardFrontMode(0);
        loader.createPrefsManager().setCardBackMode(0);
        loader.createPrefsManager().setStreakDays(0);
        loader.createPrefsManager().setStreakDate("");
        loader.createPrefsManager().setStreakRecord(0);
        loader.createPrefsManager().setActiveAutoBackup(false);
        loader.createPrefsManager().setAutoSync(false);

        // Page size, daily new words and daily reviews go back to 20, 20 and 10.
        loader.createPrefsManager().setPageSize(20);

        // Language preferences take the manager's default fields rather than literals, so changing
        // those defaults also changes what a reset restores.
        loader.createPrefsManager().setDictionaryLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setDictionaryNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setDictionaryNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setAppLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setFlashcardLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setFlashcardNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setActiveIconDayPassed(false);
        loader.createPrefsManager().setReviewLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setReviewNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setReviewOrder(0);
        // Review days is stored as the string "7", not as a number.
        loader.createPrefsManager().setReviewDays("7");
        loader.createPrefsManager().setReviewMode(0);

        loader.createPrefsManager().setLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setDailyNewWords(20);
        loader.createPrefsManager().setDailyReviews(10);
        loader.createPrefsManager().setActiveSound(true);
        loader.createPrefsManager().setSoundName("");
        loader.createPrefsManager().setActiveVibrate(false);

        loader.createPrefsManager().setTranslateSourceLanguage(loader.createPrefsManager().defaultSourceLanguage);
        loader.createPrefsManager().setNoteLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setNoteNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);
        loader.createPrefsManager().setTranslateTargetLanguage(loader.createPrefsManager().defaultTargetLanguage);
        loader.createPrefsManager().setStoryLearnLanguage(loader.createPrefsManager().defaultLearnLanguage);
        loader.createPrefsManager().setStoryNativeLanguage(loader.createPrefsManager().defaultNativeLanguage);

        loader.createPrefsManager().setTranslateAuto(false);
        loader.createPrefsManager().setLastOpenedId("0");
        loader.createPrefsManager().setLearnVoice("");
        loader.createPrefsManager().setLearnSpeechRate(loader.createPrefsManager().defaultSpeechRate);
        loader.createPrefsManager().setNativeVoice("");
        loader.createPrefsManager().setNativeSpeechRate(loader.createPrefsManager().defaultSpeechRate);

        loader.createPrefsManager().setThemeDark(0);
        loader.createPrefsManager().setDarkTheme(false);

        loader.createPrefsManager().setFullScreen(false);
        loader.createPrefsManager().setFontName("0");
        loader.createPrefsManager().setBoldFont(false);

        loader.createPrefsManager().setFontSize(0);
        loader.createPrefsManager().setBackupFolder("");

        // Remove files that are no longer referenced in the database
        deleteUnusedFiles(StorageFolder.FOLDER_SOURCE.getFile());

        // The container is reset after every store is cleared, so nothing it rebuilds sees the old
        // user's data.
        App.container.reset();
        ((ProfileView) view).showSnack(Snack.SUCCESS, getString2(R.string.profile_reset_all));
    }

    public void showAccountInfo() {
        ((ProfileView) view).showProfile(loader.createPrefsManager().getUsername(), loader.createPrefsManager().getUserMobile(), loader.createPrefsManager().getUserCode(), loader.createPrefsManager().getInfo());
    }

    /**
     * Walks the folder depth first, recursing into each subfolder, and removes each plain file
     * whose name no payment-repository row matches through findByFront; subfolders themselves
     * stay. A missing folder, or one whose listFiles returns null, yields 0. Example: a.jpg
     * matched and sub/b.jpg unmatched gives one deletion and returns 1.
     */
    public final int deleteUnusedFiles(File file) {
        int count = 0;
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        count += deleteUnusedFiles(child);
                    } else {
                        if (loader.createDatabaseHelper().createPaymentRepository().findByFront(child.getName()) == null) {
                            child.delete();
                            // The count rises whenever delete is called, whatever delete returns.
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Fills the bio editor with the stored info; updateInfo is what saves an edit.
     */
    public void showSecondaryInfo() {
        ((ProfileView) view).editBio(loader.createPrefsManager().getInfo());
    }

    /**
     * Fills the username editor with the stored name; updateUsername is what saves an edit.
     */
    public void showPrimaryInfo() {
        ((ProfileView) view).editUsername(loader.createPrefsManager().getUsername());
    }

    /**
     * The request model carries only info; local storage and the view change only in onSuccess, so
     * a failed call leaves the old bio in place. info is final because the callback captures it.
     */
    public void updateInfo(final String info) {
        UserModel model = new UserModel();
        model.setInfo(info);

        loader.createLocalStore().getApi(context).sendProfile(new SendProfileModel(model)).enqueue(new ApiCallback<GetProfileModel>() {
            @Override
            public void onSuccess(GetProfileModel body) {
                handleInfoSaved(body);
            }

            // Failures here open an error dialog, unlike requestUserCode, which shows a snack.
            @Override
            public void onFailure(int code, String errorMessage) {
                ((ProfileView) view).showDialogError((code == ApiCallback.NO_ANSWER) ? errorMessage : getFormattedString(R.string.callback_error, code));
            }

            // The response body is not read; the value stored is the one that was sent.
            public void handleInfoSaved(BaseGetModel body) {
                ((ProfileView) view).showSnack(Snack.SUCCESS, context.getString(R.string.profile_info_updated));
                loader.createPrefsManager().setInfo(info);
                ((ProfileView) view).showBio(info);
            }

        });

    }

    /**
     * Same flow as updateInfo, for the username: send, then store and show only on success.
     */
    public void updateUsername(final String username) {
        UserModel model = new UserModel();
        model.setUsername(username);

        loader.createLocalStore().getApi(context).sendProfile(new SendProfileModel(model)).enqueue(new ApiCallback<GetProfileModel>() {
            @Override
            public void onSuccess(GetProfileModel body) {
                handleUsernameSaved(body);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ((ProfileView) view).showDialogError((code == ApiCallback.NO_ANSWER) ? errorMessage : getFormattedString(R.string.callback_error, code));
            }

            // The username stored is the argument sent, not anything taken from the response.
            public void handleUsernameSaved(BaseGetModel body) {
                ((ProfileView) view).showSnack(Snack.SUCCESS, getString2(R.string.profile_username_updated));
                loader.createPrefsManager().setUsername(username);
                ((ProfileView) view).showUsername(username);
            }

        });

    }

}
