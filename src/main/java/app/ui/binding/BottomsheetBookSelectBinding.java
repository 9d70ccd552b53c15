/*
 * Holds direct references to the seven views of the bottomsheet_book_select layout: a
 * CoordinatorLayout root with a ButtonProgress, two EditTexts, two TextViews and a plain View.
 * inflate builds the view tree and hands it to bind. bind looks each child up once, in field
 * order, and stores the results so callers read fields instead of searching the tree again. A
 * binding is built only when every child is present, and the first absent child stops the lookup
 * and is reported by name.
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

public final class BottomsheetBookSelectBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress btBookSelectAccept;

  @NonNull
  public final EditText etBookSelectFrom;

  @NonNull
  public final EditText etBookSelectTo;

  @NonNull
  public final TextView tvBookSelectDesc;

  @NonNull
  public final TextView tvBookSelectTitle;

  @NonNull
  public final View vBookSelectHandler;

  public BottomsheetBookSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress btBookSelectAccept, @NonNull EditText etBookSelectFrom,
      @NonNull EditText etBookSelectTo, @NonNull TextView tvBookSelectDesc,
      @NonNull TextView tvBookSelectTitle, @NonNull View vBookSelectHandler) {
    this.rootView = rootView;
    this.btBookSelectAccept = btBookSelectAccept;
    this.etBookSelectFrom = etBookSelectFrom;
    this.etBookSelectTo = etBookSelectTo;
    this.tvBookSelectDesc = tvBookSelectDesc;
    this.tvBookSelectTitle = tvBookSelectTitle;
    this.vBookSelectHandler = vBookSelectHandler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_book_select, parent, false);
    // The root is attached only after inflation, and attachToParent true needs a non-null parent
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBookSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btBookSelectAccept;
      ButtonProgress btBookSelectAccept = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup jumps out of the labeled block and skips the constructor call, while id
      // still holds the id that failed.
      if (btBookSelectAccept == null) {
        break missingId;
      }

      id = R.id.etBookSelectFrom;
      EditText etBookSelectFrom = ViewBindings.findChildViewById(rootView, id);
      if (etBookSelectFrom == null) {
        break missingId;
      }

      id = R.id.etBookSelectTo;
      EditText etBookSelectTo = ViewBindings.findChildViewById(rootView, id);
      if (etBookSelectTo == null) {
        break missingId;
      }

      id = R.id.tvBookSelectDesc;
      TextView tvBookSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSelectDesc == null) {
        break missingId;
      }

      id = R.id.tvBookSelectTitle;
      TextView tvBookSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSelectTitle == null) {
        break missingId;
      }

      id = R.id.vBookSelectHandler;
      View vBookSelectHandler = ViewBindings.findChildViewById(rootView, id);
      if (vBookSelectHandler == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new BottomsheetBookSelectBinding((CoordinatorLayout) rootView, btBookSelectAccept,
          etBookSelectFrom, etBookSelectTo, tvBookSelectDesc, tvBookSelectTitle, vBookSelectHandler
      );
    }
    // This is reached only through a break. For example, if the first four lookups succeed and
    // tvBookSelectTitle is absent, id is R.id.tvBookSelectTitle and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
