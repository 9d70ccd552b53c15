/*
 * Binds the voice-recorder bottom-sheet layout, whose root is a CoordinatorLayout, and exposes
 * eleven child views as final fields, among them ButtonProgress, ProgressLine and Visualizer
 * widgets. The two inflate methods inflate the layout, optionally attach it to a parent, and pass
 * the root to bind. bind resolves the children by ID in declaration order and breaks out of a
 * labeled block at the first one that is absent, so the thrown message names that ID. Only a
 * complete set of lookups yields an instance.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ProgressLine;
import soldalix.utils.library.Visualizer;

public final class VoiceRecorderSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btVoiceRecorderCancel;

  /**
   * Declared with the ButtonProgress type, so bind casts to it, and a plain Button under this ID
   * would throw ClassCastException.
   */
  @NonNull
  public final ButtonProgress btVoiceRecorderSave;

  @NonNull
  public final ProgressLine cvVoiceRecorderProgress;

  @NonNull
  public final ImageView ivVoiceRecorder;

  @NonNull
  public final LinearLayout llVoiceRecorderMonitor;

  @NonNull
  public final TextView tvVoiceRecorderDesc;

  @NonNull
  public final TextView tvVoiceRecorderTime;

  @NonNull
  public final TextView tvVoiceRecorderTitle;

  /**
   * This field and vVoiceRecorderLine are plain Views, so any view class under their IDs is
   * accepted without a cast.
   */
  @NonNull
  public final View vVoiceRecorderHandler;

  @NonNull
  public final View vVoiceRecorderLine;

  @NonNull
  public final Visualizer vVoiceRecorderVisualizer;

  public VoiceRecorderSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btVoiceRecorderCancel, @NonNull ButtonProgress btVoiceRecorderSave,
      @NonNull ProgressLine cvVoiceRecorderProgress, @NonNull ImageView ivVoiceRecorder,
      @NonNull LinearLayout llVoiceRecorderMonitor, @NonNull TextView tvVoiceRecorderDesc,
      @NonNull TextView tvVoiceRecorderTime, @NonNull TextView tvVoiceRecorderTitle,
      @NonNull View vVoiceRecorderHandler, @NonNull View vVoiceRecorderLine,
      @NonNull Visualizer vVoiceRecorderVisualizer) {
    this.rootView = rootView;
    this.btVoiceRecorderCancel = btVoiceRecorderCancel;
    this.btVoiceRecorderSave = btVoiceRecorderSave;
    this.cvVoiceRecorderProgress = cvVoiceRecorderProgress;
    this.ivVoiceRecorder = ivVoiceRecorder;
    this.llVoiceRecorderMonitor = llVoiceRecorderMonitor;
    this.tvVoiceRecorderDesc = tvVoiceRecorderDesc;
    this.tvVoiceRecorderTime = tvVoiceRecorderTime;
    this.tvVoiceRecorderTitle = tvVoiceRecorderTitle;
    this.vVoiceRecorderHandler = vVoiceRecorderHandler;
    this.vVoiceRecorderLine = vVoiceRecorderLine;
    this.vVoiceRecorderVisualizer = vVoiceRecorderVisualizer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecorderSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the returned root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecorderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new root, which bind requires,
    // while a non-null parent still supplies layout parameters; the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.bottomsheet_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecorderSheetBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block, so the throw below can name whichever ID was being looked up
    // when the break happened.
    int id;
    missingId: {
      id = R.id.btVoiceRecorderCancel;
      Button btVoiceRecorderCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btVoiceRecorderCancel == null) {
        break missingId;
      }

      id = R.id.btVoiceRecorderSave;
      // Example: if btVoiceRecorderCancel is found but no view carries this ID, id equals
      // R.id.btVoiceRecorderSave at the break, and the exception message names that resource.
      ButtonProgress btVoiceRecorderSave = (ButtonProgress) ViewBindings.findChildViewById(rootView, id);
      if (btVoiceRecorderSave == null) {
        break missingId;
      }

      id = R.id.cvVoiceRecorderProgress;
      ProgressLine cvVoiceRecorderProgress = (ProgressLine) ViewBindings.findChildViewById(rootView, id);
      if (cvVoiceRecorderProgress == null) {
        break missingId;
      }

      id = R.id.ivVoiceRecorder;
      ImageView ivVoiceRecorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.llVoiceRecorderMonitor;
      LinearLayout llVoiceRecorderMonitor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceRecorderMonitor == null) {
        break missingId;
      }

      id = R.id.tvVoiceRecorderDesc;
      TextView tvVoiceRecorderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRecorderDesc == null) {
        break missingId;
      }

      id = R.id.tvVoiceRecorderTime;
      TextView tvVoiceRecorderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRecorderTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceRecorderTitle;
      TextView tvVoiceRecorderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceRecorderTitle == null) {
        break missingId;
      }

      id = R.id.vVoiceRecorderHandler;
      View vVoiceRecorderHandler = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceRecorderHandler == null) {
        break missingId;
      }

      id = R.id.vVoiceRecorderLine;
      View vVoiceRecorderLine = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceRecorderLine == null) {
        break missingId;
      }

      id = R.id.vVoiceRecorderVisualizer;
      // Last lookup; once it succeeds, control falls through to the return and the throw below is
      // not reached for this call.
      Visualizer vVoiceRecorderVisualizer = (Visualizer) ViewBindings.findChildViewById(rootView, id);
      if (vVoiceRecorderVisualizer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all eleven children are found, so a
      // root of another type surfaces as ClassCastException rather than as a missing-ID error.
      return new VoiceRecorderSheetBinding((CoordinatorLayout) rootView, btVoiceRecorderCancel,
          btVoiceRecorderSave, cvVoiceRecorderProgress, ivVoiceRecorder, llVoiceRecorderMonitor,
          tvVoiceRecorderDesc, tvVoiceRecorderTime, tvVoiceRecorderTitle, vVoiceRecorderHandler,
          vVoiceRecorderLine, vVoiceRecorderVisualizer);
    }
    // getResourceName turns the numeric ID into its package-qualified name, which is easier to
    // match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
