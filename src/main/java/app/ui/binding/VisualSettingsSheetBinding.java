/*
 * Holds references to the 25 required child views of the bottomsheet_visual_settings layout, whose
 * root is a CoordinatorLayout. inflate builds the tree from that layout and passes the root to
 * bind. bind finds each child by id beneath the root, throws on the first absent one, and
 * otherwise passes them all with the root to the constructor. Once built, every field refers to a
 * view of the declared type in that one tree, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class VisualSettingsSheetBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * ButtonProgress is also the declared type of tvVisualSettingsAccept and tvVisualSettingsEdit;
   * bind requires each of these three ids to resolve to that class or a subclass.
   */
  @NonNull
  public final ButtonProgress btVisualSettingsDelete;

  /**
   * Five ExpandableLayout children; bind only checks that they exist with this type and leaves
   * their state as inflated.
   */
  @NonNull
  public final ExpandableLayout elVisualSettingsNextType;

  @NonNull
  public final ExpandableLayout elVisualSettingsStopEach;

  @NonNull
  public final ExpandableLayout elVisualSettingsStretch;

  @NonNull
  public final ExpandableLayout elVisualSettingsSubHide;

  @NonNull
  public final ExpandableLayout elVisualSettingsSubSync;

  /**
   * ImageView children; bind attaches no listeners, so any handling is left to the caller.
   */
  @NonNull
  public final ImageView ivVisualSettingsStretchMinus;

  @NonNull
  public final ImageView ivVisualSettingsStretchPlus;

  @NonNull
  public final ImageView ivVisualSettingsSubSyncMinus;

  @NonNull
  public final ImageView ivVisualSettingsSubSyncPlus;

  /**
   * Six LinearLayout children, each checked separately in bind.
   */
  @NonNull
  public final LinearLayout llVisualSettingsNextType;

  @NonNull
  public final LinearLayout llVisualSettingsOptions;

  @NonNull
  public final LinearLayout llVisualSettingsStopEach;

  @NonNull
  public final LinearLayout llVisualSettingsStretch;

  @NonNull
  public final LinearLayout llVisualSettingsSubHide;

  @NonNull
  public final LinearLayout llVisualSettingsSubSync;

  /**
   * SwitchCompat children; their checked state comes from the layout and is not changed here.
   */
  @NonNull
  public final SwitchCompat swVisualSettingsStopEach;

  @NonNull
  public final SwitchCompat swVisualSettingsSubHide;

  @NonNull
  public final ButtonProgress tvVisualSettingsAccept;

  @NonNull
  public final ButtonProgress tvVisualSettingsEdit;

  /**
   * Declared as ImageTextView from the imported library, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final ImageTextView tvVisualSettingsNextTypeSpn;

  /**
   * Plain TextView children; bind requires a TextView or subclass under each id.
   */
  @NonNull
  public final TextView tvVisualSettingsStretchNum;

  @NonNull
  public final TextView tvVisualSettingsSubSyncNum;

  @NonNull
  public final TextView tvVisualSettingsTitle;

  /**
   * Looked up as a plain View, so any view class under this id passes the type check.
   */
  @NonNull
  public final View vVisualSettingsHandler;

  /**
   * Takes the views in the order bind lists them and stores them without checks, relying on bind
   * to have confirmed each is non-null. Because many parameters share a type, swapping two of the
   * same type still compiles, so argument order must match the field order by hand.
   */
  public VisualSettingsSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress btVisualSettingsDelete,
      @NonNull ExpandableLayout elVisualSettingsNextType,
      @NonNull ExpandableLayout elVisualSettingsStopEach,
      @NonNull ExpandableLayout elVisualSettingsStretch,
      @NonNull ExpandableLayout elVisualSettingsSubHide,
      @NonNull ExpandableLayout elVisualSettingsSubSync,
      @NonNull ImageView ivVisualSettingsStretchMinus,
      @NonNull ImageView ivVisualSettingsStretchPlus,
      @NonNull ImageView ivVisualSettingsSubSyncMinus,
      @NonNull ImageView ivVisualSettingsSubSyncPlus,
      @NonNull LinearLayout llVisualSettingsNextType, @NonNull LinearLayout llVisualSettingsOptions,
      @NonNull LinearLayout llVisualSettingsStopEach,
      @NonNull LinearLayout llVisualSettingsStretch, @NonNull LinearLayout llVisualSettingsSubHide,
      @NonNull LinearLayout llVisualSettingsSubSync,
      @NonNull SwitchCompat swVisualSettingsStopEach,
      @NonNull SwitchCompat swVisualSettingsSubHide,
      @NonNull ButtonProgress tvVisualSettingsAccept, @NonNull ButtonProgress tvVisualSettingsEdit,
      @NonNull ImageTextView tvVisualSettingsNextTypeSpn,
      @NonNull TextView tvVisualSettingsStretchNum, @NonNull TextView tvVisualSettingsSubSyncNum,
      @NonNull TextView tvVisualSettingsTitle, @NonNull View vVisualSettingsHandler) {
    this.rootView = rootView;
    this.btVisualSettingsDelete = btVisualSettingsDelete;
    this.elVisualSettingsNextType = elVisualSettingsNextType;
    this.elVisualSettingsStopEach = elVisualSettingsStopEach;
    this.elVisualSettingsStretch = elVisualSettingsStretch;
    this.elVisualSettingsSubHide = elVisualSettingsSubHide;
    this.elVisualSettingsSubSync = elVisualSettingsSubSync;
    this.ivVisualSettingsStretchMinus = ivVisualSettingsStretchMinus;
    this.ivVisualSettingsStretchPlus = ivVisualSettingsStretchPlus;
    this.ivVisualSettingsSubSyncMinus = ivVisualSettingsSubSyncMinus;
    this.ivVisualSettingsSubSyncPlus = ivVisualSettingsSubSyncPlus;
    this.llVisualSettingsNextType = llVisualSettingsNextType;
    this.llVisualSettingsOptions = llVisualSettingsOptions;
    this.llVisualSettingsStopEach = llVisualSettingsStopEach;
    this.llVisualSettingsStretch = llVisualSettingsStretch;
    this.llVisualSettingsSubHide = llVisualSettingsSubHide;
    this.llVisualSettingsSubSync = llVisualSettingsSubSync;
    this.swVisualSettingsStopEach = swVisualSettingsStopEach;
    this.swVisualSettingsSubHide = swVisualSettingsSubHide;
    this.tvVisualSettingsAccept = tvVisualSettingsAccept;
    this.tvVisualSettingsEdit = tvVisualSettingsEdit;
    this.tvVisualSettingsNextTypeSpn = tvVisualSettingsNextTypeSpn;
    this.tvVisualSettingsStretchNum = tvVisualSettingsStretchNum;
    this.tvVisualSettingsSubSyncNum = tvVisualSettingsSubSyncNum;
    this.tvVisualSettingsTitle = tvVisualSettingsTitle;
    this.vVisualSettingsHandler = vVisualSettingsHandler;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets layout params only when added to a container later.
   */
  @NonNull
  public static VisualSettingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the root through
   * addView; each call inflates a new tree and returns a new binding.
   */
  @NonNull
  public static VisualSettingsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; parent is passed so layout
    // params fitting it can be generated.
    View root = inflater.inflate(R.layout.bottomsheet_visual_settings, parent, false);
    if (attachToParent) {
      // Adding the root here has the same effect as attaching during inflation, while keeping root
      // as the value handed to bind.
      parent.addView(root);
    }
    // bind runs after the optional attach; if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree holding all required ids under a CoordinatorLayout root; the root itself is
   * not matched by id.
   */
  @NonNull
  public static VisualSettingsSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id holds the id of the latest lookup, and a break keeps it. Example: if all ExpandableLayout
    // and ImageView lookups pass and llVisualSettingsNextType returns null, id equals
    // R.id.llVisualSettingsNextType at the message line, and none of the fourteen later lookups
    // run.
    missingId: {
      id = R.id.btVisualSettingsDelete;
      // findChildViewById returns null when nothing beneath rootView has this id; a view with the
      // id but of another class throws ClassCastException at this assignment instead.
      ButtonProgress btVisualSettingsDelete = ViewBindings.findChildViewById(rootView, id);
      if (btVisualSettingsDelete == null) {
        break missingId;
      }

      id = R.id.elVisualSettingsNextType;
      ExpandableLayout elVisualSettingsNextType = ViewBindings.findChildViewById(rootView, id);
      if (elVisualSettingsNextType == null) {
        break missingId;
      }

      id = R.id.elVisualSettingsStopEach;
      ExpandableLayout elVisualSettingsStopEach = ViewBindings.findChildViewById(rootView, id);
      if (elVisualSettingsStopEach == null) {
        break missingId;
      }

      id = R.id.elVisualSettingsStretch;
      ExpandableLayout elVisualSettingsStretch = ViewBindings.findChildViewById(rootView, id);
      if (elVisualSettingsStretch == null) {
        break missingId;
      }

      id = R.id.elVisualSettingsSubHide;
      ExpandableLayout elVisualSettingsSubHide = ViewBindings.findChildViewById(rootView, id);
      if (elVisualSettingsSubHide == null) {
        break missingId;
      }

      id = R.id.elVisualSettingsSubSync;
      ExpandableLayout elVisualSettingsSubSync = ViewBindings.findChildViewById(rootView, id);
      if (elVisualSettingsSubSync == null) {
        break missingId;
      }

      id = R.id.ivVisualSettingsStretchMinus;
      ImageView ivVisualSettingsStretchMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualSettingsStretchMinus == null) {
        break missingId;
      }

      id = R.id.ivVisualSettingsStretchPlus;
      ImageView ivVisualSettingsStretchPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualSettingsStretchPlus == null) {
        break missingId;
      }

      id = R.id.ivVisualSettingsSubSyncMinus;
      ImageView ivVisualSettingsSubSyncMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualSettingsSubSyncMinus == null) {
        break missingId;
      }

      id = R.id.ivVisualSettingsSubSyncPlus;
      ImageView ivVisualSettingsSubSyncPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualSettingsSubSyncPlus == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsNextType;
      LinearLayout llVisualSettingsNextType = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsNextType == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsOptions;
      LinearLayout llVisualSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsOptions == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsStopEach;
      LinearLayout llVisualSettingsStopEach = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsStopEach == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsStretch;
      LinearLayout llVisualSettingsStretch = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsStretch == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsSubHide;
      LinearLayout llVisualSettingsSubHide = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsSubHide == null) {
        break missingId;
      }

      id = R.id.llVisualSettingsSubSync;
      LinearLayout llVisualSettingsSubSync = ViewBindings.findChildViewById(rootView, id);
      if (llVisualSettingsSubSync == null) {
        break missingId;
      }

      id = R.id.swVisualSettingsStopEach;
      SwitchCompat swVisualSettingsStopEach = ViewBindings.findChildViewById(rootView, id);
      if (swVisualSettingsStopEach == null) {
        break missingId;
      }

      id = R.id.swVisualSettingsSubHide;
      SwitchCompat swVisualSettingsSubHide = ViewBindings.findChildViewById(rootView, id);
      if (swVisualSettingsSubHide == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsAccept;
      ButtonProgress tvVisualSettingsAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsAccept == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsEdit;
      ButtonProgress tvVisualSettingsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsEdit == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsNextTypeSpn;
      ImageTextView tvVisualSettingsNextTypeSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsNextTypeSpn == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsStretchNum;
      TextView tvVisualSettingsStretchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsStretchNum == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsSubSyncNum;
      TextView tvVisualSettingsSubSyncNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsSubSyncNum == null) {
        break missingId;
      }

      id = R.id.tvVisualSettingsTitle;
      TextView tvVisualSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualSettingsTitle == null) {
        break missingId;
      }

      id = R.id.vVisualSettingsHandler;
      // Last lookup; getting past it means all 25 children were found.
      View vVisualSettingsHandler = ViewBindings.findChildViewById(rootView, id);
      if (vVisualSettingsHandler == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the final check; a root of another class throws
      // ClassCastException even though every child exists.
      return new VisualSettingsSheetBinding((CoordinatorLayout) rootView, btVisualSettingsDelete,
          elVisualSettingsNextType, elVisualSettingsStopEach, elVisualSettingsStretch,
          elVisualSettingsSubHide, elVisualSettingsSubSync, ivVisualSettingsStretchMinus,
          ivVisualSettingsStretchPlus, ivVisualSettingsSubSyncMinus, ivVisualSettingsSubSyncPlus,
          llVisualSettingsNextType, llVisualSettingsOptions, llVisualSettingsStopEach,
          llVisualSettingsStretch, llVisualSettingsSubHide, llVisualSettingsSubSync,
          swVisualSettingsStopEach, swVisualSettingsSubHide, tvVisualSettingsAccept,
          tvVisualSettingsEdit, tvVisualSettingsNextTypeSpn, tvVisualSettingsStretchNum,
          tvVisualSettingsSubSyncNum, tvVisualSettingsTitle, vVisualSettingsHandler);
    }
    // Reached only via a break, so id names the first absent view; getResourceName renders it as
    // package:type/entry, and the String may share the label's name since Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call; later absent views are reported only once earlier ones
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
