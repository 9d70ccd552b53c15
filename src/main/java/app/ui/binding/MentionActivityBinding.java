/*
 * Wraps the activity_mention layout and holds typed references to its ConstraintLayout root,
 * twelve child views and a nested MentionWidgetBinding. inflate builds the tree and hands it to
 * bind. bind resolves each id in turn and constructs the binding only when every lookup succeeds.
 * The nested binding is created inside bind from the view found under layMentionWidget, so both
 * objects refer to the same tree. The first missing id stops bind with a NullPointerException that
 * names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class MentionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox hideCheckBox;

  @NonNull
  public final TextView count2;

  @NonNull
  public final LinearLayout category2;

  @NonNull
  public final EditText name2;

  @NonNull
  public final ButtonProgress saveButton;

  @NonNull
  public final ImageView headerGuide;

  @NonNull
  public final TextView count1;

  /**
   * Holds a binding object rather than a view; it is built in bind from the view found under
   * layMentionWidget.
   */
  @NonNull
  public final MentionWidgetBinding widget;

  @NonNull
  public final LinearLayout category1;

  @NonNull
  public final EditText name1;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageTextView title1;

  @NonNull
  public final ImageTextView title2;

  /**
   * The argument order follows the lookups in bind. name1 and name2, count1 and count2, category1
   * and category2, and title1 and title2 are same-typed pairs, so swapping the two in a pair
   * compiles but crosses their views.
   */
  public MentionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonProgress saveButton, @NonNull AppCompatCheckBox hideCheckBox,
      @NonNull EditText name1, @NonNull EditText name2, @NonNull ImageView headerGuide,
      @NonNull MentionWidgetBinding widget, @NonNull LinearLayout category1,
      @NonNull LinearLayout category2, @NonNull TextView headerTitle, @NonNull TextView count1,
      @NonNull TextView count2, @NonNull ImageTextView title1, @NonNull ImageTextView title2) {
    this.rootView = rootView;
    this.hideCheckBox = hideCheckBox;
    this.count2 = count2;
    this.category2 = category2;
    this.name2 = name2;
    this.saveButton = saveButton;
    this.headerGuide = headerGuide;
    this.count1 = count1;
    this.widget = widget;
    this.category1 = category1;
    this.name1 = name1;
    this.headerTitle = headerTitle;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. A given parent only lends its layout
    // params.
    View root = inflater.inflate(R.layout.activity_mention, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the block knows which view was
      // absent. For example, with only count2 missing, ten checks pass and id ends at
      // R.id.tvMentionSpnCount2.
      id = R.id.btMentionSave;
      ButtonProgress saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cbMentionHideBehind;
      AppCompatCheckBox hideCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hideCheckBox == null) {
        break missingId;
      }

      id = R.id.etMentionName1;
      EditText name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.etMentionName2;
      EditText name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.ivMentionHeaderGuide;
      ImageView headerGuide = ViewBindings.findChildViewById(rootView, id);
      if (headerGuide == null) {
        break missingId;
      }

      id = R.id.layMentionWidget;
      // Fetched as a plain View; typed access to its contents goes through the nested binding
      // built next.
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      // Called before the later lookups, so any exception it throws comes ahead of a missing view
      // further down.
      MentionWidgetBinding binding_widget = MentionWidgetBinding.bind(widget);

      id = R.id.llMentionSpnCate1;
      LinearLayout category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.llMentionSpnCate2;
      LinearLayout category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.tvMentionHeaderTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tvMentionSpnCount1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.tvMentionSpnCount2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.tvMentionSpnTitle1;
      // The assignment casts to ImageTextView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvMentionSpnTitle2;
      ImageTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every lookup has passed, so a root of any
      // other class throws ClassCastException only at this point.
      return new MentionActivityBinding((ConstraintLayout) rootView, saveButton, hideCheckBox,
          name1, name2, headerGuide, binding_widget, category1, category2, headerTitle, count1,
          count2, title1, title2);
    }
    // getResourceName gives the full resource name of the id left by the break, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
