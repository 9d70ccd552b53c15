/*
 * Shows a bottom sheet web view that loads an HTML guide page whose address is built from a
 * subject passed in the fragment arguments. loadPage installs a client that keeps link navigation
 * inside the view, tracks the current address in url so a retry reloads it, and switches a loading
 * container between loading, content and error states. The hasError flag is reset on each load and
 * set by main-frame errors, which stops onPageFinished from replacing the error state with
 * content. The web view is torn down in onDestroyView.
 */
package app.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.TranslateSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.ErrorLogger;

import app.util2.AppHelpers;

import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

public class GuideFragment extends BaseBottomSheetFragment<PresenterContract, TranslateSheetBinding> {

    /**
     * Address of the page last requested; it is updated on in-view navigation so retryLoad reloads
     * the page the user was on.
     */
    public String url = "";
    public boolean hasError = false;

    @Override
    public TranslateSheetBinding createBinding() {
        return TranslateSheetBinding.inflate(getLayoutInflater());
    }

    /**
     * Passed to the loading container in onViewCreated as its retry action.
     */
    private void retryLoad() {
        loadPage(url);
        releaseResources();
    }

    private void loadPage(String url) {
        ErrorLogger.log(url);
        hasError = false;
        // A new client is set on every load, and its callbacks write to this fragment's fields and
        // binding.
        binding.wvDlgTranslate.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation inside this fragment's web view
                GuideFragment.this.url = url;
                loadPage(GuideFragment.this.url);
                // Returning true stops the web view's own navigation, since loadPage has already
                // started loading the new address.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from images, scripts or frames are ignored; only a failure of the page
                // itself changes the UI.
                if (!request.isForMainFrame()) {
                    return;
                }

                binding.cvDlgTranslateLoading.showContent();
                // Any specific error code hides the page and shows a disconnect message with
                // retry, while ERROR_UNKNOWN keeps whatever loaded visible and only reports the
                // description in a snack.
                if (error.getErrorCode() != WebViewClient.ERROR_UNKNOWN) {

                    binding.wvDlgTranslate.setVisibility(View.INVISIBLE);
                    binding.cvDlgTranslateLoading.showError(context.getString(R.string.guide_error_disconnect));
                    hasError = true;
                } else {
                    binding.wvDlgTranslate.setVisibility(View.VISIBLE);
                    showSnack(Snack.FAIL, context.getString(R.string.error, error.getDescription()));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipped after a main-frame error so the error state stays on screen.
                if (!hasError) {
                    binding.cvDlgTranslateLoading.showContent();
                    binding.wvDlgTranslate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning true tells the web view not to handle key events itself.
                return true;
            }
        });
        binding.wvDlgTranslate.setNestedScrollingEnabled(false);
        binding.wvDlgTranslate.setFocusable(false);
        binding.wvDlgTranslate.getSettings().setLoadsImagesAutomatically(true);
        binding.wvDlgTranslate.getSettings().setLoadWithOverviewMode(false);
        binding.wvDlgTranslate.getSettings().setJavaScriptEnabled(true);
        binding.wvDlgTranslate.getSettings().setDomStorageEnabled(true);
        binding.wvDlgTranslate.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.wvDlgTranslate.setWebChromeClient(new WebChromeClient());

        binding.wvDlgTranslate.loadUrl(url);
    }

    public static GuideFragment showGuide(FragmentManager fm, Guide section) {
        GuideFragment fr = (GuideFragment) fm.findFragmentByTag("GuideFragment");
        // Arguments are set only on a new instance; if a sheet with this tag already exists it is
        // returned unchanged, still showing its first subject.
        if (fr == null) {
            fr = new GuideFragment();
            Bundle args = new Bundle();
            args.putString("SUBJECT", section.getType());
            fr.setArguments(args);
            fr.show(fm, "GuideFragment");
        }
        return fr;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String language = requireArguments().getString("SUBJECT");

        url = CPPConst.resourceUrl() +
                "guide/v2/" +
                language +
                ".html";

        binding.tvDlgTranslateDesc.setVisibility(View.GONE);

        // Starts in the loading state with retryLoad as the retry action before the first load.
        binding.cvDlgTranslateLoading.setDataAndShowLoading(null, null, this::retryLoad);
        loadPage(url);
        AppHelpers.markMissionFlag(loader, "UseGuide");
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onDestroyView() {
        if (binding.wvDlgTranslate != null) {

            // Stops loading and detaches the client before destroy so no callback touches the
            // binding after the view is gone; all of this runs before super.onDestroyView.
            binding.wvDlgTranslate.stopLoading();
            binding.wvDlgTranslate.clearHistory();
            binding.wvDlgTranslate.setWebViewClient(null);
            binding.wvDlgTranslate.destroy();
        }
        super.onDestroyView();
    }
}
