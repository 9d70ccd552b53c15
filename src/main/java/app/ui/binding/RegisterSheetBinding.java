/*
 * Gives typed access to the bottomsheet_register layout, which holds views named for a mobile step
 * and views named for a verify step under one CoordinatorLayout root, plus shared title,
 * description, rule and handler views. inflate creates the tree, and bind resolves all fifteen
 * required children in one pass. Both sets must therefore exist in the layout whichever of them is
 * on screen. Any absent child makes bind throw before a binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class RegisterSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress acceptButton;

  @NonNull
  public final ButtonProgress verifyAcceptButton;

  /**
   * mobileLayout and verifyLayout are bound as ConstraintLayout, so the layout must declare that
   * type for these IDs; any other view class there fails the typed assignment from
   * findChildViewById with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final ConstraintLayout verifyLayout;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final LinearLayout verifyMobileLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView verifyDescView;

  @NonNull
  public final TextView verifyMobileView;

  @NonNull
  public final TextView verifyTimerView;

  @NonNull
  public final TextView verifyTitleView;

  @NonNull
  public final View handlerView;

  /**
   * Takes fifteen children plus the root. The parameter order must match the call in bind, because
   * several parameters share a type and a swapped pair would still compile.
   */
  public RegisterSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress acceptButton, @NonNull ButtonProgress verifyAcceptButton,
      @NonNull ConstraintLayout mobileLayout, @NonNull ConstraintLayout verifyLayout,
      @NonNull EditText mobileInput, @NonNull EditText verifyCodeInput,
      @NonNull LinearLayout verifyMobileLayout, @NonNull TextView descView,
      @NonNull TextView ruleView, @NonNull TextView titleView, @NonNull TextView verifyDescView,
      @NonNull TextView verifyMobileView, @NonNull TextView verifyTimerView,
      @NonNull TextView verifyTitleView, @NonNull View handlerView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.verifyAcceptButton = verifyAcceptButton;
    this.mobileLayout = mobileLayout;
    this.verifyLayout = verifyLayout;
    this.mobileInput = mobileInput;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyMobileLayout = verifyMobileLayout;
    this.descView = descView;
    this.ruleView = ruleView;
    this.titleView = titleView;
    this.verifyDescView = verifyDescView;
    this.verifyMobileView = verifyMobileView;
    this.verifyTimerView = verifyTimerView;
    this.verifyTitleView = verifyTitleView;
    this.handlerView = handlerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static RegisterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottomsheet_register, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Fifteen lookups guard one return, and the first null among them skips to the throw below.
    // Example: if both clRegisterVerify and tvRegisterVerifyTimer are absent, the checks stop at
    // clRegisterVerify, so only that name appears in the message and the timer view is never
    // searched for.
    missingId: {
      id = R.id.btRegisterAccept;
      ButtonProgress acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btRegisterVerifyAccept;
      ButtonProgress verifyAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAcceptButton == null) {
        break missingId;
      }

      id = R.id.clRegisterMobile;
      ConstraintLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.clRegisterVerify;
      ConstraintLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.etRegisterMobile;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.etRegisterVerifyCode;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      // Bound as a LinearLayout, unlike the two ConstraintLayout sections above, so the type
      // declared at this ID must match.
      id = R.id.llRegisterVerifyMobile;
      LinearLayout verifyMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileLayout == null) {
        break missingId;
      }

      id = R.id.tvRegisterDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvRegisterRule;
      TextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRegisterVerifyDesc;
      TextView verifyDescView = ViewBindings.findChildViewById(rootView, id);
      if (verifyDescView == null) {
        break missingId;
      }

      id = R.id.tvRegisterVerifyMobile;
      TextView verifyMobileView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileView == null) {
        break missingId;
      }

      id = R.id.tvRegisterVerifyTimer;
      TextView verifyTimerView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTimerView == null) {
        break missingId;
      }

      id = R.id.tvRegisterVerifyTitle;
      TextView verifyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleView == null) {
        break missingId;
      }

      id = R.id.vRegisterHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast requires a CoordinatorLayout.
      return new RegisterSheetBinding((CoordinatorLayout) rootView, acceptButton, verifyAcceptButton,
          mobileLayout, verifyLayout, mobileInput, verifyCodeInput, verifyMobileLayout, descView,
          ruleView, titleView, verifyDescView, verifyMobileView, verifyTimerView, verifyTitleView,
          handlerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
