/*
 * Gathers the twenty-two child views of the bottomsheet_settings_theme layout under one
 * CoordinatorLayout root so callers reach them as final fields. Both inflate methods build the
 * tree and end in bind, and bind can also be called alone on a root inflated elsewhere. bind
 * searches the tree once per id in a fixed order and passes the results to the constructor. The
 * object keeps no state beyond these references and never reassigns them. If any child is absent,
 * bind builds nothing and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ImageTextView;

public final class BottomsheetSettingsThemeBinding implements ViewBinding {
  /**
   * This is the root that bind received, kept with its cast type, and getRoot returns this same
   * instance.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableLayout elSettAnim;

  @NonNull
  public final ExpandableLayout elSettFontSize;

  @NonNull
  public final ExpandableLayout elSettSound;

  @NonNull
  public final ExpandableLayout elSettThemeApp;

  @NonNull
  public final ExpandableLayout elSettThemeBackground;

  @NonNull
  public final ImageView ivSettFontSizeDown;

  @NonNull
  public final ImageView ivSettFontSizeUp;

  @NonNull
  public final LinearLayout llLeitnerSettingsOptions;

  @NonNull
  public final LinearLayout llSettAnim;

  @NonNull
  public final LinearLayout llSettFontSize;

  @NonNull
  public final LinearLayout llSettSound;

  @NonNull
  public final LinearLayout llSettThemeApp;

  @NonNull
  public final LinearLayout llSettThemeBackground;

  @NonNull
  public final SwitchCompat swSettAnim;

  @NonNull
  public final SwitchCompat swSettSound;

  @NonNull
  public final SwitchCompat swSettThemeBackground;

  @NonNull
  public final TextView tvLeitnerSettingsTitle;

  @NonNull
  public final TextView tvSettFontSize;

  @NonNull
  public final TextView tvSettThemeAppChoose;

  /**
   * Declared as ImageTextView, so the view under this id must be that type or a subclass, or bind
   * throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ImageTextView tvSettThemeDarkSpn;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass, whatever its prefix
   * suggests.
   */
  @NonNull
  public final Button tvSettingsThemeCancel;

  @NonNull
  public final View vLeitnerSettingsHandler;

  /**
   * Stores each argument as given, with no lookups or checks. bind is the caller in this code and
   * supplies the arguments in this parameter order.
   */
  public BottomsheetSettingsThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableLayout elSettAnim, @NonNull ExpandableLayout elSettFontSize,
      @NonNull ExpandableLayout elSettSound, @NonNull ExpandableLayout elSettThemeApp,
      @NonNull ExpandableLayout elSettThemeBackground, @NonNull ImageView ivSettFontSizeDown,
      @NonNull ImageView ivSettFontSizeUp, @NonNull LinearLayout llLeitnerSettingsOptions,
      @NonNull LinearLayout llSettAnim, @NonNull LinearLayout llSettFontSize,
      @NonNull LinearLayout llSettSound, @NonNull LinearLayout llSettThemeApp,
      @NonNull LinearLayout llSettThemeBackground, @NonNull SwitchCompat swSettAnim,
      @NonNull SwitchCompat swSettSound, @NonNull SwitchCompat swSettThemeBackground,
      @NonNull TextView tvLeitnerSettingsTitle, @NonNull TextView tvSettFontSize,
      @NonNull TextView tvSettThemeAppChoose, @NonNull ImageTextView tvSettThemeDarkSpn,
      @NonNull Button tvSettingsThemeCancel, @NonNull View vLeitnerSettingsHandler) {
    this.rootView = rootView;
    this.elSettAnim = elSettAnim;
    this.elSettFontSize = elSettFontSize;
    this.elSettSound = elSettSound;
    this.elSettThemeApp = elSettThemeApp;
    this.elSettThemeBackground = elSettThemeBackground;
    this.ivSettFontSizeDown = ivSettFontSizeDown;
    this.ivSettFontSizeUp = ivSettFontSizeUp;
    this.llLeitnerSettingsOptions = llLeitnerSettingsOptions;
    this.llSettAnim = llSettAnim;
    this.llSettFontSize = llSettFontSize;
    this.llSettSound = llSettSound;
    this.llSettThemeApp = llSettThemeApp;
    this.llSettThemeBackground = llSettThemeBackground;
    this.swSettAnim = swSettAnim;
    this.swSettSound = swSettSound;
    this.swSettThemeBackground = swSettThemeBackground;
    this.tvLeitnerSettingsTitle = tvLeitnerSettingsTitle;
    this.tvSettFontSize = tvSettFontSize;
    this.tvSettThemeAppChoose = tvSettThemeAppChoose;
    this.tvSettThemeDarkSpn = tvSettThemeDarkSpn;
    this.tvSettingsThemeCancel = tvSettingsThemeCancel;
    this.vLeitnerSettingsHandler = vLeitnerSettingsHandler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated with attachToRoot false even when attaching is requested. The
    // inflater then uses parent only for layout parameters and returns the layout's own root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.bottomsheet_settings_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSettingsThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave with a single break, skipping the
    // constructor, while id keeps the value of that lookup for the error path below.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are absent
      // the message names the earliest one in this sequence, starting here with elSettAnim.
      id = R.id.elSettAnim;
      ExpandableLayout elSettAnim = ViewBindings.findChildViewById(rootView, id);
      if (elSettAnim == null) {
        break missingId;
      }

      id = R.id.elSettFontSize;
      ExpandableLayout elSettFontSize = ViewBindings.findChildViewById(rootView, id);
      if (elSettFontSize == null) {
        break missingId;
      }

      id = R.id.elSettSound;
      ExpandableLayout elSettSound = ViewBindings.findChildViewById(rootView, id);
      if (elSettSound == null) {
        break missingId;
      }

      id = R.id.elSettThemeApp;
      ExpandableLayout elSettThemeApp = ViewBindings.findChildViewById(rootView, id);
      if (elSettThemeApp == null) {
        break missingId;
      }

      id = R.id.elSettThemeBackground;
      ExpandableLayout elSettThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (elSettThemeBackground == null) {
        break missingId;
      }

      id = R.id.ivSettFontSizeDown;
      ImageView ivSettFontSizeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSettFontSizeDown == null) {
        break missingId;
      }

      id = R.id.ivSettFontSizeUp;
      ImageView ivSettFontSizeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSettFontSizeUp == null) {
        break missingId;
      }

      id = R.id.llLeitnerSettingsOptions;
      LinearLayout llLeitnerSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llLeitnerSettingsOptions == null) {
        break missingId;
      }

      id = R.id.llSettAnim;
      LinearLayout llSettAnim = ViewBindings.findChildViewById(rootView, id);
      if (llSettAnim == null) {
        break missingId;
      }

      id = R.id.llSettFontSize;
      LinearLayout llSettFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llSettFontSize == null) {
        break missingId;
      }

      id = R.id.llSettSound;
      LinearLayout llSettSound = ViewBindings.findChildViewById(rootView, id);
      if (llSettSound == null) {
        break missingId;
      }

      id = R.id.llSettThemeApp;
      LinearLayout llSettThemeApp = ViewBindings.findChildViewById(rootView, id);
      if (llSettThemeApp == null) {
        break missingId;
      }

      id = R.id.llSettThemeBackground;
      LinearLayout llSettThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (llSettThemeBackground == null) {
        break missingId;
      }

      id = R.id.swSettAnim;
      SwitchCompat swSettAnim = ViewBindings.findChildViewById(rootView, id);
      if (swSettAnim == null) {
        break missingId;
      }

      id = R.id.swSettSound;
      SwitchCompat swSettSound = ViewBindings.findChildViewById(rootView, id);
      if (swSettSound == null) {
        break missingId;
      }

      id = R.id.swSettThemeBackground;
      SwitchCompat swSettThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (swSettThemeBackground == null) {
        break missingId;
      }

      id = R.id.tvLeitnerSettingsTitle;
      TextView tvLeitnerSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettFontSize;
      TextView tvSettFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSettFontSize == null) {
        break missingId;
      }

      id = R.id.tvSettThemeAppChoose;
      TextView tvSettThemeAppChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSettThemeAppChoose == null) {
        break missingId;
      }

      id = R.id.tvSettThemeDarkSpn;
      ImageTextView tvSettThemeDarkSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettThemeDarkSpn == null) {
        break missingId;
      }

      id = R.id.tvSettingsThemeCancel;
      Button tvSettingsThemeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsThemeCancel == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every field has a view and the constructor call
      // below is reached.
      id = R.id.vLeitnerSettingsHandler;
      View vLeitnerSettingsHandler = ViewBindings.findChildViewById(rootView, id);
      if (vLeitnerSettingsHandler == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException when bind is given a root
      // of another type, even if every child was found.
      return new BottomsheetSettingsThemeBinding((CoordinatorLayout) rootView, elSettAnim,
          elSettFontSize, elSettSound, elSettThemeApp, elSettThemeBackground, ivSettFontSizeDown,
          ivSettFontSizeUp, llLeitnerSettingsOptions, llSettAnim, llSettFontSize, llSettSound,
          llSettThemeApp, llSettThemeBackground, swSettAnim, swSettSound, swSettThemeBackground,
          tvLeitnerSettingsTitle, tvSettFontSize, tvSettThemeAppChoose, tvSettThemeDarkSpn,
          tvSettingsThemeCancel, vLeitnerSettingsHandler);
    }
    // This is reached only by a break. For example, if the first seven lookups succeed and
    // llLeitnerSettingsOptions is absent, id holds R.id.llLeitnerSettingsOptions and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
