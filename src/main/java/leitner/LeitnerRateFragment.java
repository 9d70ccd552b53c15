/*
 * Shows a rating prompt sheet that sends the user to a store page and treats a long enough absence
 * as a rating. A rate click records the time, sets a flag and opens the store. The next onResume
 * marks the app rated only if the flag is set and more than six seconds have passed, and it clears
 * the flag every time. The other buttons either block future prompts through the prefs manager or
 * close the sheet together with its host activity.
 */
package leitner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.RateSheetBinding;

import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.core.App;

import ir.english_pocket.hvm.english_pocket.R;

public class LeitnerRateFragment extends BaseBottomSheetFragment<PresenterContract, RateSheetBinding> {

    /**
     * Millisecond timestamp from System.currentTimeMillis, set at view creation and again on each
     * rate click; onResume measures the time away from it.
     */
    public long lastPauseTime = 0;

    private boolean rateStarted = false;

    static public LeitnerRateFragment show(FragmentManager fragmentManager) {

        LeitnerRateFragment fragment = (LeitnerRateFragment) fragmentManager.findFragmentByTag(LeitnerRateFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new LeitnerRateFragment();
            fragment.show(fragmentManager, LeitnerRateFragment.class.getSimpleName());
        }
        return fragment;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lastPauseTime = System.currentTimeMillis();

        // The display event carries whether the prefs already record the app as rated.
        App.container.eventReporter.reportRatingDisplayed(LeitnerRateFragment.class.getSimpleName(), loader.createPrefsManager().isRated());

        binding.rateButton.setText(context.getString(R.string.rate_market, context.getString(R.string.market_name)));

        binding.rateButton.setOnClickListener(this);
        binding.blockButton.setOnClickListener(this);
        binding.exitButton.setOnClickListener(this);
    }

    @Override
    public RateSheetBinding createBinding() {
        return RateSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btRate) {
            lastPauseTime = System.currentTimeMillis();
            rateStarted = true;
            // Store app packages are tried in order, each with its own deep link; if none is
            // installed the intent has no package and opens the web page for this app's package
            // name.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "ir.mservices.market")) {
                intent.setPackage("ir.mservices.market");
                intent.setData(Uri.parse("myket://comment?id=" + AppConstants.packageName));
            } else {
                intent.setData(Uri.parse("https://cafebazaar.ir/app/" + AppConstants.packageName));
            }
            activity.startActivity(intent);

            App.container.eventReporter.reportRatingStarted(LeitnerRateFragment.class.getSimpleName());
        } else if (v.getId() == R.id.btRateBlock) {
            loader.createPrefsManager().setRateBlocked(true);
            dismiss();
        } else if (v.getId() == R.id.btRateExit) {
            dismiss();
            // Exit closes the sheet and also finishes the host activity.
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a rate click at 10000 ms and a resume at 14000 ms gives 4000, too short, so
        // nothing is saved; a resume at 17000 ms gives 7000, and the app is marked rated.
        if (rateStarted && (System.currentTimeMillis() - lastPauseTime) > 6000) {
            loader.createPrefsManager().setRated(true);
            App.container.eventReporter.reportRatingGiven(LeitnerRateFragment.class.getSimpleName());
        }
        // Cleared on every resume, so a later resume that no rate click caused cannot mark the app
        // rated.
        rateStarted = false;
    }
}
