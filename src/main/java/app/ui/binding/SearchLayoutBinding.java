/*
 * Binds an already inflated search layout, which must be a LinearLayout holding an expandable
 * section, a text input and a toggle image. There is no inflate method here, so the view has to be
 * inflated or included elsewhere and then handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExpandableLayout searchLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchToggle;

  public SearchLayoutBinding(@NonNull LinearLayout root, @NonNull ExpandableLayout searchLayout,
      @NonNull EditText searchInput, @NonNull ImageView searchToggle) {
    this.root = root;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.searchToggle = searchToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Checks the three ids in order and throws a NullPointerException naming the first one not found
   * under rootView; rootView is cast to LinearLayout only after all three are found.
   */
  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.elLaySearch;
      ExpandableLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.etLaySearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivLaySearchToggle;
      ImageView searchToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchToggle == null) {
        break missingId;
      }

      return new SearchLayoutBinding((LinearLayout) rootView, searchLayout, searchInput,
          searchToggle);
    }
    // Reached only by a break, with id still holding the view that was missing, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
