/*
 * Binds the item_news layout: inflate inflates it and passes the root to bind, which requires the
 * expandable description, four text views and the line view. bind throws a NullPointerException
 * naming the first of those ids it cannot find. The root view is stored twice, as root and as
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The same ConstraintLayout object as root, taken from the view passed to bind rather than
   * looked up by id, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExpandableLayout descriptionLayout;

  @NonNull
  public final TextView fullText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView shortText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View line;

  public ItemNewsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull ExpandableLayout descriptionLayout, @NonNull TextView fullText,
      @NonNull TextView moreText, @NonNull TextView shortText, @NonNull TextView titleText,
      @NonNull View line) {
    this.root = root;
    this.container = container;
    this.descriptionLayout = descriptionLayout;
    this.fullText = fullText;
    this.moreText = moreText;
    this.shortText = shortText;
    this.titleText = titleText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists here. If attachToParent is true, parent must be non-null;
   * inflation always passes false so the returned view is the item root, which is then added to
   * parent by hand before binding.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null ends the block with id naming that view; for
      // example, a missing tvItemNewsMore is the one reported even when later ids are also absent.
      id = R.id.elItemNewsDesc;
      ExpandableLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.tvItemNewsFull;
      TextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.tvItemNewsMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvItemNewsShort;
      TextView shortText = ViewBindings.findChildViewById(rootView, id);
      if (shortText == null) {
        break missingId;
      }

      id = R.id.tvItemNewsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vItemNewsLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, container, descriptionLayout, fullText,
          moreText, shortText, titleText, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
