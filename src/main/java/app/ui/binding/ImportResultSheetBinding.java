/*
 * Wraps the inflated import-result bottom-sheet layout and exposes its eighteen named child views,
 * plus the root, as final fields, so callers reach them without repeated lookups. Callers start
 * with inflate, which inflates the layout and passes the new root to bind, or they call bind
 * directly on a view tree inflated elsewhere. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, throwing with that ID's resource name. Only when every
 * lookup succeeds does it build an instance through the constructor. The object holds view
 * references only and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class ImportResultSheetBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to LinearLayout; getRoot returns it, and inflate
   * attaches it to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btImportResultAccept;

  /**
   * Each LinearLayout and TextView field below holds the child whose ID matches the field name;
   * bind will not construct an instance without all of them, so none is null on an instance built
   * through bind.
   */
  @NonNull
  public final LinearLayout llImportResultCard;

  @NonNull
  public final LinearLayout llImportResultCardNew;

  @NonNull
  public final LinearLayout llImportResultCardRep;

  @NonNull
  public final LinearLayout llImportResultCate;

  @NonNull
  public final LinearLayout llImportResultPattern;

  @NonNull
  public final LinearLayout llImportResultStat;

  @NonNull
  public final LinearLayout llImportResultVisual;

  @NonNull
  public final TextView tvImportResultCateCount;

  @NonNull
  public final TextView tvImportResultPatternCount;

  @NonNull
  public final TextView tvImportResultStatCount;

  @NonNull
  public final TextView tvImportResultTitle;

  @NonNull
  public final TextView tvImportResultVisualCount;

  @NonNull
  public final TextView tvImportResultWordCount;

  @NonNull
  public final TextView tvImportResultWordNewCount;

  @NonNull
  public final TextView tvImportResultWordRep;

  @NonNull
  public final TextView tvImportResultWordRepCount;

  /**
   * Typed as a plain View, so bind assigns it without a cast and accepts any view class under this
   * ID.
   */
  @NonNull
  public final View vImportResultHandler;

  public ImportResultSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btImportResultAccept,
      @NonNull LinearLayout llImportResultCard, @NonNull LinearLayout llImportResultCardNew,
      @NonNull LinearLayout llImportResultCardRep, @NonNull LinearLayout llImportResultCate,
      @NonNull LinearLayout llImportResultPattern, @NonNull LinearLayout llImportResultStat,
      @NonNull LinearLayout llImportResultVisual, @NonNull TextView tvImportResultCateCount,
      @NonNull TextView tvImportResultPatternCount, @NonNull TextView tvImportResultStatCount,
      @NonNull TextView tvImportResultTitle, @NonNull TextView tvImportResultVisualCount,
      @NonNull TextView tvImportResultWordCount, @NonNull TextView tvImportResultWordNewCount,
      @NonNull TextView tvImportResultWordRep, @NonNull TextView tvImportResultWordRepCount,
      @NonNull View vImportResultHandler) {
    this.rootView = rootView;
    this.btImportResultAccept = btImportResultAccept;
    this.llImportResultCard = llImportResultCard;
    this.llImportResultCardNew = llImportResultCardNew;
    this.llImportResultCardRep = llImportResultCardRep;
    this.llImportResultCate = llImportResultCate;
    this.llImportResultPattern = llImportResultPattern;
    this.llImportResultStat = llImportResultStat;
    this.llImportResultVisual = llImportResultVisual;
    this.tvImportResultCateCount = tvImportResultCateCount;
    this.tvImportResultPatternCount = tvImportResultPatternCount;
    this.tvImportResultStatCount = tvImportResultStatCount;
    this.tvImportResultTitle = tvImportResultTitle;
    this.tvImportResultVisualCount = tvImportResultVisualCount;
    this.tvImportResultWordCount = tvImportResultWordCount;
    this.tvImportResultWordNewCount = tvImportResultWordNewCount;
    this.tvImportResultWordRep = tvImportResultWordRep;
    this.tvImportResultWordRepCount = tvImportResultWordRepCount;
    this.vImportResultHandler = vImportResultHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root as a LinearLayout, narrowing the View return type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ImportResultSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and no parent generates its layout
    // parameters, so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportResultSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root rather than the
    // parent, which bind needs; a parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_import_result, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportResultSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // failed, for use in the error message.
    int id;
    // Each lookup below sets id before searching and breaks out of this block on null; reaching
    // the return inside means all eighteen children were found.
    missingId: {
      id = R.id.btImportResultAccept;
      // findChildViewById searches the root's descendants; if a view with this ID exists but is
      // not a Button, the cast throws ClassCastException rather than yielding null.
      Button btImportResultAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btImportResultAccept == null) {
        break missingId;
      }

      id = R.id.llImportResultCard;
      LinearLayout llImportResultCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultCard == null) {
        break missingId;
      }

      id = R.id.llImportResultCardNew;
      LinearLayout llImportResultCardNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultCardNew == null) {
        break missingId;
      }

      id = R.id.llImportResultCardRep;
      LinearLayout llImportResultCardRep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultCardRep == null) {
        break missingId;
      }

      id = R.id.llImportResultCate;
      LinearLayout llImportResultCate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultCate == null) {
        break missingId;
      }

      id = R.id.llImportResultPattern;
      LinearLayout llImportResultPattern = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultPattern == null) {
        break missingId;
      }

      id = R.id.llImportResultStat;
      LinearLayout llImportResultStat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultStat == null) {
        break missingId;
      }

      id = R.id.llImportResultVisual;
      LinearLayout llImportResultVisual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportResultVisual == null) {
        break missingId;
      }

      id = R.id.tvImportResultCateCount;
      TextView tvImportResultCateCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultCateCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultPatternCount;
      TextView tvImportResultPatternCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultPatternCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultStatCount;
      TextView tvImportResultStatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultStatCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultTitle;
      TextView tvImportResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultTitle == null) {
        break missingId;
      }

      id = R.id.tvImportResultVisualCount;
      TextView tvImportResultVisualCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultVisualCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultWordCount;
      TextView tvImportResultWordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultWordCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultWordNewCount;
      TextView tvImportResultWordNewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultWordNewCount == null) {
        break missingId;
      }

      id = R.id.tvImportResultWordRep;
      TextView tvImportResultWordRep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultWordRep == null) {
        break missingId;
      }

      id = R.id.tvImportResultWordRepCount;
      TextView tvImportResultWordRepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImportResultWordRepCount == null) {
        break missingId;
      }

      id = R.id.vImportResultHandler;
      View vImportResultHandler = ViewBindings.findChildViewById(rootView, id);
      if (vImportResultHandler == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-ID error.
      return new ImportResultSheetBinding((LinearLayout) rootView, btImportResultAccept,
          llImportResultCard, llImportResultCardNew, llImportResultCardRep, llImportResultCate,
          llImportResultPattern, llImportResultStat, llImportResultVisual, tvImportResultCateCount,
          tvImportResultPatternCount, tvImportResultStatCount, tvImportResultTitle,
          tvImportResultVisualCount, tvImportResultWordCount, tvImportResultWordNewCount,
          tvImportResultWordRep, tvImportResultWordRepCount, vImportResultHandler);
    }
    // Example: if the first four lookups succeed and llImportResultCate is absent, id still holds
    // R.id.llImportResultCate, and getResourceName turns it into the package-qualified name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a missing child always ends here and nothing partial is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
