/*
 * Bottom sheet that shows a web dictionary page for one word inside a WebView. show() reuses a
 * sheet with the same tag or creates one, giving it the word, title and dismiss callback before it
 * is shown. onViewCreated builds the page address from a template and fills the title and loading
 * view. It also installs a WebViewClient whose shared loaded flag keeps the page hidden behind the
 * loading view until the page finishes. The WebView is torn down in onDestroyView, and a dismissal
 * is reported to the optional listener.
 */
package app.translate;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.TranslateSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.data.database.table.WordTable;
import soldalix.utils.CPPConst;

public class TranslateFragment extends BaseBottomSheetFragment<PresenterContract, TranslateSheetBinding> {

    /**
     * Reset in onViewCreated, set by the first onLoadResource so the loading view is shown once
     * per load, and read by onPageFinished to reveal the page.
     */
    public boolean loaded = false;
    public WordTable wordTable;
    public String dialogTitle;

    public interface DismissListener {
        public void onDismiss();
    }

    public DismissListener dismissListener;

    /**
     * An existing sheet with this tag is returned without new arguments, so the word passed here
     * only reaches a newly created sheet.
     */
    public static TranslateFragment show(FragmentManager fm, WordTable wordTable, String dialogTitle, DismissListener dismissListener) {
        TranslateFragment fragment = (TranslateFragment) fm.findFragmentByTag("LeitnerTranslateFragment");
        if (fragment == null) {
            fragment = new TranslateFragment();
            fragment.setArgs(wordTable, dialogTitle, dismissListener);
            fragment.show(fm, "LeitnerTranslateFragment");
        }
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a word there is nothing to look up, so the sheet closes before the address is
        // built.
        if (wordTable == null) {
            dismiss();
            return;
        }
        // The {WORD} placeholder gets the URI-encoded front text and {LANGUAGE} gets the front
        // language, so spaces or symbols in the word stay inside the address.
        String targetUrl = CPPConst.googleTranslate().replace("{WORD}", Uri.encode(wordTable.getFront())).replace("{LANGUAGE}", wordTable.getFrontLang());

        // The loading view's retry action reloads the same address through loadDictionary.
        binding.cvDlgTranslateLoading.setDataAndShowLoading(null, null, () -> loadDictionary(targetUrl));
        // An empty dialogTitle falls back to the formatted dictionary title for the front text.
        binding.tvDlgTranslateDesc.setText(!dialogTitle.isEmpty()?dialogTitle:context.getString(R.string.translate_title_dictioanry, wordTable.getFront()));

        loaded = false;


        binding.wvDlgTranslate.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Show the loading state once, when the first resource starts loading
                if (!loaded) {
                    binding.cvDlgTranslateLoading.showLoading();
                    binding.wvDlgTranslate.setVisibility(View.GONE);
                    loaded = true;
                }

            }

            // Navigation away from the dictionary page is blocked
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If no resource load came first, loaded is still false and the visibility is left
                // unchanged.
                if (loaded) {
                    binding.cvDlgTranslateLoading.showContent();
                    binding.wvDlgTranslate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning true keeps every key event away from the WebView.
                return true;
            }
        });

        binding.wvDlgTranslate.setNestedScrollingEnabled(false);

        binding.wvDlgTranslate.setFocusable(false);

        binding.wvDlgTranslate.getSettings().setLoadsImagesAutomatically(true);
        binding.wvDlgTranslate.getSettings().setLoadWithOverviewMode(false);
        // JavaScript is turned on for the dictionary page before the first load starts.
        binding.wvDlgTranslate.getSettings().setJavaScriptEnabled(true);
        binding.wvDlgTranslate.loadUrl(targetUrl);
    }

    public final void loadDictionary(String url) {
        binding.wvDlgTranslate.loadUrl(url);
        releaseResources();
    }

    @Override
    public TranslateSheetBinding createBinding() {
        return TranslateSheetBinding.inflate(getLayoutInflater());
    }

    public final void setArgs(WordTable wordTable, String dialogTitle, DismissListener dismissListener) {
        this.wordTable = wordTable;
        this.dialogTitle = dialogTitle;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroyView() {
        // The WebView is stopped, its client is detached and the view is destroyed before
        // super.onDestroyView, so no later client callback reaches this binding.
        if (binding.wvDlgTranslate != null) {
            binding.wvDlgTranslate.stopLoading();
            binding.wvDlgTranslate.clearHistory();
            binding.wvDlgTranslate.setWebViewClient(null);
            binding.wvDlgTranslate.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

}
