/*
 * Holds typed references to the views of the fragment_package layout, so callers skip repeated id
 * lookups. A caller gets an instance from inflate, which builds the layout and hands its root to
 * bind, or from bind directly on a view tree that already exists. bind looks up each child id in a
 * fixed order and wraps the search include in its own binding. It builds the object only when all
 * twenty-five lookups succeed; the first failing lookup ends in an exception naming that id. Every
 * field is final, so the references stay fixed for the life of the instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout's root
 * through getRoot.
 */
public final class PackageFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to ConstraintLayout, so a tree
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the library's LoadingView, so its own methods can be called without a cast.
   */
  @NonNull
  public final LoadingView cvPackLoading;

  @NonNull
  public final ImageView ivPackBack;

  @NonNull
  public final ImageView ivPackFilter;

  /**
   * Holds the nested binding built around the view found under layPackSearch, not that view
   * itself, so callers reach the include through SearchLayoutBinding.
   */
  @NonNull
  public final SearchLayoutBinding layPackSearch;

  @NonNull
  public final LinearLayout llPackSeeAll;

  @NonNull
  public final LinearLayout llPackStatCard;

  @NonNull
  public final LinearLayout llPackStatDownload;

  @NonNull
  public final LinearLayout llPackStatLearn;

  @NonNull
  public final RecyclerView rvPack;

  @NonNull
  public final RecyclerView rvPackCard;

  @NonNull
  public final RecyclerView rvPackPopular;

  @NonNull
  public final RecyclerView rvPackVisual;

  @NonNull
  public final NestedScrollView svPack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPackCardAll;

  @NonNull
  public final TextView tvPackCardTitle;

  @NonNull
  public final TextView tvPackFilterCount;

  @NonNull
  public final TextView tvPackHeaderTitle;

  @NonNull
  public final TextView tvPackPopularAll;

  @NonNull
  public final TextView tvPackPopularTitle;

  @NonNull
  public final TextView tvPackStatNumber1;

  @NonNull
  public final TextView tvPackStatNumber2;

  @NonNull
  public final TextView tvPackVisualAll;

  @NonNull
  public final TextView tvPackVisualTitle;

  @NonNull
  public final View vPackHeaderLine;

  /**
   * Only stores what it is given and checks nothing; bind is the path that ensures no argument is
   * null, so a direct caller must pass a complete set in this parameter order.
   */
  public PackageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView cvPackLoading, @NonNull ImageView ivPackBack,
      @NonNull ImageView ivPackFilter, @NonNull SearchLayoutBinding layPackSearch,
      @NonNull LinearLayout llPackSeeAll,
      @NonNull LinearLayout llPackStatCard, @NonNull LinearLayout llPackStatDownload,
      @NonNull LinearLayout llPackStatLearn, @NonNull RecyclerView rvPack,
      @NonNull RecyclerView rvPackCard, @NonNull RecyclerView rvPackPopular,
      @NonNull RecyclerView rvPackVisual, @NonNull NestedScrollView svPack,
      @NonNull TextView textView, @NonNull TextView tvPackCardAll,
      @NonNull TextView tvPackCardTitle, @NonNull TextView tvPackFilterCount,
      @NonNull TextView tvPackHeaderTitle, @NonNull TextView tvPackPopularAll,
      @NonNull TextView tvPackPopularTitle, @NonNull TextView tvPackStatNumber1,
      @NonNull TextView tvPackStatNumber2, @NonNull TextView tvPackVisualAll,
      @NonNull TextView tvPackVisualTitle, @NonNull View vPackHeaderLine) {
    this.rootView = rootView;
    this.cvPackLoading = cvPackLoading;
    this.ivPackBack = ivPackBack;
    this.ivPackFilter = ivPackFilter;
    this.layPackSearch = layPackSearch;
    this.llPackSeeAll = llPackSeeAll;
    this.llPackStatCard = llPackStatCard;
    this.llPackStatDownload = llPackStatDownload;
    this.llPackStatLearn = llPackStatLearn;
    this.rvPack = rvPack;
    this.rvPackCard = rvPackCard;
    this.rvPackPopular = rvPackPopular;
    this.rvPackVisual = rvPackVisual;
    this.svPack = svPack;
    this.textView = textView;
    this.tvPackCardAll = tvPackCardAll;
    this.tvPackCardTitle = tvPackCardTitle;
    this.tvPackFilterCount = tvPackFilterCount;
    this.tvPackHeaderTitle = tvPackHeaderTitle;
    this.tvPackPopularAll = tvPackPopularAll;
    this.tvPackPopularTitle = tvPackPopularTitle;
    this.tvPackStatNumber1 = tvPackStatNumber1;
    this.tvPackStatNumber2 = tvPackStatNumber2;
    this.tvPackVisualAll = tvPackVisualAll;
    this.tvPackVisualTitle = tvPackVisualTitle;
    this.vPackHeaderLine = vPackHeaderLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so showing it shows the whole bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it, for example as a content view.
   */
  @NonNull
  public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always refused here and done by hand below if asked.
    View root = inflater.inflate(R.layout.fragment_package, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same tree the caller now holds.
    return bind(root);
  }

  /**
   * Needs a view whose tree contains every id below and whose top is a ConstraintLayout; each
   * successful call returns a new binding, and nothing is cached between calls.
   */
  @NonNull
  public static PackageFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when control leaves the block it still holds the id whose
      // view was absent.
      id = R.id.cvPackLoading;
      // The result type is taken from the variable being assigned, so a view of another class
      // under this id fails here with a ClassCastException rather than the missing-view exception.
      LoadingView cvPackLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvPackLoading == null) {
        break missingId;
      }

      id = R.id.ivPackBack;
      ImageView ivPackBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPackBack == null) {
        break missingId;
      }

      id = R.id.ivPackFilter;
      ImageView ivPackFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivPackFilter == null) {
        break missingId;
      }

      id = R.id.layPackSearch;
      // Looked up as a plain View, because SearchLayoutBinding, not this class, gives the include
      // its typed form.
      View layPackSearch = ViewBindings.findChildViewById(rootView, id);
      if (layPackSearch == null) {
        break missingId;
      }
      // Built at this point in the lookup order, so any exception from the nested bind comes
      // before the later ids of this layout are checked.
      SearchLayoutBinding binding_layPackSearch = SearchLayoutBinding.bind(layPackSearch);

      id = R.id.llPackSeeAll;
      LinearLayout llPackSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llPackSeeAll == null) {
        break missingId;
      }

      id = R.id.llPackStatCard;
      LinearLayout llPackStatCard = ViewBindings.findChildViewById(rootView, id);
      if (llPackStatCard == null) {
        break missingId;
      }

      id = R.id.llPackStatDownload;
      LinearLayout llPackStatDownload = ViewBindings.findChildViewById(rootView, id);
      if (llPackStatDownload == null) {
        break missingId;
      }

      id = R.id.llPackStatLearn;
      LinearLayout llPackStatLearn = ViewBindings.findChildViewById(rootView, id);
      if (llPackStatLearn == null) {
        break missingId;
      }

      id = R.id.rvPack;
      RecyclerView rvPack = ViewBindings.findChildViewById(rootView, id);
      if (rvPack == null) {
        break missingId;
      }

      id = R.id.rvPackCard;
      RecyclerView rvPackCard = ViewBindings.findChildViewById(rootView, id);
      if (rvPackCard == null) {
        break missingId;
      }

      id = R.id.rvPackPopular;
      RecyclerView rvPackPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPackPopular == null) {
        break missingId;
      }

      id = R.id.rvPackVisual;
      RecyclerView rvPackVisual = ViewBindings.findChildViewById(rootView, id);
      if (rvPackVisual == null) {
        break missingId;
      }

      id = R.id.svPack;
      NestedScrollView svPack = ViewBindings.findChildViewById(rootView, id);
      if (svPack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPackCardAll;
      TextView tvPackCardAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPackCardAll == null) {
        break missingId;
      }

      id = R.id.tvPackCardTitle;
      TextView tvPackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackCardTitle == null) {
        break missingId;
      }

      id = R.id.tvPackFilterCount;
      TextView tvPackFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFilterCount == null) {
        break missingId;
      }

      id = R.id.tvPackHeaderTitle;
      TextView tvPackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvPackPopularAll;
      TextView tvPackPopularAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPopularAll == null) {
        break missingId;
      }

      id = R.id.tvPackPopularTitle;
      TextView tvPackPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPopularTitle == null) {
        break missingId;
      }

      id = R.id.tvPackStatNumber1;
      TextView tvPackStatNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackStatNumber1 == null) {
        break missingId;
      }

      id = R.id.tvPackStatNumber2;
      TextView tvPackStatNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackStatNumber2 == null) {
        break missingId;
      }

      id = R.id.tvPackVisualAll;
      TextView tvPackVisualAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPackVisualAll == null) {
        break missingId;
      }

      id = R.id.tvPackVisualTitle;
      TextView tvPackVisualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackVisualTitle == null) {
        break missingId;
      }

      id = R.id.vPackHeaderLine;
      View vPackHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (vPackHeaderLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the cast to ConstraintLayout
      // happens last, after every child has been found.
      return new PackageFragmentBinding((ConstraintLayout) rootView, cvPackLoading, ivPackBack,
          ivPackFilter, binding_layPackSearch, llPackSeeAll, llPackStatCard,
          llPackStatDownload, llPackStatLearn, rvPack, rvPackCard, rvPackPopular, rvPackVisual,
          svPack, textView, tvPackCardAll, tvPackCardTitle, tvPackFilterCount, tvPackHeaderTitle,
          tvPackPopularAll, tvPackPopularTitle, tvPackStatNumber1, tvPackStatNumber2,
          tvPackVisualAll, tvPackVisualTitle, vPackHeaderLine);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, if only
    // rvPack were missing, the first eight lookups pass, id holds R.id.rvPack at the break, and
    // the message ends in id/rvPack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail while binding, not later when a
    // caller touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
