/*
 * Wraps an AppCompatDialog around a supplied view binding and shows it as soon as it is
 * constructed. The window has no title and a transparent background. The user's font size is
 * applied when it differs from the default, the back key can dismiss the dialog, and the width can
 * optionally match the screen.
 */
package app.util2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import app.settings.AppSettings;
import soldalix.model.enums.Size;

public class StyledDialog extends AppCompatDialog {

  private final ViewBinding binding;

  public StyledDialog(Activity activity, ViewBinding binding, boolean fillsFullWidth, boolean cancellable) {
    super(activity);
    this.binding = binding;
    // Window features must be requested before setContentView, so the window is configured first.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    setContentView(binding.getRoot());
    // Rescaling is posted to the root so the text sizes change after the content is in place.
    if (AppSettings.getInstance(activity).getFontSize() != AppSettings.getInstance(activity).DEFAULT_FONT_SIZE)
      binding.getRoot().post(() -> applyStyle(binding, activity));
    // When cancellable is false, the dialog's default cancel setting is kept and no key listener
    // is installed.
    if (cancellable) {
      this.setCancelable(cancellable);
      setOnKeyListener((dialog, keyCode, event) -> handleKey(cancellable, dialog, keyCode, event));
    }
    this.show();
    // The width is set after show, once the root belongs to the dialog's window.
    if (fillsFullWidth) {
      AppHelpers.setLayoutSize(binding.getRoot(), Size.WIDTH, 0, activity.getResources().getDisplayMetrics().widthPixels);
    }
  }

  public static void applyStyle(ViewBinding binding, Activity activity) {
    AppHelpers.addTextSizeRecursive(binding.getRoot(), AppSettings.getInstance(activity).getFontSize());
  }

  public ViewBinding getBinding() {
    return binding;
  }

  /**
   * Consumes the back key by dismissing the dialog. Other keys return false and get the default
   * handling.
   */
  private boolean handleKey(boolean cancellable, DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && cancellable) {
      dismiss();
      return true;
    }
    return false;
  }
}
