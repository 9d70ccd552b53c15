/*
 * Base class for bottom-sheet dialogs that inflate a view binding, optionally own a
 * ServiceFactory, and open fully expanded. onCreate applies the sheet theme, caches context and
 * activity, and builds the loader when usesLoader allows it. onCreateView then calls
 * createBinding, and onViewCreated calls createPresenter, so the presenter exists only after the
 * binding does. A click releases the presenter or, when there is none, records session time
 * through the loader. On dismissal, dismissListener is notified before the superclass handles the
 * dismiss.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.util2.AppHelpers;
import app.util2.DismissListener;
import app.util2.SnackbarPresenter;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.enums.Snack;

public abstract class BaseBottomSheetFragment<P extends PresenterContract, B extends ViewBinding>
        extends BottomSheetDialogFragment implements View.OnClickListener {

    public P presenter;
    public B binding;
    public ServiceFactory loader;
    public DismissListener dismissListener;
    public FragmentActivity activity;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        context = requireContext();
        activity = requireActivity();
        // usesLoader is false by default, so loader stays null unless a subclass overrides it;
        // releaseResources then has nothing to fall back on.
        if (usesLoader()) {
            loader = new ServiceFactory(context);
        }
    }

    /**
     * Called from onCreateView, before createPresenter runs, so an implementation must not rely on
     * the presenter.
     */
    public abstract B createBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();

        if (AppSettings.getInstance(context).getFontSize() != 0) {
            // The text-size pass is posted so that it runs after the view tree exists; with a font
            // size of 0 the layout sizes are left as they are.
            binding.getRoot().post(this::applyTheme);
        }

        return binding.getRoot();
    }

    /**
     * The default null leaves presenter unset, and releaseResources then uses the loader instead.
     */
    public P createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
    }

    public void showSnack(Snack title, String message) {
        // The cast requires the view returned by binding.getRoot() to be a ViewGroup.
        new SnackbarPresenter((ViewGroup) binding.getRoot(), title, message, false);
    }

    public boolean usesLoader() {
        return false;
    }


    @Override
    public void onClick(View view) {
        // Subclasses that override onClick and call super release resources on every click, not
        // only on close.
        releaseResources();
    }

    /**
     * The presenter takes precedence over the loader; when both are null, nothing happens.
     */
    public void releaseResources() {
        if (presenter != null) {
            presenter.release();
        } else if (loader != null) {
            AppHelpers.trackSessionTime(loader);
        }
    }

    public int getColor2(int id) {
        return context.getColor(id);
    }

    public final void applyTheme() {
        int textSizeSetting = AppSettings.getInstance(context).getFontSize();
        AppHelpers.addTextSizeRecursive(binding.getRoot(), textSizeSetting);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        View v = getView();
        if (v != null) {
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(
                    (View) v.getParent());
            // Posted so that the state change is applied after the sheet has been laid out.
            v.post(() -> expandSheet(behavior));
        }
    }

    public static void expandSheet(BottomSheetBehavior<?> behavior) {
        // Skipping the collapsed state makes a downward drag hide the sheet instead of stopping at
        // the peek height.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
