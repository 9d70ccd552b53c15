/*
 * A bottom sheet that shows the price breakdown of one plan and, when the buy button is pressed,
 * reports the purchase start, runs the caller's confirm callback and closes. showPurchase creates
 * it and calls setup before showing it, and onViewCreated reads the stored price to fill the
 * views.
 */
package soldalix.features.payment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.FragmentPurchaseBinding;

import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.data.api.model.PriceModel;

public class PurchaseFragment extends BaseBottomSheetFragment<PresenterContract, FragmentPurchaseBinding> {

    /**
     * Plain fields, not fragment arguments, so they are null if the fragment is built without
     * setup; onViewCreated dismisses in that case.
     */
    public PriceModel selectedPrice;
    public PurchaseCallback callback;

    @Override
    public FragmentPurchaseBinding createBinding() {
        return FragmentPurchaseBinding.inflate(getLayoutInflater());
    }

    public static PurchaseFragment showPurchase(FragmentManager fm, PriceModel selectedPrice, PurchaseCallback callback) {
        // If a sheet with this tag already exists it is returned unchanged, and the new price and
        // callback are ignored.
        PurchaseFragment fragment = (PurchaseFragment) fm.findFragmentByTag("PurchaseFragment");
        if(fragment == null) {
            fragment = new PurchaseFragment();
            fragment.setup(selectedPrice, callback);
            fragment.show(fm, "PurchaseFragment");
        }
        return fragment;
    }

    public final void setup(PriceModel selectedPrice, PurchaseCallback callback) {
        this.selectedPrice = selectedPrice;
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // No price means nothing to show, so the sheet closes at once.
        if(selectedPrice == null)
            dismiss();
        else {
            // For a second-language SKU the title keeps its layout text. Otherwise a
            // first-language SKU gets the six-month title and any other SKU gets the yearly title.
            if(!AppHelpers.isSecondLanguageCode(selectedPrice.getSku())) {
                if(AppHelpers.isFirstLanguageCode(selectedPrice.getSku())) {
                    binding.packageTitle.setText(R.string.payment_6_month);
                } else {
                    binding.packageTitle.setText(R.string.payment_yearly);
                }
            }
            binding.fullPrice.setText(context.getString(R.string.payment_price, selectedPrice.getFullPrice()));
            binding.normalOffAmount.setText(context.getString(R.string.payment_price_minus, selectedPrice.getOffNormalAmount()));
            binding.renewalOffAmount.setText(context.getString(R.string.payment_price_minus, selectedPrice.getOffRenewalAmount()));
            binding.displayPrice.setText(context.getString(R.string.payment_price, selectedPrice.getDisplayPrice()));
            // Either discount strikes through the full price; the normal discount also turns its
            // amount red.
            if(selectedPrice.getOffNormalPercent() > 0) {
                binding.fullPrice.setPaintFlags(binding.fullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.normalOffAmount.setTextColor(context.getColor(R.color.colorRed));
            }
            // The renewal amount row replaces its placeholder only when a renewal discount exists.
            if(selectedPrice.getOffRenewalPercent() > 0) {
                binding.fullPrice.setPaintFlags(binding.fullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.renewalOffAmount.setText(context.getString(R.string.payment_price_minus, selectedPrice.getOffRenewalAmount()));
                binding.renewalOffAmount.setVisibility(View.VISIBLE);
                binding.renewalPlaceholder.setVisibility(View.GONE);
            }
            binding.buyButton.setOnClickListener(this::onBuyClicked);
        }
    }

    private void onBuyClicked(View view) {
        // The event is reported before the callback runs, then the sheet dismisses itself.
        App.container.eventReporter.reportPurchaseStarted(selectedPrice);
        callback.onConfirm();
        dismiss();
    }

    /**
     * Run when the user confirms the purchase; PaymentActivity uses it to ask the presenter to buy
     * the selected plan.
     */
    public interface PurchaseCallback {
        void onConfirm();
    }
}
