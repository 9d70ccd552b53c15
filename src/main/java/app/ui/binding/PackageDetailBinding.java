/*
 * Holds direct references to the child views of the activity_package_detail layout, so screen code
 * reaches each view through a final field instead of repeated lookups. inflate builds a view tree
 * from that layout and hands its root to bind. bind finds each of the 23 required children by
 * resource id beneath the root and passes them, with the root cast to ConstraintLayout, to the
 * constructor. If any child is absent, no instance is made and bind throws, so every field of a
 * built object refers to a real view of the declared type. The object keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class PackageDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, kept with its concrete ConstraintLayout type; getRoot
   * returns it unchanged, so attaching getRoot to a parent shows the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout children are the first lookups in bind; like every field here each
   * is final and set once, so a binding never mixes views from two inflations.
   */
  @NonNull
  public final ConstraintLayout clPackDetailCate;

  @NonNull
  public final ConstraintLayout clPackDetailIssue;

  @NonNull
  public final ConstraintLayout clPackDetailSeen;

  @NonNull
  public final ConstraintLayout clPackDetailWords;

  /**
   * ImageView children; bind only checks that a view of this type exists under each id and sets no
   * images or listeners.
   */
  @NonNull
  public final ImageView ivPackDetailFavorite;

  @NonNull
  public final ImageView ivPackDetailHeader;

  @NonNull
  public final ImageView ivPackDetailInfo;

  @NonNull
  public final ImageView ivPackDetailShare;

  @NonNull
  public final ImageView ivPackDetailSkill;

  /**
   * Declared as RecyclerView, so the found view must be a RecyclerView or a subclass; a view of
   * another class under this id fails with ClassCastException in bind rather than with the
   * missing-view exception.
   */
  @NonNull
  public final RecyclerView rvPackDetailInstall;

  /**
   * Text children; they are non-null once bind returns, since bind stops before construction when
   * any lookup yields null.
   */
  @NonNull
  public final TextView tvPackDetailCateLable;

  @NonNull
  public final TextView tvPackDetailCateValue;

  @NonNull
  public final TextView tvPackDetailDesc;

  @NonNull
  public final TextView tvPackDetailInfo;

  @NonNull
  public final TextView tvPackDetailLangLable;

  @NonNull
  public final TextView tvPackDetailLangValue;

  @NonNull
  public final TextView tvPackDetailSeenLable;

  @NonNull
  public final TextView tvPackDetailSeenValue;

  @NonNull
  public final TextView tvPackDetailSkill;

  @NonNull
  public final TextView tvPackDetailTitle;

  @NonNull
  public final TextView tvPackDetailTitle2;

  @NonNull
  public final TextView tvPackDetailWordsLable;

  @NonNull
  public final TextView tvPackDetailWordsValue;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures they are
   * non-null and come from one tree, so calling this directly leaves that duty to the caller.
   */
  public PackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackDetailCate, @NonNull ConstraintLayout clPackDetailIssue,
      @NonNull ConstraintLayout clPackDetailSeen, @NonNull ConstraintLayout clPackDetailWords,
      @NonNull ImageView ivPackDetailFavorite, @NonNull ImageView ivPackDetailHeader,
      @NonNull ImageView ivPackDetailInfo, @NonNull ImageView ivPackDetailShare,
      @NonNull ImageView ivPackDetailSkill, @NonNull RecyclerView rvPackDetailInstall,
      @NonNull TextView tvPackDetailCateLable, @NonNull TextView tvPackDetailCateValue,
      @NonNull TextView tvPackDetailDesc, @NonNull TextView tvPackDetailInfo,
      @NonNull TextView tvPackDetailLangLable, @NonNull TextView tvPackDetailLangValue,
      @NonNull TextView tvPackDetailSeenLable, @NonNull TextView tvPackDetailSeenValue,
      @NonNull TextView tvPackDetailSkill, @NonNull TextView tvPackDetailTitle,
      @NonNull TextView tvPackDetailTitle2, @NonNull TextView tvPackDetailWordsLable,
      @NonNull TextView tvPackDetailWordsValue) {
    this.rootView = rootView;
    this.clPackDetailCate = clPackDetailCate;
    this.clPackDetailIssue = clPackDetailIssue;
    this.clPackDetailSeen = clPackDetailSeen;
    this.clPackDetailWords = clPackDetailWords;
    this.ivPackDetailFavorite = ivPackDetailFavorite;
    this.ivPackDetailHeader = ivPackDetailHeader;
    this.ivPackDetailInfo = ivPackDetailInfo;
    this.ivPackDetailShare = ivPackDetailShare;
    this.ivPackDetailSkill = ivPackDetailSkill;
    this.rvPackDetailInstall = rvPackDetailInstall;
    this.tvPackDetailCateLable = tvPackDetailCateLable;
    this.tvPackDetailCateValue = tvPackDetailCateValue;
    this.tvPackDetailDesc = tvPackDetailDesc;
    this.tvPackDetailInfo = tvPackDetailInfo;
    this.tvPackDetailLangLable = tvPackDetailLangLable;
    this.tvPackDetailLangValue = tvPackDetailLangValue;
    this.tvPackDetailSeenLable = tvPackDetailSeenLable;
    this.tvPackDetailSeenValue = tvPackDetailSeenValue;
    this.tvPackDetailSkill = tvPackDetailSkill;
    this.tvPackDetailTitle = tvPackDetailTitle;
    this.tvPackDetailTitle2 = tvPackDetailTitle2;
    this.tvPackDetailWordsLable = tvPackDetailWordsLable;
    this.tvPackDetailWordsValue = tvPackDetailWordsValue;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets layout params from a container only when it is
   * added somewhere later.
   */
  @NonNull
  public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh tree and returns a new binding. When attachToParent is true, parent
   * must be non-null, because it receives the root through addView.
   */
  @NonNull
  public static PackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root rather than parent, which is
    // what bind needs; parent is still passed so the inflater can create layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_package_detail, parent, false);
    // Adding the root here has the same effect as attaching during inflation while keeping root as
    // the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a ConstraintLayout and it holds
   * every required id; the root itself is not matched by id.
   */
  @NonNull
  public static PackageDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id always holds the id of the latest lookup, and break missingId leaves the block with it
    // intact. Example: if the first three ConstraintLayout lookups succeed and clPackDetailWords
    // is absent, id equals R.id.clPackDetailWords at the message line and the remaining 19 lookups
    // never run.
    missingId: {
      id = R.id.clPackDetailCate;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; a view with the id but of another class throws ClassCastException at this assignment
      // instead.
      ConstraintLayout clPackDetailCate = ViewBindings.findChildViewById(rootView, id);
      if (clPackDetailCate == null) {
        break missingId;
      }

      id = R.id.clPackDetailIssue;
      ConstraintLayout clPackDetailIssue = ViewBindings.findChildViewById(rootView, id);
      if (clPackDetailIssue == null) {
        break missingId;
      }

      id = R.id.clPackDetailSeen;
      ConstraintLayout clPackDetailSeen = ViewBindings.findChildViewById(rootView, id);
      if (clPackDetailSeen == null) {
        break missingId;
      }

      id = R.id.clPackDetailWords;
      ConstraintLayout clPackDetailWords = ViewBindings.findChildViewById(rootView, id);
      if (clPackDetailWords == null) {
        break missingId;
      }

      id = R.id.ivPackDetailFavorite;
      ImageView ivPackDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivPackDetailFavorite == null) {
        break missingId;
      }

      id = R.id.ivPackDetailHeader;
      ImageView ivPackDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPackDetailHeader == null) {
        break missingId;
      }

      id = R.id.ivPackDetailInfo;
      ImageView ivPackDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackDetailInfo == null) {
        break missingId;
      }

      id = R.id.ivPackDetailShare;
      ImageView ivPackDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPackDetailShare == null) {
        break missingId;
      }

      id = R.id.ivPackDetailSkill;
      ImageView ivPackDetailSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivPackDetailSkill == null) {
        break missingId;
      }

      id = R.id.rvPackDetailInstall;
      RecyclerView rvPackDetailInstall = ViewBindings.findChildViewById(rootView, id);
      if (rvPackDetailInstall == null) {
        break missingId;
      }

      id = R.id.tvPackDetailCateLable;
      TextView tvPackDetailCateLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailCateLable == null) {
        break missingId;
      }

      id = R.id.tvPackDetailCateValue;
      TextView tvPackDetailCateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailCateValue == null) {
        break missingId;
      }

      id = R.id.tvPackDetailDesc;
      TextView tvPackDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvPackDetailInfo;
      TextView tvPackDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvPackDetailLangLable;
      TextView tvPackDetailLangLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailLangLable == null) {
        break missingId;
      }

      id = R.id.tvPackDetailLangValue;
      TextView tvPackDetailLangValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailLangValue == null) {
        break missingId;
      }

      id = R.id.tvPackDetailSeenLable;
      TextView tvPackDetailSeenLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailSeenLable == null) {
        break missingId;
      }

      id = R.id.tvPackDetailSeenValue;
      TextView tvPackDetailSeenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailSeenValue == null) {
        break missingId;
      }

      id = R.id.tvPackDetailSkill;
      TextView tvPackDetailSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailSkill == null) {
        break missingId;
      }

      id = R.id.tvPackDetailTitle;
      TextView tvPackDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvPackDetailTitle2;
      TextView tvPackDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailTitle2 == null) {
        break missingId;
      }

      id = R.id.tvPackDetailWordsLable;
      TextView tvPackDetailWordsLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailWordsLable == null) {
        break missingId;
      }

      id = R.id.tvPackDetailWordsValue;
      TextView tvPackDetailWordsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDetailWordsValue == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast is the last check: a root that is
      // not a ConstraintLayout throws ClassCastException here even though every child exists.
      return new PackageDetailBinding((ConstraintLayout) rootView, clPackDetailCate,
          clPackDetailIssue, clPackDetailSeen, clPackDetailWords, ivPackDetailFavorite,
          ivPackDetailHeader, ivPackDetailInfo, ivPackDetailShare, ivPackDetailSkill,
          rvPackDetailInstall, tvPackDetailCateLable, tvPackDetailCateValue, tvPackDetailDesc,
          tvPackDetailInfo, tvPackDetailLangLable, tvPackDetailLangValue, tvPackDetailSeenLable,
          tvPackDetailSeenValue, tvPackDetailSkill, tvPackDetailTitle, tvPackDetailTitle2,
          tvPackDetailWordsLable, tvPackDetailWordsValue);
    }
    // Reachable only through a break, so id names an absent view; getResourceName renders it as
    // package:type/entry for the message. The String may share the label's name because Java keeps
    // labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; later missing views show up only once the earlier ones
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
