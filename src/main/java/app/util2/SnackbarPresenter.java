/*
 * Shows an indefinite Snackbar at the top of the parent, with its built-in look hidden and
 * replaced by a custom layout, all inside the constructor. The custom view fades in 200 ms after
 * show, and a colored circle reflects the Snack kind. With showClose the close button fades it
 * out; otherwise it fades out by itself 2000 ms later. Every dismissal path plays a 200 ms
 * FadeOutUp on the custom view and calls dismiss() when the fade ends.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.SnackBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.model.enums.Snack;

public class SnackbarPresenter {
    public SnackbarPresenter(ViewGroup viewGroup, Snack snack, String message, boolean showClose) {
        Context context = viewGroup.getContext();
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until one of the fade-out
        // paths below dismisses it.
        Snackbar snackBar = Snackbar.make(viewGroup, message, -2);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBar.getView();
        // Gravity is moved to the top only for coordinator or frame layout params. Params of any
        // other type are left as they are.
        if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            snackbarLayout.setLayoutParams(layoutParams);
        } else if (snackbarLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            snackbarLayout.setLayoutParams(layoutParams);
        }
        // A fully transparent background and an invisible stock text leave only the custom view
        // visible. INVISIBLE keeps the text's space in the layout.
        snackbarLayout.setBackgroundColor(Color.parseColor("#00000000"));
        snackbarLayout.findViewById(R.id.snackbar_text).setVisibility(View.INVISIBLE);
        View view = View.inflate(context, R.layout.layout_snackbar, null);
        SnackBinding binding = SnackBinding.bind(view);
        binding.tvSnackText.setText(message);
        snackbarLayout.addView(view, 0);
        binding.clSnackRoot.setOnClickListener(view2 -> SnackbarPresenter.dismissOnClick(snackBar, view, view2));
        snackBar.show();
        // The 200 ms delay lets the Snackbar show before the fade-in runs. clSnackRoot becomes
        // visible only when that animation starts.
        App.mainHandler.postDelayed(() -> SnackbarPresenter.playEnterAnimation(binding, view), 200L);

        // SUCCESS gets a blue circle and FAIL a red one. Any other value, null included, gets the
        // pale gray circle.
        if (snack == Snack.SUCCESS) {
            binding.vSnackHandler.setBackgroundResource(R.drawable.bg_blue_circle);
        } else if (snack == Snack.FAIL) {
            binding.vSnackHandler.setBackgroundResource(R.drawable.bg_red_circle);
        } else {
            binding.vSnackHandler.setBackgroundResource(R.drawable.bg_gray_pale_circle);
        }

        if (showClose) {
            binding.vSnackLine.setVisibility(View.VISIBLE);
            binding.btSnackClose.setVisibility(View.VISIBLE);
            binding.btSnackClose.setOnClickListener(view2 -> SnackbarPresenter.dismissOnClose(snackBar, view, view2));
        } else {
            binding.vSnackLine.setVisibility(View.GONE);
            binding.btSnackClose.setVisibility(View.GONE);
            // Without a close button the bar removes itself after 2000 ms, but only if it is still
            // shown by then.
            App.mainHandler.postDelayed(() -> SnackbarPresenter.dismissAfterDelay(snackBar, view), 2000L);
        }
    }

    /**
     * The fade-out runs only when isShown() returns true. dismiss() is called when the 200 ms fade
     * ends.
     */
    public static void dismissAfterDelay(Snackbar snackbar, View view) {
        if (snackbar.isShown()) {
            YoYo.with(Techniques.FadeOutUp)
                    .onEnd(animator -> snackbar.dismiss())
                    .duration(200)
                    .playOn(view);
        }
    }

    /**
     * Same fade-out as dismissAfterDelay, triggered by the close button. The isShown() check skips
     * a bar that is already gone.
     */
    public static void dismissOnClose(Snackbar snackbar, View view, View view2) {
        if (snackbar.isShown()) {
            YoYo.with(Techniques.FadeOutUp)
                    .onEnd(animator -> snackbar.dismiss())
                    .duration(200)
                    .playOn(view);
        }
    }

    public static void playEnterAnimation(SnackBinding snackBinding, View view) {
        YoYo.with(Techniques.FadeInDown)
                .onStart(animator -> snackBinding.clSnackRoot.setVisibility(View.VISIBLE))
                .duration(200)
                .playOn(view);
    }

    /**
     * Unlike the other two paths, a tap plays the fade-out with no isShown() check.
     */
    public static void dismissOnClick(Snackbar snackbar, View view, View view2) {
        YoYo.with(Techniques.FadeOutUp)
                .onEnd(animator -> snackbar.dismiss())
                .duration(200)
                .playOn(view);
    }
}
