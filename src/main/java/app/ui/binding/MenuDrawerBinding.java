/*
 * Holds typed references to the views of a navigation menu whose root is a LinearLayout: two
 * header images, thirteen LinearLayout entries, three texts and an alert view. Only bind is
 * offered, so the menu must already be inflated by other code and its root passed in. bind checks
 * nineteen ids in a fixed order and fails with a NullPointerException naming the first one that is
 * absent. On success the root is stored twice, as root and as menuRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Each field points into the one view tree passed to bind. The binding holds references, not
 * copies, so changes made through a field show in that tree.
 */
public final class MenuDrawerBinding implements ViewBinding {
  /**
   * Same LinearLayout that bind stores as menuRoot; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView versionIcon;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout backupItem;

  @NonNull
  public final LinearLayout educateItem;

  @NonNull
  public final LinearLayout exportItem;

  @NonNull
  public final LinearLayout guideItem;

  @NonNull
  public final LinearLayout missionItem;

  @NonNull
  public final LinearLayout newsItem;

  @NonNull
  public final LinearLayout questItem;

  @NonNull
  public final LinearLayout rateItem;

  /**
   * Not looked up by id. bind fills it with the root itself, so a binding made by bind has it
   * equal to root.
   */
  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final LinearLayout shareItem;

  @NonNull
  public final LinearLayout studioItem;

  @NonNull
  public final LinearLayout targetItem;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView newsCountText;

  @NonNull
  public final View guideAlert;

  /**
   * rootView and menuRoot are separate parameters, and bind passes the same LinearLayout for both.
   */
  public MenuDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerLogo,
      @NonNull ImageView versionIcon, @NonNull LinearLayout aboutItem,
      @NonNull LinearLayout backupItem, @NonNull LinearLayout educateItem,
      @NonNull LinearLayout exportItem, @NonNull LinearLayout guideItem,
      @NonNull LinearLayout missionItem, @NonNull LinearLayout newsItem,
      @NonNull LinearLayout questItem, @NonNull LinearLayout rateItem,
      @NonNull LinearLayout menuRoot, @NonNull LinearLayout settingsItem,
      @NonNull LinearLayout shareItem, @NonNull LinearLayout studioItem,
      @NonNull LinearLayout targetItem, @NonNull TextView brandText, @NonNull TextView versionText,
      @NonNull TextView newsCountText, @NonNull View guideAlert) {
    this.root = rootView;
    this.headerLogo = headerLogo;
    this.versionIcon = versionIcon;
    this.aboutItem = aboutItem;
    this.backupItem = backupItem;
    this.educateItem = educateItem;
    this.exportItem = exportItem;
    this.guideItem = guideItem;
    this.missionItem = missionItem;
    this.newsItem = newsItem;
    this.questItem = questItem;
    this.rateItem = rateItem;
    this.menuRoot = menuRoot;
    this.settingsItem = settingsItem;
    this.shareItem = shareItem;
    this.studioItem = studioItem;
    this.targetItem = targetItem;
    this.brandText = brandText;
    this.versionText = versionText;
    this.newsCountText = newsCountText;
    this.guideAlert = guideAlert;
  }

  /**
   * Returns the LinearLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No inflate overloads exist here, so callers inflate the menu's layout themselves and pass its
   * root.
   */
  @NonNull
  public static MenuDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view. If the root lacks llMenuAbout, the
    // two header images are found first, then the third lookup breaks and llMenuAbout is reported.
    missingId: {
      id = R.id.ivMenuHeaderLogo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, R.id.ivMenuHeaderLogo);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.ivMenuHeaderVersionIcon;
      ImageView versionIcon = ViewBindings.findChildViewById(rootView, R.id.ivMenuHeaderVersionIcon);
      if (versionIcon == null) {
        break missingId;
      }

      id = R.id.llMenuAbout;
      LinearLayout aboutItem = ViewBindings.findChildViewById(rootView, R.id.llMenuAbout);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.llMenuBackup;
      LinearLayout backupItem = ViewBindings.findChildViewById(rootView, R.id.llMenuBackup);
      if (backupItem == null) {
        break missingId;
      }

      id = R.id.llMenuEducate;
      LinearLayout educateItem = ViewBindings.findChildViewById(rootView, R.id.llMenuEducate);
      if (educateItem == null) {
        break missingId;
      }

      id = R.id.llMenuExport;
      LinearLayout exportItem = ViewBindings.findChildViewById(rootView, R.id.llMenuExport);
      if (exportItem == null) {
        break missingId;
      }

      id = R.id.llMenuGuide;
      LinearLayout guideItem = ViewBindings.findChildViewById(rootView, R.id.llMenuGuide);
      if (guideItem == null) {
        break missingId;
      }

      id = R.id.llMenuMission;
      LinearLayout missionItem = ViewBindings.findChildViewById(rootView, R.id.llMenuMission);
      if (missionItem == null) {
        break missingId;
      }

      id = R.id.llMenuNews;
      LinearLayout newsItem = ViewBindings.findChildViewById(rootView, R.id.llMenuNews);
      if (newsItem == null) {
        break missingId;
      }

      id = R.id.llMenuQuest;
      LinearLayout questItem = ViewBindings.findChildViewById(rootView, R.id.llMenuQuest);
      if (questItem == null) {
        break missingId;
      }

      id = R.id.llMenuRate;
      LinearLayout rateItem = ViewBindings.findChildViewById(rootView, R.id.llMenuRate);
      if (rateItem == null) {
        break missingId;
      }

      // This cast sits among the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the first eleven ids were found; if one of those is missing,
      // the NullPointerException for it comes first.
      LinearLayout menuRoot = (LinearLayout) rootView;

      id = R.id.llMenuSettings;
      LinearLayout settingsItem = ViewBindings.findChildViewById(rootView, R.id.llMenuSettings);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.llMenuShare;
      LinearLayout shareItem = ViewBindings.findChildViewById(rootView, R.id.llMenuShare);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.llMenuStudio;
      LinearLayout studioItem = ViewBindings.findChildViewById(rootView, R.id.llMenuStudio);
      if (studioItem == null) {
        break missingId;
      }

      id = R.id.llMenuTarget;
      LinearLayout targetItem = ViewBindings.findChildViewById(rootView, R.id.llMenuTarget);
      if (targetItem == null) {
        break missingId;
      }

      id = R.id.tvMenuHeaderBrand;
      TextView brandText = ViewBindings.findChildViewById(rootView, R.id.tvMenuHeaderBrand);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tvMenuHeaderVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, R.id.tvMenuHeaderVersion);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tvMenuNewsCount;
      TextView newsCountText = ViewBindings.findChildViewById(rootView, R.id.tvMenuNewsCount);
      if (newsCountText == null) {
        break missingId;
      }

      id = R.id.vMenuGuideAlert;
      View guideAlert = ViewBindings.findChildViewById(rootView, R.id.vMenuGuideAlert);
      if (guideAlert == null) {
        break missingId;
      }

      // menuRoot fills both the root slot and the menuRoot slot.
      return new MenuDrawerBinding(menuRoot, headerLogo, versionIcon, aboutItem,
          backupItem, educateItem, exportItem, guideItem, missionItem, newsItem, questItem,
          rateItem, menuRoot, settingsItem, shareItem, studioItem, targetItem, brandText,
          versionText, newsCountText, guideAlert);
    }
    // Turns the int id into its package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
