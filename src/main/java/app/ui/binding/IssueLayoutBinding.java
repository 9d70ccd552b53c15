/*
 * Exposes the children with ids tvLayIssueSpn, tvLayIssueTitle and vLayIssueLine as typed fields.
 * bind takes a view the caller has already inflated or found and throws a NullPointerException
 * naming the first of those ids it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class IssueLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageTextView spinner;

    public final TextView titleText;

    public final View line;

    public IssueLayoutBinding(ConstraintLayout root, ImageTextView spinner, TextView titleText,
                               View line) {
        this.root = root;
        this.spinner = spinner;
        this.titleText = titleText;
        this.line = line;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Three lookups in fixed order; the first null jumps past the return with id still naming it.
     * Success also needs rootView itself to be a ConstraintLayout for the cast.
     */
    public static IssueLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLayIssueSpn;
            ImageTextView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tvLayIssueTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vLayIssueLine;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            return new IssueLayoutBinding((ConstraintLayout) rootView, spinner, titleText, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
