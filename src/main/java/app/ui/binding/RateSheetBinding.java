/*
 * Binds the layout R.layout.bottomsheet_rate and exposes three buttons, five star images, a title
 * and a handler view as typed final fields. inflate creates the layout and passes its root to
 * bind. bind looks each id up in order and builds the binding only when all ten are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class RateSheetBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * rateButton is typed as ButtonProgress while blockButton and exitButton are plain Buttons;
     * the generic lookup in bind casts each view to the type its variable declares.
     */
    public final ButtonProgress rateButton;

    public final Button blockButton;

    public final Button exitButton;

    /**
     * star1 to star5 are separate fields rather than an array, looked up in order from ivRateStar1
     * to ivRateStar5, so code stepping through them must name each one.
     */
    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final ImageView star4;

    public final ImageView star5;

    public final TextView titleText;

    public final View handler;

    /**
     * Stores the references without null checks; only bind guarantees that each one is non-null.
     */
    public RateSheetBinding(LinearLayout root, ButtonProgress rateButton, Button blockButton,
                             Button exitButton, ImageView star1, ImageView star2, ImageView star3,
                             ImageView star4, ImageView star5, TextView titleText, View handler) {
        this.root = root;
        this.rateButton = rateButton;
        this.blockButton = blockButton;
        this.exitButton = exitButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.titleText = titleText;
        this.handler = handler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater builds no layout params for the root, and nothing is
     * attached.
     */
    public static RateSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateSheetBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the return value is the sheet root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.bottomsheet_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup. If ivRateStar3 is absent, rateButton, blockButton,
     * exitButton, star1 and star2 are found, id becomes R.id.ivRateStar3, that lookup returns
     * null, and the error names ivRateStar3 while the found views are dropped.
     */
    public static RateSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btRate;
            ButtonProgress rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.btRateBlock;
            Button blockButton = ViewBindings.findChildViewById(rootView, id);
            if (blockButton == null) {
                break missingId;
            }

            id = R.id.btRateExit;
            Button exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.ivRateStar1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.ivRateStar2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.ivRateStar3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.ivRateStar4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.ivRateStar5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.tvRateTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vRateHandler;
            View handler = ViewBindings.findChildViewById(rootView, id);
            if (handler == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast needs rootView to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new RateSheetBinding((LinearLayout) rootView, rateButton, blockButton,
                    exitButton, star1, star2, star3, star4, star5, titleText, handler);
        }
        // Converts the id of the failed lookup into its package:id/entry name, so the message says
        // which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
