/*
 * Wraps the bottomsheet_group_edit layout and holds typed references to its CoordinatorLayout root
 * and twelve child views, so callers reach them without further lookups. inflate builds the view
 * tree and passes it to bind. bind looks up each child by id in a fixed order and creates the
 * instance only when every lookup succeeds. All fields are final and set once in the constructor,
 * so a binding stays tied to the one tree it was built from. The first missing child ends bind
 * with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class GroupEditBottomSheetBinding implements ViewBinding {
  /**
   * This is the inflated layout itself, cast in bind, so a root of any other class fails there
   * with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress acceptButton;

  @NonNull
  public final ButtonProgress deleteButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView goal;

  @NonNull
  public final EditText goalInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView notice;

  @NonNull
  public final EditText noticeInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView noticeLabel;

  /**
   * Declared as a plain View because bind asks for no subclass, so a view of any class with this
   * id is accepted.
   */
  @NonNull
  public final View handler;

  /**
   * The parameters follow the lookup order in bind, not the field order. Several share a type, so
   * swapping two of them still compiles but wires the wrong views.
   */
  public GroupEditBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress deleteButton, @NonNull EditText goalInput, @NonNull EditText nameInput,
      @NonNull EditText noticeInput, @NonNull ButtonProgress acceptButton,
      @NonNull TextView goal, @NonNull TextView goalLabel, @NonNull TextView nameLabel,
      @NonNull TextView notice, @NonNull TextView noticeLabel, @NonNull TextView title,
      @NonNull View handler) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.deleteButton = deleteButton;
    this.nameInput = nameInput;
    this.goal = goal;
    this.goalInput = goalInput;
    this.nameLabel = nameLabel;
    this.notice = notice;
    this.noticeInput = noticeInput;
    this.title = title;
    this.goalLabel = goalLabel;
    this.noticeLabel = noticeLabel;
    this.handler = handler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call; nothing here inflates the layout again.
    return rootView;
  }

  @NonNull
  public static GroupEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root and not the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_group_edit, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced. The root is
    // added before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupEditBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the one that failed.
      // For example, if only the title is absent, the first ten checks pass and id ends as
      // R.id.tvGroupEditTitle.
      id = R.id.btGroupEditDelete;
      // The result is cast to the declared type on assignment. A view with this id but another
      // class therefore throws ClassCastException instead of giving null.
      ButtonProgress deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.etGroupEditGoal;
      EditText goalInput = ViewBindings.findChildViewById(rootView, id);
      if (goalInput == null) {
        break missingId;
      }

      id = R.id.etGroupEditName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.etGroupEditNotice;
      EditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.tvGroupEditAccept;
      ButtonProgress acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvGroupEditGoal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.tvGroupEditGoalLable;
      TextView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupEditNameLable;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupEditNotice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvGroupEditNoticeLable;
      TextView noticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noticeLabel == null) {
        break missingId;
      }

      id = R.id.tvGroupEditTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vGroupEditHandler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have found a view.
      return new GroupEditBottomSheetBinding((CoordinatorLayout) rootView, deleteButton, goalInput,
          nameInput, noticeInput, acceptButton, goal, goalLabel, nameLabel, notice, noticeLabel,
          title, handler);
    }
    // Turns the numeric id into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so it is caught only by handlers for that
    // type or a supertype.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
