/*
 * Binds the views of the activity_settings layout, a ScrollView holding four ConstraintLayout
 * sections and five icons, to final fields. inflate builds the tree and passes it to bind. bind
 * looks up nine ids in order and either returns one instance holding them all or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

/** Binding class for R.layout.activity_settings. */
public final class SettingsActivityBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ConstraintLayout engineItem;

  @NonNull
  public final ConstraintLayout generalItem;

  @NonNull
  public final ConstraintLayout memoryItem;

  @NonNull
  public final ConstraintLayout themeItem;

  @NonNull
  public final ImageView engineIcon;

  @NonNull
  public final ImageView generalIcon;

  @NonNull
  public final ImageView memoryIcon;

  /**
   * The only icon here without a ConstraintLayout field of the same name.
   */
  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final ImageView themeIcon;

  /**
   * Stores the references as given; bind is where their presence is checked.
   */
  public SettingsActivityBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout engineItem, @NonNull ConstraintLayout generalItem,
      @NonNull ConstraintLayout memoryItem, @NonNull ConstraintLayout themeItem,
      @NonNull ImageView engineIcon, @NonNull ImageView generalIcon, @NonNull ImageView memoryIcon,
      @NonNull ImageView resetIcon, @NonNull ImageView themeIcon) {
    this.root = rootView;
    this.engineItem = engineItem;
    this.generalItem = generalItem;
    this.memoryItem = memoryItem;
    this.themeItem = themeItem;
    this.engineIcon = engineIcon;
    this.generalIcon = generalIcon;
    this.memoryIcon = memoryIcon;
    this.resetIcon = resetIcon;
    this.themeIcon = themeIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Passes no parent, so nothing is attached and the caller places the returned root.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params, then adds the view itself
   * when asked. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Sections are looked up before icons. When clSettTheme and ivSettEngine are both absent,
    // clSettTheme is the one reported, and id holds it at the throw.
    missingId: {
      id = R.id.clSettEngine;
      ConstraintLayout engineItem = ViewBindings.findChildViewById(rootView, R.id.clSettEngine);
      if (engineItem == null) {
        break missingId;
      }

      id = R.id.clSettGeneral;
      ConstraintLayout generalItem = ViewBindings.findChildViewById(rootView, R.id.clSettGeneral);
      if (generalItem == null) {
        break missingId;
      }

      id = R.id.clSettMemory;
      ConstraintLayout memoryItem = ViewBindings.findChildViewById(rootView, R.id.clSettMemory);
      if (memoryItem == null) {
        break missingId;
      }

      id = R.id.clSettTheme;
      ConstraintLayout themeItem = ViewBindings.findChildViewById(rootView, R.id.clSettTheme);
      if (themeItem == null) {
        break missingId;
      }

      id = R.id.ivSettEngine;
      ImageView engineIcon = ViewBindings.findChildViewById(rootView, R.id.ivSettEngine);
      if (engineIcon == null) {
        break missingId;
      }

      id = R.id.ivSettGeneral;
      ImageView generalIcon = ViewBindings.findChildViewById(rootView, R.id.ivSettGeneral);
      if (generalIcon == null) {
        break missingId;
      }

      id = R.id.ivSettMemory;
      ImageView memoryIcon = ViewBindings.findChildViewById(rootView, R.id.ivSettMemory);
      if (memoryIcon == null) {
        break missingId;
      }

      id = R.id.ivSettReset;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, R.id.ivSettReset);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.ivSettTheme;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, R.id.ivSettTheme);
      if (themeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even though all nine children
      // were found.
      return new SettingsActivityBinding((ScrollView) rootView, engineItem, generalItem, memoryItem,
          themeItem, engineIcon, generalIcon, memoryIcon, resetIcon, themeIcon);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
