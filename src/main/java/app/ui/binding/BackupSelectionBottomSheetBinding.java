/*
 * Keeps typed references to the seventeen views of R.layout.bottomsheet_backup_selection, so
 * callers reach them without looking ids up again. Both inflate methods end in bind, and a caller
 * that already has the inflated root can call bind directly. bind searches for each required child
 * by id in a fixed order and stops at the first one it cannot find. It then casts the root to
 * CoordinatorLayout and passes everything to the constructor. Every field is final and set once,
 * so one binding describes one inflated view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class BackupSelectionBottomSheetBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts the view it is given to CoordinatorLayout, so a layout
     * whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ButtonProgress insertButton;

    @NonNull
    public final AppCompatCheckBox patternsCheck;

    @NonNull
    public final AppCompatCheckBox settingsCheck;

    @NonNull
    public final AppCompatCheckBox statsCheck;

    @NonNull
    public final AppCompatCheckBox wordsCatesCheck;

    /**
     * This is a nested binding rather than a plain view. DuplicateOptionsBinding.bind builds it
     * from the view with id layBackupSelectDuplicate, so that view's children are reached through
     * this object.
     */
    @NonNull
    public final DuplicateOptionsBinding duplicateLayout;

    /**
     * Bound from id llDlgPackInstallButton. Look for that id, not this field name, when editing
     * the layout.
     */
    @NonNull
    public final LinearLayout installLayout;

    /**
     * Bound from id tvAdpCateLang4, which does not follow the BackupSelect naming of most other
     * ids here. Search the layout for that id.
     */
    @NonNull
    public final TextView langText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView patternsCountText;

    @NonNull
    public final TextView statsCountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wordsCatesCountText;

    @NonNull
    public final View handlerView;

    /**
     * Bound from id vProfileBreak1.
     */
    @NonNull
    public final View breakView;

    public BackupSelectionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
                                              @NonNull Button cancelButton,
                                              @NonNull ButtonProgress insertButton,
                                              @NonNull AppCompatCheckBox patternsCheck,
                                              @NonNull AppCompatCheckBox settingsCheck,
                                              @NonNull AppCompatCheckBox statsCheck,
                                              @NonNull AppCompatCheckBox wordsCatesCheck,
                                              @NonNull DuplicateOptionsBinding duplicateLayout,
                                              @NonNull LinearLayout installLayout,
                                              @NonNull TextView langText,
                                              @NonNull TextView descText,
                                              @NonNull TextView patternsCountText,
                                              @NonNull TextView statsCountText,
                                              @NonNull TextView titleText,
                                              @NonNull TextView wordsCatesCountText,
                                              @NonNull View handlerView,
                                              @NonNull View breakView) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.insertButton = insertButton;
        this.patternsCheck = patternsCheck;
        this.settingsCheck = settingsCheck;
        this.statsCheck = statsCheck;
        this.wordsCatesCheck = wordsCatesCheck;
        this.duplicateLayout = duplicateLayout;
        this.installLayout = installLayout;
        this.langText = langText;
        this.descText = descText;
        this.patternsCountText = patternsCountText;
        this.statsCountText = statsCountText;
        this.titleText = titleText;
        this.wordsCatesCountText = wordsCatesCountText;
        this.handlerView = handlerView;
        this.breakView = breakView;
    }

    /**
     * Returns the same CoordinatorLayout that was passed as rootView, not the parent the view may
     * have been added to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so layout_* attributes
     * on the root have no effect until the view is added somewhere.
     */
    @NonNull
    public static BackupSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackupSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The third argument is false, so the inflater itself never attaches the view. parent is
        // still passed so that the root gets layout params matching it. Attaching separately below
        // means bind always receives the layout's own root; when the inflater attaches, it returns
        // the parent instead.
        final View root = inflater.inflate(R.layout.bottomsheet_backup_selection, parent, false);
        // When attachToParent is true and parent is null, this throws NullPointerException,
        // because parent is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up sixteen required children of view, one after another. At the first child it cannot
     * find, it throws NullPointerException whose message ends with that id's full resource name
     * from getResourceName. For example, a layout without tvBackupSelectTitle fails at that step,
     * and the lookups after it never run.
     */
    @NonNull
    public static BackupSelectionBottomSheetBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int _v;
        // Here _v is assigned only inside the failure branch, while the later lookups assign it
        // first. In both cases _v holds the id being looked up when the message is built.
        final Button btBackupSelectCancel = ViewBindings.findChildViewById(view, R.id.btBackupSelectCancel);
        if (btBackupSelectCancel == null) {
            _v = R.id.btBackupSelectCancel;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.btBackupSelectInsert;
        // ViewBindings.findChildViewById is generic over the return type, so the cast to
        // ButtonProgress happens at this assignment. A view of another class with this id throws
        // ClassCastException, not the NullPointerException below.
        final ButtonProgress btBackupSelectInsert = ViewBindings.findChildViewById(view, R.id.btBackupSelectInsert);
        if (btBackupSelectInsert == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.cbBackupSelectPatterns;
        final AppCompatCheckBox cbBackupSelectPatterns = ViewBindings.findChildViewById(view, R.id.cbBackupSelectPatterns);
        if (cbBackupSelectPatterns == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.cbBackupSelectSettings;
        final AppCompatCheckBox cbBackupSelectSettings = ViewBindings.findChildViewById(view, R.id.cbBackupSelectSettings);
        if (cbBackupSelectSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.cbBackupSelectStats;
        final AppCompatCheckBox cbBackupSelectStats = ViewBindings.findChildViewById(view, R.id.cbBackupSelectStats);
        if (cbBackupSelectStats == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.cbBackupSelectWordsCates;
        final AppCompatCheckBox cbBackupSelectWordsCates = ViewBindings.findChildViewById(view, R.id.cbBackupSelectWordsCates);
        if (cbBackupSelectWordsCates == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.layBackupSelectDuplicate;
        // Fetched as a plain View and then passed to DuplicateOptionsBinding.bind, which treats
        // this view as its own root.
        final View layBackupSelectDuplicate = ViewBindings.findChildViewById(view, R.id.layBackupSelectDuplicate);
        if (layBackupSelectDuplicate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        // Runs only after the null check above, so DuplicateOptionsBinding.bind never receives
        // null. Any exception it throws leaves this method unchanged, since nothing here catches
        // it.
        final DuplicateOptionsBinding duplicateLayout = DuplicateOptionsBinding.bind(layBackupSelectDuplicate);
        _v = R.id.llDlgPackInstallButton;
        final LinearLayout installLayout = ViewBindings.findChildViewById(view, R.id.llDlgPackInstallButton);
        if (installLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpCateLang4;
        final TextView langText = ViewBindings.findChildViewById(view, R.id.tvAdpCateLang4);
        if (langText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvBackupSelectDesc;
        final TextView tvBackupSelectDesc = ViewBindings.findChildViewById(view, R.id.tvBackupSelectDesc);
        if (tvBackupSelectDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvBackupSelectPatternsCount;
        final TextView tvBackupSelectPatternsCount = ViewBindings.findChildViewById(view, R.id.tvBackupSelectPatternsCount);
        if (tvBackupSelectPatternsCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvBackupSelectStatsCount;
        final TextView tvBackupSelectStatsCount = ViewBindings.findChildViewById(view, R.id.tvBackupSelectStatsCount);
        if (tvBackupSelectStatsCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvBackupSelectTitle;
        final TextView tvBackupSelectTitle = ViewBindings.findChildViewById(view, R.id.tvBackupSelectTitle);
        if (tvBackupSelectTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvBackupSelectWordsCatesCount;
        final TextView tvBackupSelectWordsCatesCount = ViewBindings.findChildViewById(view, R.id.tvBackupSelectWordsCatesCount);
        if (tvBackupSelectWordsCatesCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.vBackupSelectHandler;
        final View vBackupSelectHandler = ViewBindings.findChildViewById(view, R.id.vBackupSelectHandler);
        if (vBackupSelectHandler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.vProfileBreak1;
        final View vProfileBreak1 = ViewBindings.findChildViewById(view, R.id.vProfileBreak1);
        if (vProfileBreak1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        // The cast requires view itself to be a CoordinatorLayout. The argument order must match
        // the constructor's parameter order: many neighbouring parameters share a type, for
        // example five TextViews in a row, so a swap would still compile.
        return new BackupSelectionBottomSheetBinding((CoordinatorLayout) view,
                btBackupSelectCancel, btBackupSelectInsert, cbBackupSelectPatterns,
                cbBackupSelectSettings, cbBackupSelectStats, cbBackupSelectWordsCates,
                duplicateLayout, installLayout, langText,
                tvBackupSelectDesc, tvBackupSelectPatternsCount, tvBackupSelectStatsCount,
                tvBackupSelectTitle, tvBackupSelectWordsCatesCount, vBackupSelectHandler,
                vProfileBreak1);
    }
}
