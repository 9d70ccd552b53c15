package profile;

import android.content.Context;

import app.base.BasePresenter;
import base.PresenterContract;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import network.ApiCallback;
import storage.StorageFolder;
import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetUserCodeModel;
import soldalix.data.api.request.SendProfileModel;
import soldalix.model.enums.Snack;

public class ProfilePresenter extends BasePresenter implements PresenterContract {

    public ProfilePresenter(Context context, ProfileView view) {
        super(context, view);
    }

    public void requestUserCode() {
        // A user code is fetched only once. While one is stored, the request is refused with a
        // dialog. resetProfile clears the code, which allows a new fetch.
        if (dataManager.settings().getUserCode().isEmpty()) {
            dataManager.apiClient().getService(context).fetchUserCode().enqueue(new ApiCallback<GetUserCodeModel>() {
                @Override
                public void onSuccess(GetUserCodeModel body) {
                    handleUserCodeReceived(body);
                }

                @Override
                public void onFailure(int code, String errorMessage) {
                    ((ProfileView) view).showSnack(Snack.FAIL, (code == -1) ? errorMessage : getFormattedString(R.string.callback_error, code));
                }

                public void handleUserCodeReceived(GetUserCodeModel body) {
                    // A null code is stored as an empty string, so the check above still treats
                    // the user as having no code and a later request can try again.
                    String userCode = AppHelpers.stringOrEmpty(body.getUserCode());
                    ((ProfileView) view).showSnack(Snack.SUCCESS, getString(R.string.profile_usercode_received));
                    dataManager.settings().setUserCode(userCode);
                    ((ProfileView) view).showUserId(userCode);
                }

            });

        } else {
            ((ProfileView) view).showDialogError(getString(R.string.account_error_has_code));
        }
    }

    /**
     * Wipes every table and setting in place on the calling thread. Order matters: the file sweep
     * near the end runs after the source file table is emptied, so it finds no row for any file
     * and deletes every file under the source folder.
     */
    public void resetProfile() {
        // Clear current user data
        dataManager.database().sourceFileDao().deleteAll();
        dataManager.database().wordDao().deleteAll();
        dataManager.database().cardDao().deleteAll();
        dataManager.database().categoryDao().deleteAll();
        dataManager.database().noteDao().deleteAll();
        dataManager.database().reviewDao().deleteAll();
        dataManager.database().visualDao().deleteAll();
        dataManager.database().visualItemDao().deleteAll();

        // Reset App Settings
        dataManager.settings().setLastBackupTime(0L);
        dataManager.settings().setBackupFileName("");
        dataManager.settings().setLastSyncTime(0L);
        dataManager.settings().setSyncState("-#$");
        dataManager.settings().setSyncToken("");
        dataManager.settings().setEmail("");
        dataManager.settings().setUsername("");
        dataManager.settings().setPhone("");
        dataManager.settings().setAvatar("");
        dataManager.settings().setInfo("");
        dataManager.settings().setToken("");
        // Clearing the code lets requestUserCode fetch a new one.
        dataManager.settings().setUserCode("");
        dataManager.settings().setPremium(false);
        dataManager.settings().setPremiumExpireTime(-1L);
        dataManager.settings().setPremiumSku("");
        dataManager.settings().setPurchaseTime(0L);
        dataManager.settings().setPurchaseCount(0);
        dataManager.settings().setFreeTrialCount(3);
        dataManager.settings().setPurchaseCheckTime(0L);
        dataManager.settings().setCardFrontMode(0);
        dataManager.settings().setCardBackMode(0);
        dataManager.settings().setStreakDays(0);
        dataManager.settings().setStreakDate("");
        dataManager.settings().setStreakRecord(0);
        dataManager.settings().setAutoBackup(false);
        dataManager.settings().setAutoSync(false);

        dataManager.settings().setPageSize(20);

        // Language choices go back to the defaults held on the settings object, not to fixed
        // values.
        dataManager.settings().setDictionaryLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setDictionaryNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setDictionaryNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setAppLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setFlashcardLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setFlashcardNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setReminderEnabled(false);
        dataManager.settings().setReviewLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setReviewNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setReviewOrder(0);
        dataManager.settings().setReviewDays("7");
        dataManager.settings().setReviewMode(0);

        dataManager.settings().setLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setDailyNewWords(20);
        dataManager.settings().setDailyReviews(10);
        dataManager.settings().setSoundEnabled(true);
        dataManager.settings().setSoundName("");
        dataManager.settings().setVibrationEnabled(false);

        dataManager.settings().setTranslateSourceLanguage(dataManager.settings().defaultSourceLanguage);
        dataManager.settings().setNoteLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setNoteNativeLanguage(dataManager.settings().defaultNativeLanguage);
        dataManager.settings().setTranslateTargetLanguage(dataManager.settings().defaultTargetLanguage);
        dataManager.settings().setStoryLearnLanguage(dataManager.settings().defaultLearnLanguage);
        dataManager.settings().setStoryNativeLanguage(dataManager.settings().defaultNativeLanguage);

        dataManager.settings().setTranslateAuto(false);
        dataManager.settings().setLastOpenedId("0");
        dataManager.settings().setLearnVoice("");
        dataManager.settings().setLearnSpeechRate(dataManager.settings().defaultSpeechRate);
        dataManager.settings().setNativeVoice("");
        dataManager.settings().setNativeSpeechRate(dataManager.settings().defaultSpeechRate);

        dataManager.settings().setThemeMode(0);
        dataManager.settings().setDarkMode(false);

        dataManager.settings().setFullScreen(false);
        dataManager.settings().setFontName("0");
        dataManager.settings().setBoldFont(false);

        dataManager.settings().setFontSize(0);
        dataManager.settings().setBackupFolder("");

        // Remove files that are no longer referenced in the database
        deleteUnusedFiles(StorageFolder.FOLDER_SOURCE.getFile());

        App.container.reset();
        ((ProfileView) view).showSnack(Snack.SUCCESS, getString(R.string.profile_reset_all));
    }

    public void showAccountInfo() {
        ((ProfileView) view).showProfile(dataManager.settings().getUsername(), dataManager.settings().getEmail(), dataManager.settings().getUserCode(), dataManager.settings().getInfo());
    }

    /**
     * Walks the folder tree depth first and deletes each plain file whose name has no
     * sourceFileDao row. Matching uses the bare file name, so a file in any subfolder is kept if
     * any row uses that name. Folders are never deleted. A missing folder, or one that listFiles
     * cannot read, gives 0. Returns how many files delete() was called on.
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
                        if (dataManager.database().sourceFileDao().findByName(child.getName()) == null) {
                            child.delete();
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public void showSecondaryInfo() {
        ((ProfileView) view).editBio(dataManager.settings().getInfo());
    }

    public void showPrimaryInfo() {
        ((ProfileView) view).editUsername(dataManager.settings().getUsername());
    }

    /**
     * Only the info field is set on the outgoing model. The stored info and the bio view change
     * only after the server accepts it. On failure the local value stays as it was.
     */
    public void updateInfo(final String info) {
        UserModel model = new UserModel();
        model.setInfo(info);

        dataManager.apiClient().getService(context).sendProfile(new SendProfileModel(model)).enqueue(new ApiCallback<BaseGetModel>() {
            @Override
            public void onSuccess(BaseGetModel body) {
                handleInfoSaved(body);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ((ProfileView) view).showDialogError((code == -1) ? errorMessage : getFormattedString(R.string.callback_error, code));
            }

            public void handleInfoSaved(BaseGetModel body) {
                ((ProfileView) view).showSnack(Snack.SUCCESS, context.getString(R.string.profile_info_updated));
                dataManager.settings().setInfo(info);
                ((ProfileView) view).showBio(info);
            }

        });

    }

    /**
     * Works like updateInfo for the username: the local setting and the view are updated only
     * after the request succeeds.
     */
    public void updateUsername(final String username) {
        UserModel model = new UserModel();
        model.setUsername(username);

        dataManager.apiClient().getService(context).sendProfile(new SendProfileModel(model)).enqueue(new ApiCallback<BaseGetModel>() {
            @Override
            public void onSuccess(BaseGetModel body) {
                handleUsernameSaved(body);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ((ProfileView) view).showDialogError((code == -1) ? errorMessage : getFormattedString(R.string.callback_error, code));
            }

            public void handleUsernameSaved(BaseGetModel body) {
                ((ProfileView) view).showSnack(Snack.SUCCESS, getString(R.string.profile_username_updated));
                dataManager.settings().setUsername(username);
                ((ProfileView) view).showUsername(username);
            }

        });

    }

}
