/*
 * Shows subscription plans, lets the user enter a discount code and runs the buy flow, acting as
 * the PurchaseView that PaymentPresenter drives. onCreate hooks a scroll effect to the header,
 * shows a loading state and calls startPurchase; the presenter then calls showPriceList, which
 * fills the plan rows and only then attaches click listeners. Clicking a plan row calls
 * verifyAndPurchase, and the presenter answers through showSelectedPrice, showPrice, showError or
 * showPriceLoading. The confirm callback of PurchaseFragment leads back to presenter.buyPlan.
 * onDestroy calls releaseBilling.
 */
package soldalix.features.payment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.price.PaymentPresenter;
import app.price.PurchaseView;

import app.ui.binding.PaymentBinding;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.BaseActivity;
import soldalix.data.api.model.PriceModel;
import soldalix.features.splash.SplashActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import register.RegisterFragment;

public class PaymentActivity extends BaseActivity<PaymentPresenter, PaymentBinding> implements PurchaseView {

    /**
     * Set only by showPriceList and null until it runs; onClick passes them to verifyAndPurchase,
     * and the row listeners are attached in the same call that sets them.
     */
    public PriceModel unlimitedPrice, yearlyPrice, sixMonthPrice;

    @Override
    public PaymentBinding createBinding() {
        return PaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    public PaymentPresenter createPresenter() {
        return new PaymentPresenter(context, this);
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.PAYMENT;
    }

    @Override
    public String getScreenName() {
        return "PaymentActivity";
    }

    @Override
    public void showPurchaseResult(String orderId, String mainUserId) {
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.payment_not_owner_title))
                .setMessage(getString(R.string.payment_not_owner_desc ,orderId, getString(R.string.market_name), mainUserId))
                .setDismissButtonText(getString(R.string.label_close))
                .setCancelable(false)
                .show(getSupportFragmentManager(), "NotOwner");
    }

    @Override
    public void updateButtons(boolean isBought, boolean isDiscountCode) {

        // isBought true swaps the accept icon for the discount spinner while a check runs; false
        // brings the icon back. isDiscountCode then overrides both with the locked "used" state.
        binding.pbPayDiscountLoading.setVisibility(isBought ? View.VISIBLE : View.GONE);
        binding.ivPayDiscountAccept.setVisibility(isBought ? View.GONE : View.VISIBLE);
        binding.tvPayDiscountYes.setVisibility(View.GONE);
        if(isDiscountCode) {
            showSnack(Snack.SUCCESS, getString(R.string.payment_discount_used));
            binding.etPayDiscountCode.setTextColor(getColor(R.color.colorGray));
            // Disabling the field keeps an applied code from being edited or sent again.
            binding.etPayDiscountCode.setEnabled(false);
            binding.pbPayDiscountLoading.setVisibility(View.GONE);
            binding.ivPayDiscountAccept.setVisibility(View.GONE);
            binding.tvPayDiscountYes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.cvPayLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPriceLoading() {
        // The new-task and clear-task flags clear the current task, this activity included, and
        // restart at SplashActivity.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void showPrice(PriceModel price) {
        // Resets the plan rows, then opens RegisterFragment; its callback runs retryPurchase with
        // the same price, which reaches the purchase sheet.
        onPurchaseSuccess();
        RegisterFragment.show(activity.getSupportFragmentManager(), () -> retryPurchase(price));
    }

    @Override
    public void showError(String errorMessage) {
        // The rows are reset first so no spinner stays on screen behind the error.
        onPurchaseSuccess();
        binding.cvPayLoading.showError(errorMessage);
        // INVISIBLE rather than GONE keeps the scroll view's space in the layout.
        binding.svProfile.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSelectedPrice(PriceModel price) {
        onPurchaseSuccess();
        // The sheet's confirm button calls onPurchaseFinished, which asks the presenter to buy
        // this price.
        PurchaseFragment.showPurchase(activity.getSupportFragmentManager(), price, () -> onPurchaseFinished(price));
    }

    public final void onPurchaseFinished(PriceModel price) {
        presenter.buyPlan(price);
    }

    @Override
    public void onPurchaseSuccess() {
        // Undoes what onClick did to every plan row, restoring the descriptions and hiding the
        // spinners, whichever row was pressed.
        binding.llPayUnlimitDesc.setVisibility(View.VISIBLE);
        binding.llPay12Desc.setVisibility(View.VISIBLE);
        binding.llPay6Desc.setVisibility(View.VISIBLE);
        binding.pbPayUnlimitLoading.setVisibility(View.GONE);
        binding.pbPay12Loading.setVisibility(View.GONE);
        binding.pbPay6Loading.setVisibility(View.GONE);
    }

    public final void retryPurchase(PriceModel price) {
        // createProfile is called before the purchase sheet opens for the same price.
        presenter.createProfile();
        showSelectedPrice(price);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each plan row hides its description and shows its spinner before the presenter call;
        // onPurchaseSuccess, called by the show methods, restores them.
        if(view.getId() == R.id.llPayUnlimit) {
            binding.llPayUnlimitDesc.setVisibility(View.GONE);
            binding.pbPayUnlimitLoading.setVisibility(View.VISIBLE);
            presenter.verifyAndPurchase(unlimitedPrice, this);
        } else if(view.getId() == R.id.llPay12) {
            binding.llPay12Desc.setVisibility(View.GONE);
            binding.pbPay12Loading.setVisibility(View.VISIBLE);
            presenter.verifyAndPurchase(yearlyPrice, this);
        } else if(view.getId() == R.id.llPay6) {
            binding.llPay6Desc.setVisibility(View.GONE);
            binding.pbPay6Loading.setVisibility(View.VISIBLE);
            presenter.verifyAndPurchase(sixMonthPrice, this);
        } else if(view.getId() == R.id.llPay1) {
            // The one-month row cannot be bought here; it only shows a notice.
            showSnack(Snack.NORMAL, getString(R.string.payment_error_not_buy_one));
        } else if(view.getId() == R.id.ivPayDiscountAccept) {
            // Checks run in order: network, then empty, then unsafe characters, then symbols. The
            // first failure shows its message and the code is not sent.
            String code = binding.etPayDiscountCode.getText().toString().trim();
            if(!AppHelpers.isNetworkConnected(context)) showSnack(Snack.FAIL, getString(R.string.error_disconnect));
            else if(code.isEmpty()) {
                showSnack(Snack.FAIL, getString(R.string.payment_error_code_empty));
            } else if(!AppHelpers.isSafeText(code)) {
                showSnack(Snack.FAIL, getString(R.string.payment_error_unsafe_char));
            } else if(!AppHelpers.hasNoSymbols(code)) {
                showSnack(Snack.FAIL, getString(R.string.payment_error_unsafe_emoji));
            } else {
                // Shows the discount spinner before the request; the presenter answers through
                // updateButtons.
                updateButtons(true, false);
                presenter.checkDiscount(code);
            }
        }
    }

    @Override
    public void showPriceList(PriceModel unlimitedPrice, PriceModel yearlyPrice, PriceModel sixMonthPrice, PriceModel normalPrice) {

        this.unlimitedPrice = unlimitedPrice;
        this.yearlyPrice = yearlyPrice;
        this.sixMonthPrice = sixMonthPrice;

        // getOffRenewalPercent is numeric (it is compared with 0 below), and getOffNormalPercent
        // is compared with 0 in PurchaseFragment, so the two are added before "%" is appended: 20
        // and 10 show "30%".
        binding.tvPayUnlimitDisplayPrice.setText(unlimitedPrice.getOffNormalPercent() + unlimitedPrice.getOffRenewalPercent() + "%");
        binding.tvPayUnlimitDesc.setText(getString(R.string.payment_off_desc_1, unlimitedPrice.getOffNormalPercent()));
        // With a renewal discount both lines show; without it the renewal line is hidden and a
        // different description string is used.
        if(unlimitedPrice.getOffRenewalPercent() > 0)
            binding.tvPayUnlimitRenewal.setText(getString(R.string.payment_off_desc_2, unlimitedPrice.getOffRenewalPercent()));
        else {
            binding.tvPayUnlimitRenewal.setVisibility(View.GONE);
            binding.tvPayUnlimitDesc.setText(getString(R.string.payment_unlimit_off_desc, unlimitedPrice.getOffNormalPercent()));
        }

        binding.tvPay12DisplayPrice.setText(String.valueOf(yearlyPrice.getMonthCount()));
        binding.tvPay12MonthPrice.setText(String.valueOf(yearlyPrice.getPerMonth()));
        binding.tvPay12Desc.setText(getString(R.string.payment_off_desc_1, yearlyPrice.getOffNormalPercent()));
        if(yearlyPrice.getOffRenewalPercent() > 0)
            binding.tvPay12Renewal.setText(getString(R.string.payment_off_desc_2, yearlyPrice.getOffRenewalPercent()));
        else {
            // With no renewal discount the row keeps its layout text, faded to 0.7 alpha and
            // struck through; the same holds for the six-month row.
            binding.tvPay12Renewal.setAlpha(0.7f);
            binding.tvPay12Renewal.setPaintFlags(binding.tvPay12Renewal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        binding.tvPay6DisplayPrice.setText(String.valueOf(sixMonthPrice.getMonthCount()));
        binding.tvPay6MonthPrice.setText(String.valueOf(sixMonthPrice.getPerMonth()));
        binding.tvPay6Desc.setText(getString(R.string.payment_off_desc_1, sixMonthPrice.getOffNormalPercent()));
        if(sixMonthPrice.getOffRenewalPercent() > 0)
            binding.tvPay6Renewal.setText(getString(R.string.payment_off_desc_2, sixMonthPrice.getOffRenewalPercent()));
        else {
            binding.tvPay6Renewal.setAlpha((0.7f));
            binding.tvPay6Renewal.setPaintFlags(binding.tvPay6Renewal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        binding.tvPay1MonthPrice.setText(String.valueOf(normalPrice.getPerMonth()));
        binding.tvPay1DisplayPrice.setText(String.valueOf(normalPrice.getMonthCount()));

        // Listeners are attached only here, so the rows cannot be clicked before the price fields
        // are set.
        binding.llPayUnlimit.setOnClickListener(this);
        binding.llPay12.setOnClickListener(this);
        binding.llPay6.setOnClickListener(this);
        binding.llPay1.setOnClickListener(this);
        binding.ivPayDiscountAccept.setOnClickListener(this);

        binding.cvPayLoading.showContent();
        binding.svProfile.setVisibility(View.VISIBLE);
        // Only an active value of exactly 1 shows a plan; any other value hides both the row and
        // its description. The one-month row always shows.
        binding.llPayUnlimit.setVisibility(unlimitedPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.tvPayUnlimitDesc.setVisibility(unlimitedPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.llPay12.setVisibility(yearlyPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.tvPay12Desc.setVisibility(yearlyPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.llPay6.setVisibility(sixMonthPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.tvPay6Desc.setVisibility(sixMonthPrice.getActive() == 1 ? View.VISIBLE : View.GONE);
        binding.llPay1.setVisibility(View.VISIBLE);
        binding.gpPayButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pixel sizes from dimension resources, so they vary by screen density.
        float threshold = getResources().getDimensionPixelSize(R.dimen._24sdp);
        float maxOffset = getResources().getDimensionPixelSize(R.dimen._64sdp);
        // The header icon slides toward the start edge: a positive X offset in right-to-left
        // layouts, negative in left-to-right ones.
        maxOffset = !AppHelpers.isLtr(context) ? maxOffset : -maxOffset;
        float maxOffsetY = getResources().getDimensionPixelSize(R.dimen._49sdp);
        // The lambda below needs an effectively final copy, since maxOffset is reassigned above.
        float finalMaxOffset = maxOffset;

        binding.svProfile.getViewTreeObserver().addOnScrollChangedListener(() ->
            applyScrollEffect(threshold, finalMaxOffset, maxOffsetY)
        );

        // Shows the loading state, with recreate used to restart the screen from its retry action.
        binding.cvPayLoading.setDataAndShowLoading(null, null, this::recreate);

        presenter.startPurchase();
    }

    /**
     * Shrinks the header icon and moves it up and sideways as the scroll view scrolls. With
     * threshold 48px and scrollY 24px, progress is 0.5, scale is 1 − 0.35 = 0.65, and the icon
     * moves half of maxOffset and maxOffsetY.
     */
    public final void applyScrollEffect(float threshold, float maxOffset, float maxOffsetY) {
        float scrollY = binding.svProfile.getScrollY();

        // At or past the threshold the values stay at full progress (scale 0.3 = 1 − 0.7),
        // matching the end of the gradual branch, and the header gets its solid background and
        // line.
        if (scrollY >= threshold) {

            binding.vPayHeaderBack.setBackgroundColor(getColor(R.color.colorTheme));
            binding.vPayHeaderLine.setBackgroundColor(getColor(R.color.colorShadeAlphaLight));
            binding.ivPayHeader.setScaleX(0.3f);
            binding.ivPayHeader.setScaleY(0.3f);
            binding.ivPayHeader.setTranslationX(maxOffset);
            binding.ivPayHeader.setTranslationY(-maxOffsetY);

        } else {

            binding.vPayHeaderBack.setBackgroundColor(Color.TRANSPARENT);
            binding.vPayHeaderLine.setBackgroundColor(Color.TRANSPARENT);
            float progress = Math.min(1f, scrollY / threshold);

            float scale = 1f - (0.7f * progress);

            binding.ivPayHeader.setScaleX(scale);
            binding.ivPayHeader.setScaleY(scale);
            binding.ivPayHeader.setTranslationX(maxOffset * progress);
            binding.ivPayHeader.setTranslationY(-maxOffsetY * progress);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases billing after the base class has finished its teardown.
        presenter.releaseBilling();
    }
}
