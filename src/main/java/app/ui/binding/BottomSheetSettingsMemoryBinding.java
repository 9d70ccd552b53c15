/*
 * Keeps typed references to the twenty-one views of R.layout.bottomsheet_settings_memory: the
 * root, an ExpandableLayout, five ImageViews, two LinearLayouts, four ProgressBars, six TextViews,
 * a Button and a plain View. Both inflate methods finish in bind, which looks up twenty required
 * children by id in a fixed order. At the first missing id, bind throws NullPointerException
 * naming it. Otherwise it casts the root to CoordinatorLayout and hands every view to the
 * constructor. Fields are final, so one instance always refers to the same view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class BottomSheetSettingsMemoryBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the passed view to CoordinatorLayout, so a layout with a
     * different top element fails there.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Bound from id elSettExtra. It is the only lookup whose type comes from the expandablelayout
     * library.
     */
    @NonNull
    public final ExpandableLayout settingsExtraLayout;

    @NonNull
    public final ImageView cardCleanIcon;

    @NonNull
    public final ImageView extraCleanIcon;

    /**
     * Bound from id ivSettG5Clean.
     */
    @NonNull
    public final ImageView g5CleanIcon;

    @NonNull
    public final ImageView statsCleanIcon;

    @NonNull
    public final ImageView visualCleanIcon;

    /**
     * Bound from id llLeitnerSettingsOptions, not from an id in the Sett naming used by most other
     * views.
     */
    @NonNull
    public final LinearLayout leitnerOptionsLayout;

    /**
     * Bound from id llSettExtra. This is separate from settingsExtraLayout, which comes from
     * elSettExtra.
     */
    @NonNull
    public final LinearLayout extraContainer;

    @NonNull
    public final ProgressBar backupSizeBar;

    @NonNull
    public final ProgressBar extraSizeBar;

    @NonNull
    public final ProgressBar resSizeBar;

    @NonNull
    public final ProgressBar visualSizeBar;

    /**
     * Bound from id tvLeitnerSettingsTitle.
     */
    @NonNull
    public final TextView leitnerTitle;

    @NonNull
    public final TextView backupSizeText;

    @NonNull
    public final TextView extraSizeText;

    @NonNull
    public final TextView resSizeText;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView visualSizeText;

    /**
     * Bound from id tvSettingsMemoryCancel. Despite the tv prefix the field is typed Button, so
     * the view with that id must be a Button or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Button cancelButton;

    /**
     * Bound from id vLeitnerSettingsHandler.
     */
    @NonNull
    public final View handlerView;

    /**
     * Assigns each argument to its field without any check. bind is what guarantees that none of
     * the arguments is null.
     */
    public BottomSheetSettingsMemoryBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull ExpandableLayout settingsExtraLayout,
                                             @NonNull ImageView cardCleanIcon,
                                             @NonNull ImageView extraCleanIcon,
                                             @NonNull ImageView g5CleanIcon,
                                             @NonNull ImageView statsCleanIcon,
                                             @NonNull ImageView visualCleanIcon,
                                             @NonNull LinearLayout leitnerOptionsLayout,
                                             @NonNull LinearLayout extraContainer,
                                             @NonNull ProgressBar backupSizeBar,
                                             @NonNull ProgressBar extraSizeBar,
                                             @NonNull ProgressBar resSizeBar,
                                             @NonNull ProgressBar visualSizeBar,
                                             @NonNull TextView leitnerTitle,
                                             @NonNull TextView backupSizeText,
                                             @NonNull TextView extraSizeText,
                                             @NonNull TextView resSizeText,
                                             @NonNull TextView resetText,
                                             @NonNull TextView visualSizeText,
                                             @NonNull Button cancelButton,
                                             @NonNull View handlerView) {
        this.root = rootView;
        this.settingsExtraLayout = settingsExtraLayout;
        this.cardCleanIcon = cardCleanIcon;
        this.extraCleanIcon = extraCleanIcon;
        this.g5CleanIcon = g5CleanIcon;
        this.statsCleanIcon = statsCleanIcon;
        this.visualCleanIcon = visualCleanIcon;
        this.leitnerOptionsLayout = leitnerOptionsLayout;
        this.extraContainer = extraContainer;
        this.backupSizeBar = backupSizeBar;
        this.extraSizeBar = extraSizeBar;
        this.resSizeBar = resSizeBar;
        this.visualSizeBar = visualSizeBar;
        this.leitnerTitle = leitnerTitle;
        this.backupSizeText = backupSizeText;
        this.extraSizeText = extraSizeText;
        this.resSizeText = resSizeText;
        this.resetText = resetText;
        this.visualSizeText = visualSizeText;
        this.cancelButton = cancelButton;
        this.handlerView = handlerView;
    }

    /**
     * Returns the CoordinatorLayout given as rootView, which is the layout's own root and never a
     * parent it was added to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static BottomSheetSettingsMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSettingsMemoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attachment is always left to the code below. When the inflater attaches, it returns the
        // parent rather than the layout root, and bind would then cast and search the wrong view.
        final View root = inflater.inflate(R.layout.bottomsheet_settings_memory, parent, false);
        // A null parent together with attachToParent set to true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twenty children in the order of the lookups below, so when several are missing,
     * the message names only the first. For example, a layout without both ivSettG5Clean and
     * tvSettReset reports ivSettG5Clean.
     */
    @NonNull
    public static BottomSheetSettingsMemoryBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int _v;
        // In this first lookup, _v is assigned only on failure. In every later one it is assigned
        // beforehand, so _v always holds the id being checked when the message is built.
        final ExpandableLayout elSettExtra = ViewBindings.findChildViewById(view, R.id.elSettExtra);
        if (elSettExtra == null) {
            _v = R.id.elSettExtra;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.ivSettCardClean;
        final ImageView ivSettCardClean = ViewBindings.findChildViewById(view, R.id.ivSettCardClean);
        if (ivSettCardClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.ivSettExtraClean;
        final ImageView ivSettExtraClean = ViewBindings.findChildViewById(view, R.id.ivSettExtraClean);
        if (ivSettExtraClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.ivSettG5Clean;
        final ImageView ivSettG5Clean = ViewBindings.findChildViewById(view, R.id.ivSettG5Clean);
        if (ivSettG5Clean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.ivSettStatsClean;
        final ImageView ivSettStatsClean = ViewBindings.findChildViewById(view, R.id.ivSettStatsClean);
        if (ivSettStatsClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.ivSettVisualClean;
        final ImageView ivSettVisualClean = ViewBindings.findChildViewById(view, R.id.ivSettVisualClean);
        if (ivSettVisualClean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.llLeitnerSettingsOptions;
        final LinearLayout llLeitnerSettingsOptions = ViewBindings.findChildViewById(view, R.id.llLeitnerSettingsOptions);
        if (llLeitnerSettingsOptions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.llSettExtra;
        final LinearLayout llSettExtra = ViewBindings.findChildViewById(view, R.id.llSettExtra);
        if (llSettExtra == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.pbSettBackupSize;
        // The cast to ProgressBar happens at this assignment, because findChildViewById is
        // generic. A view of another class with this id throws ClassCastException before the null
        // check runs.
        final ProgressBar pbSettBackupSize = ViewBindings.findChildViewById(view, R.id.pbSettBackupSize);
        if (pbSettBackupSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.pbSettExtraSize;
        final ProgressBar pbSettExtraSize = ViewBindings.findChildViewById(view, R.id.pbSettExtraSize);
        if (pbSettExtraSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.pbSettResSize;
        final ProgressBar pbSettResSize = ViewBindings.findChildViewById(view, R.id.pbSettResSize);
        if (pbSettResSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.pbSettVisualSize;
        final ProgressBar pbSettVisualSize = ViewBindings.findChildViewById(view, R.id.pbSettVisualSize);
        if (pbSettVisualSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvLeitnerSettingsTitle;
        final TextView tvLeitnerSettingsTitle = ViewBindings.findChildViewById(view, R.id.tvLeitnerSettingsTitle);
        if (tvLeitnerSettingsTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettBackupSize;
        final TextView tvSettBackupSize = ViewBindings.findChildViewById(view, R.id.tvSettBackupSize);
        if (tvSettBackupSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettExtraSize;
        final TextView tvSettExtraSize = ViewBindings.findChildViewById(view, R.id.tvSettExtraSize);
        if (tvSettExtraSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettResSize;
        final TextView tvSettResSize = ViewBindings.findChildViewById(view, R.id.tvSettResSize);
        if (tvSettResSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettReset;
        final TextView tvSettReset = ViewBindings.findChildViewById(view, R.id.tvSettReset);
        if (tvSettReset == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettVisualSize;
        final TextView tvSettVisualSize = ViewBindings.findChildViewById(view, R.id.tvSettVisualSize);
        if (tvSettVisualSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvSettingsMemoryCancel;
        // The same assignment-time cast applies here: whatever view carries this id must be a
        // Button.
        final Button tvSettingsMemoryCancel = ViewBindings.findChildViewById(view, R.id.tvSettingsMemoryCancel);
        if (tvSettingsMemoryCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.vLeitnerSettingsHandler;
        final View vLeitnerSettingsHandler = ViewBindings.findChildViewById(view, R.id.vLeitnerSettingsHandler);
        if (vLeitnerSettingsHandler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        // The cast to CoordinatorLayout runs only after all twenty lookups succeed. The argument
        // order must follow the constructor exactly, since runs of same-typed parameters, such as
        // four ProgressBars and six TextViews, would still compile if swapped.
        return new BottomSheetSettingsMemoryBinding((CoordinatorLayout) view,
                elSettExtra, ivSettCardClean, ivSettExtraClean,
                ivSettG5Clean, ivSettStatsClean, ivSettVisualClean,
                llLeitnerSettingsOptions, llSettExtra, pbSettBackupSize,
                pbSettExtraSize, pbSettResSize, pbSettVisualSize,
                tvLeitnerSettingsTitle, tvSettBackupSize, tvSettExtraSize,
                tvSettResSize, tvSettReset, tvSettVisualSize,
                tvSettingsMemoryCancel, vLeitnerSettingsHandler);
    }
}
