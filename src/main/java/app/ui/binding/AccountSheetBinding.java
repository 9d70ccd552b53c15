/*
 * Wraps the layout inflated from R.layout.bottomsheet_account so callers reach its close button,
 * rows, texts and divider views through typed final fields instead of repeated id lookups. Callers
 * either use inflate, which creates the layout and hands the new root to bind, or call bind on a
 * view they already hold. bind looks up each required child in a fixed order and builds the
 * binding only when every one is found. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Holds nothing but view references, all public and final and set once in the constructor, so a
 * new binding is needed for each newly inflated view tree.
 */
public final class AccountSheetBinding implements ViewBinding {
    /**
     * The same object bind receives as rootView, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout root;

    /**
     * Found by the id btExportClose, which does not match the field name, so search for that id
     * when tracing this button in the layout.
     */
    public final Button closeButton;

    public final LinearLayout bioLayout;

    public final LinearLayout exitLayout;

    public final LinearLayout mobileLayout;

    public final LinearLayout useridLayout;

    public final LinearLayout usernameLayout;

    public final TextView bioText;

    public final TextView descText;

    public final TextView mobileText;

    public final TextView titleText;

    public final TextView useridText;

    public final TextView usernameText;

    /**
     * handler and line1 to line6 are typed only as View, so only View members are available on
     * them without a cast.
     */
    public final View handler;

    public final View line1;

    public final View line2;

    public final View line3;

    public final View line4;

    public final View line5;

    public final View line6;

    /**
     * Stores the references as given, with no null checks; bind is the path that guarantees each
     * one is non-null.
     */
    public AccountSheetBinding(CoordinatorLayout root, Button closeButton, LinearLayout bioLayout,
                                LinearLayout exitLayout, LinearLayout mobileLayout,
                                LinearLayout useridLayout, LinearLayout usernameLayout,
                                TextView bioText, TextView descText, TextView mobileText,
                                TextView titleText, TextView useridText, TextView usernameText,
                                View handler, View line1, View line2, View line3, View line4,
                                View line5, View line6) {
        this.root = root;
        this.closeButton = closeButton;
        this.bioLayout = bioLayout;
        this.exitLayout = exitLayout;
        this.mobileLayout = mobileLayout;
        this.useridLayout = useridLayout;
        this.usernameLayout = usernameLayout;
        this.bioText = bioText;
        this.descText = descText;
        this.mobileText = mobileText;
        this.titleText = titleText;
        this.useridText = useridText;
        this.usernameText = usernameText;
        this.handler = handler;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
    }

    /**
     * Narrows ViewBinding.getRoot to CoordinatorLayout so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater builds no layout params for the root from a parent, and
     * nothing is attached.
     */
    public static AccountSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountSheetBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the return value is the inflated root rather than
        // parent; a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.bottomsheet_account, parent, false);
        // Passing true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next R.id in id before searching rootView's descendants
     * (findChildViewById skips rootView itself). With tvAccountDesc absent, the seven earlier
     * lookups succeed, id becomes R.id.tvAccountDesc, that lookup returns null, and the break
     * reports tvAccountDesc even if later ids are absent too; views already found are dropped.
     */
    public static AccountSheetBinding bind(View rootView) {
        int id;
        // Labelled block used as a forward jump: any break skips the return at its end and lands
        // on the error path with id still holding the failed lookup.
        missingId: {
            id = R.id.btExportClose;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.llAccountBio;
            LinearLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
            if (bioLayout == null) {
                break missingId;
            }

            id = R.id.llAccountExit;
            LinearLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
            if (exitLayout == null) {
                break missingId;
            }

            id = R.id.llAccountMobile;
            LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLayout == null) {
                break missingId;
            }

            id = R.id.llAccountUserid;
            LinearLayout useridLayout = ViewBindings.findChildViewById(rootView, id);
            if (useridLayout == null) {
                break missingId;
            }

            id = R.id.llAccountUsername;
            LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            id = R.id.tvAccountBio;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            id = R.id.tvAccountDesc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tvAccountMobile;
            TextView mobileText = ViewBindings.findChildViewById(rootView, id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.tvAccountTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvAccountUserid;
            TextView useridText = ViewBindings.findChildViewById(rootView, id);
            if (useridText == null) {
                break missingId;
            }

            id = R.id.tvAccountUsername;
            TextView usernameText = ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            id = R.id.vAccountHandler;
            View handler = ViewBindings.findChildViewById(rootView, id);
            if (handler == null) {
                break missingId;
            }

            id = R.id.vAccountLine1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.vAccountLine2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.vAccountLine3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.vAccountLine4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.vAccountLine5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.vAccountLine6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            // Reached only after all 19 lookups return non-null. The cast throws
            // ClassCastException if rootView is not a CoordinatorLayout.
            return new AccountSheetBinding((CoordinatorLayout) rootView, closeButton, bioLayout,
                    exitLayout, mobileLayout, useridLayout, usernameLayout, bioText, descText,
                    mobileText, titleText, useridText, usernameText, handler, line1, line2, line3,
                    line4, line5, line6);
        }
        // `id` here always comes from R.id, so getResourceName resolves it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by a name of the form package:id/entry; the
        // local missingId string and the block label share a name but live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
