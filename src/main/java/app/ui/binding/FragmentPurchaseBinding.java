/*
 * Holds typed references to the purchase sheet's title, its price texts, two discount texts, a
 * renewal placeholder view and the buy button. inflate builds the tree from the layout and
 * delegates to bind. bind looks up the seven children in a fixed order and either returns a
 * binding holding all of them or throws naming the first one missing. Fields are final and set
 * once in the constructor, so a binding describes one view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.fragment_purchase, the purchase confirmation sheet. The root must be a CoordinatorLayout.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final TextView normalOffAmount;

  @NonNull
  public final TextView renewalOffAmount;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View renewalPlaceholder;

  @NonNull
  public final TextView displayPrice;

  @NonNull
  public final Button buyButton;

  public FragmentPurchaseBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView packageTitle, @NonNull TextView fullPrice, @NonNull TextView normalOffAmount, @NonNull TextView renewalOffAmount, @NonNull View renewalPlaceholder, @NonNull TextView displayPrice, @NonNull Button buyButton) {
    this.rootView = rootView;
    this.packageTitle = packageTitle;
    this.fullPrice = fullPrice;
    this.normalOffAmount = normalOffAmount;
    this.renewalOffAmount = renewalOffAmount;
    this.renewalPlaceholder = renewalPlaceholder;
    this.displayPrice = displayPrice;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // Attaching goes through addView after inflation rather than through the inflater, so bind
    // always receives the inflated root itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The seven lookups run in the order the fields are declared. If two views are missing, for
    // example the full price and the buy button, only the full price id is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.tvPurchaseTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.tvPurchaseFullPrice;
      TextView fullPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNormalOff;
      TextView normalOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (normalOffAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseRenewalOff;
      TextView renewalOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (renewalOffAmount == null) {
        break missingId;
      }

      id = R.id.vPurchaseRenewalPlaceholder;
      View renewalPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (renewalPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDisplayPrice;
      TextView displayPrice = ViewBindings.findChildViewById(rootView, id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.btPurchaseBuy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      return new FragmentPurchaseBinding((CoordinatorLayout) rootView, packageTitle, fullPrice, normalOffAmount, renewalOffAmount, renewalPlaceholder, displayPrice, buyButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
