/*
 * Collects the root ConstraintLayout of the activity_group_detail layout and nineteen views inside
 * it into one object of final, typed fields. The two inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required id beneath that root in a fixed order, then
 * feeds all the results to the constructor. A single absent id makes bind throw with that id's
 * resource name, so an instance returned by bind has no null field. Nothing here sets text,
 * listeners or adapters; callers do that through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class GroupDetailBinding implements ViewBinding {
  /**
   * Same object as getRoot returns; all other fields refer to views located beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a LoadingView, or a subclass of it, in the layout. A different view class under this
   * id makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LoadingView cvGroupDetailLoading;

  @NonNull
  public final ImageView ivGroupDetailInbox;

  @NonNull
  public final ImageView ivGroupDetailMenu;

  @NonNull
  public final LinearLayout llGroupDetailCalendar;

  @NonNull
  public final LinearLayout llGroupDetailExam;

  @NonNull
  public final LinearLayout llGroupDetailNotice;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGroupDetailUsers;

  @NonNull
  public final TextView tvGroupDetailCalendar;

  @NonNull
  public final TextView tvGroupDetailCalendarCards;

  @NonNull
  public final TextView tvGroupDetailCalendarNum;

  @NonNull
  public final TextView tvGroupDetailCount;

  @NonNull
  public final TextView tvGroupDetailExam;

  @NonNull
  public final TextView tvGroupDetailExamJoin;

  @NonNull
  public final TextView tvGroupDetailInboxCount;

  @NonNull
  public final TextView tvGroupDetailNotice;

  @NonNull
  public final TextView tvGroupDetailTitle;

  /**
   * Typed as plain View, so any view class under this id passes bind; the same holds for the two
   * line views after it.
   */
  @NonNull
  public final View vGroupDetailCalendarLine;

  @NonNull
  public final View vGroupDetailExamLine;

  @NonNull
  public final View vGroupDetailNoticeLine;

  /**
   * Assigns each argument to its field with no null or type checks. The guarantee that nothing is
   * null comes from bind, not from here.
   */
  public GroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView cvGroupDetailLoading, @NonNull ImageView ivGroupDetailInbox,
      @NonNull ImageView ivGroupDetailMenu, @NonNull LinearLayout llGroupDetailCalendar,
      @NonNull LinearLayout llGroupDetailExam, @NonNull LinearLayout llGroupDetailNotice,
      @NonNull RecyclerView rvGroupDetailUsers, @NonNull TextView tvGroupDetailCalendar,
      @NonNull TextView tvGroupDetailCalendarCards, @NonNull TextView tvGroupDetailCalendarNum,
      @NonNull TextView tvGroupDetailCount, @NonNull TextView tvGroupDetailExam,
      @NonNull TextView tvGroupDetailExamJoin, @NonNull TextView tvGroupDetailInboxCount,
      @NonNull TextView tvGroupDetailNotice, @NonNull TextView tvGroupDetailTitle,
      @NonNull View vGroupDetailCalendarLine, @NonNull View vGroupDetailExamLine,
      @NonNull View vGroupDetailNoticeLine) {
    this.rootView = rootView;
    this.cvGroupDetailLoading = cvGroupDetailLoading;
    this.ivGroupDetailInbox = ivGroupDetailInbox;
    this.ivGroupDetailMenu = ivGroupDetailMenu;
    this.llGroupDetailCalendar = llGroupDetailCalendar;
    this.llGroupDetailExam = llGroupDetailExam;
    this.llGroupDetailNotice = llGroupDetailNotice;
    this.rvGroupDetailUsers = rvGroupDetailUsers;
    this.tvGroupDetailCalendar = tvGroupDetailCalendar;
    this.tvGroupDetailCalendarCards = tvGroupDetailCalendarCards;
    this.tvGroupDetailCalendarNum = tvGroupDetailCalendarNum;
    this.tvGroupDetailCount = tvGroupDetailCount;
    this.tvGroupDetailExam = tvGroupDetailExam;
    this.tvGroupDetailExamJoin = tvGroupDetailExamJoin;
    this.tvGroupDetailInboxCount = tvGroupDetailInboxCount;
    this.tvGroupDetailNotice = tvGroupDetailNotice;
    this.tvGroupDetailTitle = tvGroupDetailTitle;
    this.vGroupDetailCalendarLine = vGroupDetailCalendarLine;
    this.vGroupDetailExamLine = vGroupDetailExamLine;
    this.vGroupDetailNoticeLine = vGroupDetailNoticeLine;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type rather than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching. With no parent, the inflater has no container
   * from which to build layout parameters for the root.
   */
  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested. With true, inflate would
    // return the parent rather than the new root, and bind would search the wrong view. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    // Attaching is done here by hand instead, so a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that at a break it still holds the id of the view that was
    // not found.
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent. For
      // example, with ivGroupDetailMenu and vGroupDetailNoticeLine both missing, the error names
      // only ivGroupDetailMenu.
      id = R.id.cvGroupDetailLoading;
      // findChildViewById walks the root's children and their subtrees, not the root itself. If an
      // id appears more than once, it returns the first match in child order.
      LoadingView cvGroupDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupDetailLoading == null) {
        break missingId;
      }

      id = R.id.ivGroupDetailInbox;
      ImageView ivGroupDetailInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDetailInbox == null) {
        break missingId;
      }

      id = R.id.ivGroupDetailMenu;
      ImageView ivGroupDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDetailMenu == null) {
        break missingId;
      }

      id = R.id.llGroupDetailCalendar;
      LinearLayout llGroupDetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llGroupDetailCalendar == null) {
        break missingId;
      }

      id = R.id.llGroupDetailExam;
      LinearLayout llGroupDetailExam = ViewBindings.findChildViewById(rootView, id);
      if (llGroupDetailExam == null) {
        break missingId;
      }

      id = R.id.llGroupDetailNotice;
      LinearLayout llGroupDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (llGroupDetailNotice == null) {
        break missingId;
      }

      id = R.id.rvGroupDetailUsers;
      RecyclerView rvGroupDetailUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDetailUsers == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailCalendar;
      TextView tvGroupDetailCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailCalendar == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailCalendarCards;
      TextView tvGroupDetailCalendarCards = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailCalendarCards == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailCalendarNum;
      TextView tvGroupDetailCalendarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailCalendarNum == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailCount;
      TextView tvGroupDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailCount == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailExam;
      TextView tvGroupDetailExam = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailExam == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailExamJoin;
      TextView tvGroupDetailExamJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailExamJoin == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailInboxCount;
      TextView tvGroupDetailInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailInboxCount == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailNotice;
      TextView tvGroupDetailNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailNotice == null) {
        break missingId;
      }

      id = R.id.tvGroupDetailTitle;
      TextView tvGroupDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDetailTitle == null) {
        break missingId;
      }

      id = R.id.vGroupDetailCalendarLine;
      View vGroupDetailCalendarLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupDetailCalendarLine == null) {
        break missingId;
      }

      id = R.id.vGroupDetailExamLine;
      View vGroupDetailExamLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupDetailExamLine == null) {
        break missingId;
      }

      id = R.id.vGroupDetailNoticeLine;
      View vGroupDetailNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupDetailNoticeLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs the view given to bind to
      // be a ConstraintLayout.
      return new GroupDetailBinding((ConstraintLayout) rootView, cvGroupDetailLoading,
          ivGroupDetailInbox, ivGroupDetailMenu, llGroupDetailCalendar, llGroupDetailExam,
          llGroupDetailNotice, rvGroupDetailUsers, tvGroupDetailCalendar, tvGroupDetailCalendarCards,
          tvGroupDetailCalendarNum, tvGroupDetailCount, tvGroupDetailExam, tvGroupDetailExamJoin,
          tvGroupDetailInboxCount, tvGroupDetailNotice, tvGroupDetailTitle, vGroupDetailCalendarLine,
          vGroupDetailExamLine, vGroupDetailNoticeLine);
    }
    // getResourceName yields the full package:id/entry name. For a missing tvGroupDetailExamJoin
    // the message ends in ":id/tvGroupDetailExamJoin", which points straight at the layout entry
    // instead of at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the @NonNull promise on bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
