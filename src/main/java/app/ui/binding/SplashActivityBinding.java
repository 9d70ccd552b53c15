/*
 * Binds the activity_splash layout, a ConstraintLayout root with a logo image and two slogan text
 * views, into final fields. inflate creates the tree and passes it to bind, which looks up each of
 * the three children by ID and throws with the missing view's resource name if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

/**
 * Class for binding view's ids to splash activity layout
 */
public final class SplashActivityBinding implements ViewBinding {
    /**
     * Returns the ConstraintLayout given to bind, the root of the splash tree.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView splashLogoImage;
    @NonNull
    public final TextView sloganText;
    @NonNull
    public final ImageTextView slogan2Text;

    public SplashActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashLogoImage,
                                  @NonNull TextView sloganText, @NonNull ImageTextView slogan2Text) {
        this.rootLayout = rootView;
        this.splashLogoImage = splashLogoImage;
        this.sloganText = sloganText;
        this.slogan2Text = slogan2Text;
    }

    /**
     * Checks the logo, then the slogan, then the second slogan; a null lookup breaks out of
     * missingId with id still set to the failing ID. For example, a layout without tvSplashSlogan2
     * passes the first two checks and then reports that name.
     */
    @NonNull
    public static app.ui.binding.SplashActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivSplashLogo;
            ImageView splashLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (splashLogoImage == null) {
                break missingId;
            }
            id = R.id.tvSplashSlogan;
            TextView sloganText = ViewBindings.findChildViewById(rootView, id);
            if (sloganText == null) {
                break missingId;
            }
            id = R.id.tvSplashSlogan2;
            ImageTextView slogan2Text = ViewBindings.findChildViewById(rootView, id);
            if (slogan2Text == null) {
                break missingId;
            }
            // The cast requires the top of the layout to be a ConstraintLayout.
            return new app.ui.binding.SplashActivityBinding((ConstraintLayout) rootView, splashLogoImage, sloganText, slogan2Text);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static app.ui.binding.SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static app.ui.binding.SplashActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root reaches bind; if attachToParent is true,
        // parent must be non-null and receives the root before bind runs.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
