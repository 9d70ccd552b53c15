/*
 * Holds typed references to the top-level parts of the activity_pocketly layout, whose root is a
 * CoordinatorLayout. bind finds the drawer, the navigation view and the pager directly. It finds
 * two included layouts as plain Views and wraps each in its own binding class, so callers reach
 * their children through layPocketlyDrawer and layPocketlyTutorialTip. Lookups run in a fixed
 * order and stop at the first missing id with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.english_pocket.hvm.english_pocket.R;

public final class PocketlyActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView nvPocketly;

  /**
   * Holds the binding object for the included layout, not the included view.
   */
  @NonNull
  public final MenuDrawerBinding layPocketlyDrawer;

  @NonNull
  public final TutorialTipBinding layPocketlyTutorialTip;

  @NonNull
  public final DrawerLayout dlPocketly;

  @NonNull
  public final ViewPager2 vpPocketly;

  /**
   * dlPocketly is the second parameter but is declared after the other fields.
   */
  public PocketlyActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout dlPocketly, @NonNull MenuDrawerBinding layPocketlyDrawer,
      @NonNull TutorialTipBinding layPocketlyTutorialTip, @NonNull BottomNavigationView nvPocketly,
      @NonNull ViewPager2 vpPocketly) {
    this.rootView = rootView;
    this.nvPocketly = nvPocketly;
    this.layPocketlyDrawer = layPocketlyDrawer;
    this.layPocketlyTutorialTip = layPocketlyTutorialTip;
    this.dlPocketly = dlPocketly;
    this.vpPocketly = vpPocketly;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocketlyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by hand below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pocketly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketlyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dlPocketly;
      DrawerLayout dlPocketly = ViewBindings.findChildViewById(rootView, id);
      if (dlPocketly == null) {
        break missingId;
      }

      id = R.id.layPocketlyDrawer;
      // Typed as a plain View because it is only handed on to MenuDrawerBinding.bind.
      View layPocketlyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layPocketlyDrawer == null) {
        break missingId;
      }
      // Anything thrown by this nested bind propagates out of this method before the tutorial tip,
      // nvPocketly and vpPocketly are looked up.
      MenuDrawerBinding binding_layPocketlyDrawer = MenuDrawerBinding.bind(layPocketlyDrawer);

      id = R.id.layPocketlyTutorialTip;
      View layPocketlyTutorialTip = ViewBindings.findChildViewById(rootView, id);
      if (layPocketlyTutorialTip == null) {
        break missingId;
      }
      TutorialTipBinding binding_layPocketlyTutorialTip = TutorialTipBinding.bind(layPocketlyTutorialTip);

      id = R.id.nvPocketly;
      BottomNavigationView nvPocketly = ViewBindings.findChildViewById(rootView, id);
      if (nvPocketly == null) {
        break missingId;
      }

      id = R.id.vpPocketly;
      ViewPager2 vpPocketly = ViewBindings.findChildViewById(rootView, id);
      if (vpPocketly == null) {
        break missingId;
      }

      // Reached only when all five lookups and both nested binds succeed. The root cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new PocketlyActivityBinding((CoordinatorLayout) rootView, dlPocketly, binding_layPocketlyDrawer, binding_layPocketlyTutorialTip, nvPocketly, vpPocketly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
