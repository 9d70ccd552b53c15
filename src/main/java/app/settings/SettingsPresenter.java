/*
 * Writes each settings change from the sheet into the preferences manager obtained through the
 * inherited loader, and reads the saved values back as a SettingsModel for the view. The setters
 * for the five required add-card fields also mark the ChangeAddRequare mission flag; the language,
 * cards display, auto-backup and alert setters only store their value. The view field is cast to
 * SettingsView wherever it is called back.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.drawable.IconCompat;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.util2.AppHelpers;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.add.AddDialog;
import soldalix.model.SettingsModel;
import soldalix.model.enums.Snack;

public class SettingsPresenter extends BasePresenter implements PresenterContract {

    public SettingsPresenter(Context context, SettingsView view) {
        super(context, view);
    }

    public final void pinShortcut(Context context) {
        // If the launcher cannot pin shortcuts, the user gets a FAIL snack instead of a shortcut.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The fixed id "#1" is used for every request; the intent opens AddDialog as a main
            // entry in a new task and closes activities above it if it is already running.
            ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(context, "#1")
            .setIntent(new Intent(context, AddDialog.class).setAction(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            .setShortLabel(getString2(R.string.settings_new_card))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.pic_widget))
            .build();

            // With a null callback, the user's choice in the pin dialog is not reported back.
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
        }
        else {
            ((SettingsView)view).showSnack(Snack.FAIL, getString2(R.string.settings_error_cant_use_shortcut));
        }
    }

    public void setCardsDisplay(String value) {
        // Integer.parseInt throws NumberFormatException for a non-numeric value, so only integer
        // strings belong here.
        loader.createPrefsManager().setCardsDisplay(Integer.parseInt(value));
    }


    public void addShortcut(Context context) {
        pinShortcut(context);
    }

    /**
     * Synchronous: showSettings runs before this method returns.
     */
    public void loadSettings() {
        ((SettingsView)view).showSettings(new SettingsModel(loader));
    }

    public void setAppLanguage(String value) {
        loader.createPrefsManager().setAppLanguage(value);
    }

    public void setActiveIconEnabled(boolean value) {
        loader.createPrefsManager().setActiveAutoBackup(value);
    }

    public void setDescRequired(boolean value) {
        loader.createPrefsManager().setRequareDesc(value);
        AppHelpers.markMissionFlag(loader, "ChangeAddRequare");

    }

    public void setExampleRequired(boolean value) {
        loader.createPrefsManager().setRequareExample(value);
        AppHelpers.markMissionFlag(loader, "ChangeAddRequare");
    }

    public void setReminderEnabled(boolean value) {
        loader.createPrefsManager().setActiveIconDayPassed(value);
    }

    public void setIssueRequired(boolean value) {
        loader.createPrefsManager().setRequareIssue(value);
        AppHelpers.markMissionFlag(loader, "ChangeAddRequare");
    }

    public void setMediaRequired(boolean value) {
        loader.createPrefsManager().setRequareMedia(value);
        AppHelpers.markMissionFlag(loader, "ChangeAddRequare");
    }

    public void setPhoneticRequired(boolean value) {
        loader.createPrefsManager().setRequarePhonetic(value);
        AppHelpers.markMissionFlag(loader, "ChangeAddRequare");
    }
}
