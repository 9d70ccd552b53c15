/*
 * Holds typed references to the views of the backup bottom-sheet layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.bottomsheet_backup and pass its root to bind. bind resolves each required child by id
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the tree it was built from.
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

import soldalix.utils.library.ImageTextView;

public final class BottomSheetBackupBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to CoordinatorLayout, so the
     * layout's top element must be of that type.
     */
    public final CoordinatorLayout rootView;

    public final Button btBackupClose;

    public final LinearLayout llBackupGDriveExport;

    public final LinearLayout llBackupGDriveImport;

    public final LinearLayout llBackupOfflineExport;

    public final LinearLayout llBackupOfflineImport;

    public final ImageTextView tvBackupAddress;

    public final TextView tvBackupDesc;

    public final ImageTextView tvBackupLength;

    public final ImageTextView tvBackupTime;

    public final TextView tvDlgMissionTitle;

    public final View vBackupLine1;

    public final View vBackupLine2;

    public final View vBackupLine3;

    public final View vBackupLine4;

    public final View vBackupLine5;

    public final View vDlgMissionHandler;

    /**
     * Stores the given references as they are, with no checks of its own; bind calls it only after
     * confirming that every child is non-null, so any other caller must uphold that itself.
     */
    public BottomSheetBackupBinding(CoordinatorLayout rootView, Button btBackupClose,
            LinearLayout llBackupGDriveExport, LinearLayout llBackupGDriveImport,
            LinearLayout llBackupOfflineExport, LinearLayout llBackupOfflineImport,
            ImageTextView tvBackupAddress, TextView tvBackupDesc,
            ImageTextView tvBackupLength, ImageTextView tvBackupTime,
            TextView tvDlgMissionTitle, View vBackupLine1, View vBackupLine2,
            View vBackupLine3, View vBackupLine4, View vBackupLine5,
            View vDlgMissionHandler) {
        this.rootView = rootView;
        this.btBackupClose = btBackupClose;
        this.llBackupGDriveExport = llBackupGDriveExport;
        this.llBackupGDriveImport = llBackupGDriveImport;
        this.llBackupOfflineExport = llBackupOfflineExport;
        this.llBackupOfflineImport = llBackupOfflineImport;
        this.tvBackupAddress = tvBackupAddress;
        this.tvBackupDesc = tvBackupDesc;
        this.tvBackupLength = tvBackupLength;
        this.tvBackupTime = tvBackupTime;
        this.tvDlgMissionTitle = tvDlgMissionTitle;
        this.vBackupLine1 = vBackupLine1;
        this.vBackupLine2 = vBackupLine2;
        this.vBackupLine3 = vBackupLine3;
        this.vBackupLine4 = vBackupLine4;
        this.vBackupLine5 = vBackupLine5;
        this.vDlgMissionHandler = vDlgMissionHandler;
    }

    /**
     * Returns the root stored at construction, the single view a caller attaches to show the whole
     * sheet.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
     * from a container and is not attached anywhere.
     */
    public static BottomSheetBackupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBackupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, because
        // LayoutInflater returns the parent instead of the new view when it attaches; the parent
        // still supplies layout parameters, and adding the root by hand keeps root as the inflated
        // view that bind needs.
        View root = inflater.inflate(R.layout.bottomsheet_backup, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView runs on null and
        // throws NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block missingId lets any failed lookup jump past the constructor call straight
     * to the error path, with id still holding the id that failed.
     */
    public static BottomSheetBackupBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves the missing id in place;
            // for example, if btBackupClose and the four linear layouts are found but
            // tvBackupAddress is not, id equals R.id.tvBackupAddress when the block exits.
            id = R.id.btBackupClose;
            Button btBackupClose = ViewBindings.findChildViewById(rootView, id);
            if (btBackupClose == null) {
                break missingId;
            }

            id = R.id.llBackupGDriveExport;
            LinearLayout llBackupGDriveExport = ViewBindings.findChildViewById(rootView, id);
            if (llBackupGDriveExport == null) {
                break missingId;
            }

            id = R.id.llBackupGDriveImport;
            LinearLayout llBackupGDriveImport = ViewBindings.findChildViewById(rootView, id);
            if (llBackupGDriveImport == null) {
                break missingId;
            }

            id = R.id.llBackupOfflineExport;
            LinearLayout llBackupOfflineExport = ViewBindings.findChildViewById(rootView, id);
            if (llBackupOfflineExport == null) {
                break missingId;
            }

            id = R.id.llBackupOfflineImport;
            LinearLayout llBackupOfflineImport = ViewBindings.findChildViewById(rootView, id);
            if (llBackupOfflineImport == null) {
                break missingId;
            }

            id = R.id.tvBackupAddress;
            ImageTextView tvBackupAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupAddress == null) {
                break missingId;
            }

            id = R.id.tvBackupDesc;
            TextView tvBackupDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupDesc == null) {
                break missingId;
            }

            id = R.id.tvBackupLength;
            ImageTextView tvBackupLength = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupLength == null) {
                break missingId;
            }

            id = R.id.tvBackupTime;
            ImageTextView tvBackupTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupTime == null) {
                break missingId;
            }

            id = R.id.tvDlgMissionTitle;
            TextView tvDlgMissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDlgMissionTitle == null) {
                break missingId;
            }

            id = R.id.vBackupLine1;
            View vBackupLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vBackupLine1 == null) {
                break missingId;
            }

            id = R.id.vBackupLine2;
            View vBackupLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vBackupLine2 == null) {
                break missingId;
            }

            id = R.id.vBackupLine3;
            View vBackupLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vBackupLine3 == null) {
                break missingId;
            }

            id = R.id.vBackupLine4;
            View vBackupLine4 = ViewBindings.findChildViewById(rootView, id);
            if (vBackupLine4 == null) {
                break missingId;
            }

            id = R.id.vBackupLine5;
            View vBackupLine5 = ViewBindings.findChildViewById(rootView, id);
            if (vBackupLine5 == null) {
                break missingId;
            }

            id = R.id.vDlgMissionHandler;
            View vDlgMissionHandler = ViewBindings.findChildViewById(rootView, id);
            if (vDlgMissionHandler == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a CoordinatorLayout, even though every child
            // was found.
            return new BottomSheetBackupBinding((CoordinatorLayout) rootView, btBackupClose, llBackupGDriveExport,
                    llBackupGDriveImport, llBackupOfflineExport, llBackupOfflineImport, tvBackupAddress, tvBackupDesc,
                    tvBackupLength, tvBackupTime, tvDlgMissionTitle, vBackupLine1, vBackupLine2, vBackupLine3,
                    vBackupLine4, vBackupLine5, vDlgMissionHandler);
        }
        // Only the first missing id in lookup order is reported, since later lookups never run;
        // getResourceName turns the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with this message means the layout and this binding disagree
        // about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
