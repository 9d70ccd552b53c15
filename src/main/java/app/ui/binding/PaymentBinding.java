/*
 * Gives typed access to the views of the activity_payment layout, so screen code can use fields
 * instead of repeated id lookups. Callers either use inflate, which builds the layout and then
 * calls bind, or call bind directly on a root view they already have. bind looks up every required
 * child by id in a fixed order and passes them all to the constructor, whose final fields hold
 * them for the life of the binding. If any child is missing, bind stops at the first gap and
 * throws, naming that id, so a partly filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.english_pocket.hvm.english_pocket.R;
import soldalix.utils.library.LoadingView;

/**
 * Holds one final reference per required view plus the root; nothing here changes after
 * construction, so a new layout needs a new binding.
 */
public final class PaymentBinding implements ViewBinding {
  /**
   * The inflated layout's root, which bind requires to be a ConstraintLayout because of the cast
   * it applies when building the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayBenefit1;

  @NonNull
  public final ConstraintLayout clPayBenefit2;

  @NonNull
  public final ConstraintLayout clPayBenefit3;

  @NonNull
  public final ConstraintLayout clPayBenefit4;

  /**
   * Looked up and stored as a LinearLayout, not a ConstraintLayout, so the layout element with
   * this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout clPayDiscount;

  /**
   * A LoadingView from the soldalix utils library; bind requires it like every other field, so it
   * must exist in the layout even when it is not shown.
   */
  @NonNull
  public final LoadingView cvPayLoading;

  @NonNull
  public final EditText etPayDiscountCode;

  /**
   * A ConstraintLayout Group only references other views by id and applies visibility and
   * elevation to all of them together; it draws nothing itself.
   */
  @NonNull
  public final Group gpPayButtons;

  @NonNull
  public final ImageView ivPay12Icon;

  @NonNull
  public final ImageView ivPay6Icon;

  /**
   * RoundedImageView comes from the makeramen library; the layout must declare this exact type or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPayBenefit2;

  @NonNull
  public final RoundedImageView ivPayBenefit3;

  @NonNull
  public final RoundedImageView ivPayBenefit4;

  @NonNull
  public final RoundedImageView ivPayBenefit5;

  @NonNull
  public final ImageView ivPayDiscountAccept;

  @NonNull
  public final ImageView ivPayHeader;

  @NonNull
  public final ImageView ivPayUnlimitIcon;

  @NonNull
  public final LinearLayout llPay1;

  @NonNull
  public final LinearLayout llPay12;

  @NonNull
  public final LinearLayout llPay12Desc;

  @NonNull
  public final LinearLayout llPay6;

  @NonNull
  public final LinearLayout llPay6Desc;

  @NonNull
  public final LinearLayout llPayUnlimit;

  @NonNull
  public final LinearLayout llPayUnlimitDesc;

  @NonNull
  public final ProgressBar pbPay12Loading;

  @NonNull
  public final ProgressBar pbPay6Loading;

  @NonNull
  public final ProgressBar pbPayDiscountLoading;

  @NonNull
  public final ProgressBar pbPayUnlimitLoading;

  @NonNull
  public final ScrollView svProfile;

  @NonNull
  public final TextView tvPay12Desc;

  @NonNull
  public final TextView tvPay12DisplayPrice;

  @NonNull
  public final TextView tvPay12MonthPrice;

  @NonNull
  public final TextView tvPay12Renewal;

  @NonNull
  public final TextView tvPay1DisplayPrice;

  @NonNull
  public final TextView tvPay1MonthPrice;

  @NonNull
  public final TextView tvPay6Desc;

  @NonNull
  public final TextView tvPay6DisplayPrice;

  @NonNull
  public final TextView tvPay6MonthPrice;

  @NonNull
  public final TextView tvPay6Renewal;

  @NonNull
  public final TextView tvPayBenefit;

  @NonNull
  public final TextView tvPayBenefit1;

  @NonNull
  public final TextView tvPayBenefit1Title;

  @NonNull
  public final TextView tvPayDiscountYes;

  @NonNull
  public final TextView tvPayLoyalTip;

  @NonNull
  public final TextView tvPayRewards;

  @NonNull
  public final TextView tvPayUnlimitDesc;

  @NonNull
  public final TextView tvPayUnlimitDisplayPrice;

  @NonNull
  public final TextView tvPayUnlimitRenewal;

  /**
   * Kept as a plain View, so any View subclass with this id satisfies bind.
   */
  @NonNull
  public final View vPayBalance;

  /**
   * Typed ImageView despite its v prefix, so the element with this id must be an ImageView or a
   * subclass; a plain View there makes bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView vPayHeader;

  @NonNull
  public final View vPayHeaderBack;

  @NonNull
  public final View vPayHeaderLine;

  /**
   * Only stores its arguments; bind is the path that proves every argument is non-null before
   * calling it, so direct callers must keep that guarantee themselves.
   */
  public PaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayBenefit1, @NonNull ConstraintLayout clPayBenefit2,
      @NonNull ConstraintLayout clPayBenefit3, @NonNull ConstraintLayout clPayBenefit4,
      @NonNull LinearLayout clPayDiscount, @NonNull LoadingView cvPayLoading,
      @NonNull EditText etPayDiscountCode, @NonNull Group gpPayButtons,
      @NonNull ImageView ivPay12Icon, @NonNull ImageView ivPay6Icon,
      @NonNull RoundedImageView ivPayBenefit2, @NonNull RoundedImageView ivPayBenefit3,
      @NonNull RoundedImageView ivPayBenefit4, @NonNull RoundedImageView ivPayBenefit5,
      @NonNull ImageView ivPayDiscountAccept, @NonNull ImageView ivPayHeader,
      @NonNull ImageView ivPayUnlimitIcon, @NonNull LinearLayout llPay1,
      @NonNull LinearLayout llPay12, @NonNull LinearLayout llPay12Desc,
      @NonNull LinearLayout llPay6, @NonNull LinearLayout llPay6Desc,
      @NonNull LinearLayout llPayUnlimit, @NonNull LinearLayout llPayUnlimitDesc,
      @NonNull ProgressBar pbPay12Loading, @NonNull ProgressBar pbPay6Loading,
      @NonNull ProgressBar pbPayDiscountLoading, @NonNull ProgressBar pbPayUnlimitLoading,
      @NonNull ScrollView svProfile, @NonNull TextView tvPay12Desc,
      @NonNull TextView tvPay12DisplayPrice, @NonNull TextView tvPay12MonthPrice,
      @NonNull TextView tvPay12Renewal, @NonNull TextView tvPay1DisplayPrice,
      @NonNull TextView tvPay1MonthPrice, @NonNull TextView tvPay6Desc,
      @NonNull TextView tvPay6DisplayPrice, @NonNull TextView tvPay6MonthPrice,
      @NonNull TextView tvPay6Renewal, @NonNull TextView tvPayBenefit,
      @NonNull TextView tvPayBenefit1, @NonNull TextView tvPayBenefit1Title,
      @NonNull TextView tvPayDiscountYes, @NonNull TextView tvPayLoyalTip,
      @NonNull TextView tvPayRewards, @NonNull TextView tvPayUnlimitDesc,
      @NonNull TextView tvPayUnlimitDisplayPrice, @NonNull TextView tvPayUnlimitRenewal,
      @NonNull View vPayBalance, @NonNull ImageView vPayHeader, @NonNull View vPayHeaderBack,
      @NonNull View vPayHeaderLine) {
    // The assignments do no work beyond storing references, so their order does not matter.
    this.rootView = rootView;
    this.clPayBenefit1 = clPayBenefit1;
    this.clPayBenefit2 = clPayBenefit2;
    this.clPayBenefit3 = clPayBenefit3;
    this.clPayBenefit4 = clPayBenefit4;
    this.clPayDiscount = clPayDiscount;
    this.cvPayLoading = cvPayLoading;
    this.etPayDiscountCode = etPayDiscountCode;
    this.gpPayButtons = gpPayButtons;
    this.ivPay12Icon = ivPay12Icon;
    this.ivPay6Icon = ivPay6Icon;
    this.ivPayBenefit2 = ivPayBenefit2;
    this.ivPayBenefit3 = ivPayBenefit3;
    this.ivPayBenefit4 = ivPayBenefit4;
    this.ivPayBenefit5 = ivPayBenefit5;
    this.ivPayDiscountAccept = ivPayDiscountAccept;
    this.ivPayHeader = ivPayHeader;
    this.ivPayUnlimitIcon = ivPayUnlimitIcon;
    this.llPay1 = llPay1;
    this.llPay12 = llPay12;
    this.llPay12Desc = llPay12Desc;
    this.llPay6 = llPay6;
    this.llPay6Desc = llPay6Desc;
    this.llPayUnlimit = llPayUnlimit;
    this.llPayUnlimitDesc = llPayUnlimitDesc;
    this.pbPay12Loading = pbPay12Loading;
    this.pbPay6Loading = pbPay6Loading;
    this.pbPayDiscountLoading = pbPayDiscountLoading;
    this.pbPayUnlimitLoading = pbPayUnlimitLoading;
    this.svProfile = svProfile;
    this.tvPay12Desc = tvPay12Desc;
    this.tvPay12DisplayPrice = tvPay12DisplayPrice;
    this.tvPay12MonthPrice = tvPay12MonthPrice;
    this.tvPay12Renewal = tvPay12Renewal;
    this.tvPay1DisplayPrice = tvPay1DisplayPrice;
    this.tvPay1MonthPrice = tvPay1MonthPrice;
    this.tvPay6Desc = tvPay6Desc;
    this.tvPay6DisplayPrice = tvPay6DisplayPrice;
    this.tvPay6MonthPrice = tvPay6MonthPrice;
    this.tvPay6Renewal = tvPay6Renewal;
    this.tvPayBenefit = tvPayBenefit;
    this.tvPayBenefit1 = tvPayBenefit1;
    this.tvPayBenefit1Title = tvPayBenefit1Title;
    this.tvPayDiscountYes = tvPayDiscountYes;
    this.tvPayLoyalTip = tvPayLoyalTip;
    this.tvPayRewards = tvPayRewards;
    this.tvPayUnlimitDesc = tvPayUnlimitDesc;
    this.tvPayUnlimitDisplayPrice = tvPayUnlimitDisplayPrice;
    this.tvPayUnlimitRenewal = tvPayUnlimitRenewal;
    this.vPayBalance = vPayBalance;
    this.vPayHeader = vPayHeader;
    this.vPayHeaderBack = vPayHeaderBack;
    this.vPayHeaderLine = vPayHeaderLine;
  }

  /**
   * Satisfies ViewBinding; this is the view to pass to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, so calling it twice gives the same view.
    return rootView;
  }

  /**
   * Convenience form for a layout that has no parent, such as an activity's content view.
   */
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_width and layout_height attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must not be
   * null, because it is dereferenced to add the view.
   */
  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent is still used to build layout params, and bind needs the real root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Attachment is done by hand after inflation, so the returned root is the new layout, and the
    // later bind sees the same tree whether attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example a view inflated elsewhere; it does no inflation itself and
   * searches only beneath rootView.
   */
  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the return.
    missingId: {
      // Lookups run in a fixed order; if several views are missing, only the first one in this
      // order is reported.
      id = R.id.clPayBenefit1;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is cast to the declared type on assignment.
      ConstraintLayout clPayBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (clPayBenefit1 == null) {
        break missingId;
      }

      id = R.id.clPayBenefit2;
      ConstraintLayout clPayBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (clPayBenefit2 == null) {
        break missingId;
      }

      id = R.id.clPayBenefit3;
      ConstraintLayout clPayBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (clPayBenefit3 == null) {
        break missingId;
      }

      id = R.id.clPayBenefit4;
      ConstraintLayout clPayBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (clPayBenefit4 == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id still equals
      // R.id.clPayDiscount, the break skips the 47 later lookups, and the exception names
      // clPayDiscount.
      id = R.id.clPayDiscount;
      LinearLayout clPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clPayDiscount == null) {
        break missingId;
      }

      id = R.id.cvPayLoading;
      LoadingView cvPayLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvPayLoading == null) {
        break missingId;
      }

      id = R.id.etPayDiscountCode;
      EditText etPayDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayDiscountCode == null) {
        break missingId;
      }

      // A Group is found like any other child by its own id, even though it only stands for the
      // views it references.
      id = R.id.gpPayButtons;
      Group gpPayButtons = ViewBindings.findChildViewById(rootView, id);
      if (gpPayButtons == null) {
        break missingId;
      }

      id = R.id.ivPay12Icon;
      ImageView ivPay12Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivPay12Icon == null) {
        break missingId;
      }

      id = R.id.ivPay6Icon;
      ImageView ivPay6Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivPay6Icon == null) {
        break missingId;
      }

      id = R.id.ivPayBenefit2;
      RoundedImageView ivPayBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBenefit2 == null) {
        break missingId;
      }

      id = R.id.ivPayBenefit3;
      RoundedImageView ivPayBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBenefit3 == null) {
        break missingId;
      }

      id = R.id.ivPayBenefit4;
      RoundedImageView ivPayBenefit4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBenefit4 == null) {
        break missingId;
      }

      id = R.id.ivPayBenefit5;
      RoundedImageView ivPayBenefit5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBenefit5 == null) {
        break missingId;
      }

      id = R.id.ivPayDiscountAccept;
      ImageView ivPayDiscountAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivPayDiscountAccept == null) {
        break missingId;
      }

      id = R.id.ivPayHeader;
      ImageView ivPayHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPayHeader == null) {
        break missingId;
      }

      id = R.id.ivPayUnlimitIcon;
      ImageView ivPayUnlimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayUnlimitIcon == null) {
        break missingId;
      }

      id = R.id.llPay1;
      LinearLayout llPay1 = ViewBindings.findChildViewById(rootView, id);
      if (llPay1 == null) {
        break missingId;
      }

      id = R.id.llPay12;
      LinearLayout llPay12 = ViewBindings.findChildViewById(rootView, id);
      if (llPay12 == null) {
        break missingId;
      }

      id = R.id.llPay12Desc;
      LinearLayout llPay12Desc = ViewBindings.findChildViewById(rootView, id);
      if (llPay12Desc == null) {
        break missingId;
      }

      id = R.id.llPay6;
      LinearLayout llPay6 = ViewBindings.findChildViewById(rootView, id);
      if (llPay6 == null) {
        break missingId;
      }

      id = R.id.llPay6Desc;
      LinearLayout llPay6Desc = ViewBindings.findChildViewById(rootView, id);
      if (llPay6Desc == null) {
        break missingId;
      }

      id = R.id.llPayUnlimit;
      LinearLayout llPayUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (llPayUnlimit == null) {
        break missingId;
      }

      id = R.id.llPayUnlimitDesc;
      LinearLayout llPayUnlimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPayUnlimitDesc == null) {
        break missingId;
      }

      id = R.id.pbPay12Loading;
      ProgressBar pbPay12Loading = ViewBindings.findChildViewById(rootView, id);
      if (pbPay12Loading == null) {
        break missingId;
      }

      id = R.id.pbPay6Loading;
      ProgressBar pbPay6Loading = ViewBindings.findChildViewById(rootView, id);
      if (pbPay6Loading == null) {
        break missingId;
      }

      id = R.id.pbPayDiscountLoading;
      ProgressBar pbPayDiscountLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPayDiscountLoading == null) {
        break missingId;
      }

      id = R.id.pbPayUnlimitLoading;
      ProgressBar pbPayUnlimitLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPayUnlimitLoading == null) {
        break missingId;
      }

      // Stored as a ScrollView, so the element with this id must be a ScrollView or a subclass.
      id = R.id.svProfile;
      ScrollView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvPay12Desc;
      TextView tvPay12Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPay12Desc == null) {
        break missingId;
      }

      id = R.id.tvPay12DisplayPrice;
      TextView tvPay12DisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay12DisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvPay12MonthPrice;
      TextView tvPay12MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay12MonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPay12Renewal;
      TextView tvPay12Renewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPay12Renewal == null) {
        break missingId;
      }

      id = R.id.tvPay1DisplayPrice;
      TextView tvPay1DisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay1DisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvPay1MonthPrice;
      TextView tvPay1MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay1MonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPay6Desc;
      TextView tvPay6Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6Desc == null) {
        break missingId;
      }

      id = R.id.tvPay6DisplayPrice;
      TextView tvPay6DisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6DisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvPay6MonthPrice;
      TextView tvPay6MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6MonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPay6Renewal;
      TextView tvPay6Renewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6Renewal == null) {
        break missingId;
      }

      id = R.id.tvPayBenefit;
      TextView tvPayBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBenefit == null) {
        break missingId;
      }

      id = R.id.tvPayBenefit1;
      TextView tvPayBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBenefit1 == null) {
        break missingId;
      }

      id = R.id.tvPayBenefit1Title;
      TextView tvPayBenefit1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBenefit1Title == null) {
        break missingId;
      }

      id = R.id.tvPayDiscountYes;
      TextView tvPayDiscountYes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscountYes == null) {
        break missingId;
      }

      id = R.id.tvPayLoyalTip;
      TextView tvPayLoyalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLoyalTip == null) {
        break missingId;
      }

      id = R.id.tvPayRewards;
      TextView tvPayRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRewards == null) {
        break missingId;
      }

      id = R.id.tvPayUnlimitDesc;
      TextView tvPayUnlimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnlimitDesc == null) {
        break missingId;
      }

      id = R.id.tvPayUnlimitDisplayPrice;
      TextView tvPayUnlimitDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnlimitDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayUnlimitRenewal;
      TextView tvPayUnlimitRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnlimitRenewal == null) {
        break missingId;
      }

      // Like vPayHeaderBack and vPayHeaderLine below, this is looked up as a plain View, so its
      // concrete type in the layout may change freely.
      id = R.id.vPayBalance;
      View vPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (vPayBalance == null) {
        break missingId;
      }

      // This lookup enforces ImageView through the assignment cast, matching the field's declared
      // type.
      id = R.id.vPayHeader;
      ImageView vPayHeader = ViewBindings.findChildViewById(rootView, id);
      if (vPayHeader == null) {
        break missingId;
      }

      id = R.id.vPayHeaderBack;
      View vPayHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (vPayHeaderBack == null) {
        break missingId;
      }

      // The last of the 52 required child lookups; reaching the return below means every one was
      // found.
      id = R.id.vPayHeaderLine;
      View vPayHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (vPayHeaderLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException rather than the
      // exception below if the given root is not a ConstraintLayout.
      return new PaymentBinding((ConstraintLayout) rootView, clPayBenefit1, clPayBenefit2,
          clPayBenefit3, clPayBenefit4, clPayDiscount, cvPayLoading, etPayDiscountCode,
          gpPayButtons, ivPay12Icon, ivPay6Icon, ivPayBenefit2, ivPayBenefit3, ivPayBenefit4,
          ivPayBenefit5, ivPayDiscountAccept, ivPayHeader, ivPayUnlimitIcon, llPay1, llPay12,
          llPay12Desc, llPay6, llPay6Desc, llPayUnlimit, llPayUnlimitDesc, pbPay12Loading,
          pbPay6Loading, pbPayDiscountLoading, pbPayUnlimitLoading, svProfile, tvPay12Desc,
          tvPay12DisplayPrice, tvPay12MonthPrice, tvPay12Renewal, tvPay1DisplayPrice,
          tvPay1MonthPrice, tvPay6Desc, tvPay6DisplayPrice, tvPay6MonthPrice, tvPay6Renewal,
          tvPayBenefit, tvPayBenefit1, tvPayBenefit1Title, tvPayDiscountYes, tvPayLoyalTip,
          tvPayRewards, tvPayUnlimitDesc, tvPayUnlimitDisplayPrice, tvPayUnlimitRenewal,
          vPayBalance, vPayHeader, vPayHeaderBack, vPayHeaderLine);
    }
    // Turns the numeric id into its resource name so the message reads as a layout id instead of a
    // number; this step runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, so a
    // layout that has lost one of these ids fails here instead of in later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
