/*
 * Holds the bottomsheet_translate layout's LinearLayout root and four views below it, among them a
 * WebView, in final typed fields. Both inflate overloads end in bind. bind finds each required id
 * under the root in turn and builds the binding only if all four exist; otherwise it throws with
 * the resource name of the first one absent. Loading content into the WebView or showing the
 * LoadingView is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class TranslateSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView cvDlgTranslateLoading;

  @NonNull
  public final TextView tvDlgTranslateDesc;

  @NonNull
  public final View vDlgTranslateHandler;

  /**
   * Typed as the platform WebView; bind fails with a ClassCastException if the view under this id
   * is of another class.
   */
  @NonNull
  public final WebView wvDlgTranslate;

  public TranslateSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView cvDlgTranslateLoading, @NonNull TextView tvDlgTranslateDesc,
      @NonNull View vDlgTranslateHandler, @NonNull WebView wvDlgTranslate) {
    this.rootView = rootView;
    this.cvDlgTranslateLoading = cvDlgTranslateLoading;
    this.tvDlgTranslateDesc = tvDlgTranslateDesc;
    this.vDlgTranslateHandler = vDlgTranslateHandler;
    this.wvDlgTranslate = wvDlgTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach branch is skipped, and the inflater has no container from
    // which to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value handed to bind; with true, inflate would return
    // the parent instead. Attaching follows as a separate step.
    View root = inflater.inflate(R.layout.bottomsheet_translate, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateSheetBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.cvDlgTranslateLoading;
      LoadingView cvDlgTranslateLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvDlgTranslateLoading == null) {
        break missingId;
      }

      id = R.id.tvDlgTranslateDesc;
      TextView tvDlgTranslateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgTranslateDesc == null) {
        break missingId;
      }

      id = R.id.vDlgTranslateHandler;
      View vDlgTranslateHandler = ViewBindings.findChildViewById(rootView, id);
      if (vDlgTranslateHandler == null) {
        break missingId;
      }

      id = R.id.wvDlgTranslate;
      WebView wvDlgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (wvDlgTranslate == null) {
        break missingId;
      }

      return new TranslateSheetBinding((LinearLayout) rootView, cvDlgTranslateLoading,
          tvDlgTranslateDesc, vDlgTranslateHandler, wvDlgTranslate);
    }
    // For example, if only wvDlgTranslate is absent, the three earlier lookups succeed, id holds
    // R.id.wvDlgTranslate, and the message ends in ":id/wvDlgTranslate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
