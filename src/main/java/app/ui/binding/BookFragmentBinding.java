/*
 * Holds typed references to the views of the fragment_book layout, so callers reach each view
 * without repeated lookups. The tree either comes from one of the two inflate overloads or is
 * inflated by the caller and passed straight to bind. bind looks up every required child by ID,
 * builds the nested search binding, and constructs the instance with the root cast to
 * ConstraintLayout. All fields are final and set once in the constructor, so an instance describes
 * exactly one view tree. If any required child is absent, bind stops at the first missing one and
 * throws with that view's resource name instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.LoadingView;

/**
 * Class for binding view's ids to book fragment layout
 */
public final class BookFragmentBinding implements ViewBinding {

    /**
     * Returns the root that bind received, so the binding and the displayed tree always refer to
     * the same view instance.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Root of the bound tree; unlike the child fields it is not found by ID but is the view passed
     * to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout addLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout multiSelectLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FloatingActionButton importAddButton;
    @NonNull
    public final ImageView searchEmptyImage;
    @NonNull
    public final ImageView spinnerSeparateImage;
    @NonNull
    public final ImageView spinnerSortImage;
    /**
     * Nested binding for the included search layout; the include's own views are reached through
     * this object rather than directly on this class.
     */
    @NonNull
    public final SearchLayoutBinding searchBinding;
    @NonNull
    public final LinearLayout hideLayout;
    @NonNull
    public final RecyclerView bookList;
    @NonNull
    public final ImageTextView categoryText;
    @NonNull
    public final TextView headerTitleText;
    @NonNull
    public final TextView hideLeftText;
    @NonNull
    public final TextView hideRightText;
    @NonNull
    public final ImageTextView importCardText;
    @NonNull
    public final ImageTextView patternText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView selectCountText;
    @NonNull
    public final TextView selectFromToText;
    @NonNull
    public final TextView spinnerCateCountText;
    @NonNull
    public final ImageTextView spinnerCateTitleText;
    @NonNull
    public final ImageTextView spinnerMultiText;
    @NonNull
    public final View lineView;
    @NonNull
    public final View headerLineView;


    /**
     * Only stores references and performs no lookup or null check; bind is the path that
     * guarantees every argument is present and comes from the same tree. Several parameters share
     * a type (many TextViews and ImageTextViews), so a swapped argument would still compile but
     * would bind the wrong view, which is why bind passes them in declared order.
     */
    public BookFragmentBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout addLayout,
                                @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout multiSelectLayout,
                                @NonNull LoadingView loadingView,
                                @NonNull FloatingActionButton importAddButton,
                                @NonNull ImageView searchEmptyImage,
                                @NonNull ImageView spinnerSeparateImage,
                                @NonNull ImageView spinnerSortImage,
                                @NonNull SearchLayoutBinding searchBinding,
                                @NonNull LinearLayout hideLayout,
                                @NonNull RecyclerView bookList,
                                @NonNull ImageTextView categoryText,
                                @NonNull TextView headerTitleText,
                                @NonNull TextView hideLeftText,
                                @NonNull TextView hideRightText,
                                @NonNull ImageTextView importCardText,
                                @NonNull ImageTextView patternText,
                                @NonNull TextView positionText,
                                @NonNull TextView selectAllText,
                                @NonNull TextView selectCountText,
                                @NonNull TextView selectFromToText,
                                @NonNull TextView spinnerCateCountText,
                                @NonNull ImageTextView spinnerCateTitleText,
                                @NonNull ImageTextView spinnerMultiText,
                                @NonNull View lineView,
                                @NonNull View headerLineView) {

        this.rootLayout = rootView;
        this.addLayout = addLayout;
        this.headerLayout = headerLayout;
        this.multiSelectLayout = multiSelectLayout;
        this.loadingView = loadingView;
        this.importAddButton = importAddButton;
        this.searchEmptyImage = searchEmptyImage;
        this.spinnerSeparateImage = spinnerSeparateImage;
        this.spinnerSortImage = spinnerSortImage;
        this.searchBinding = searchBinding;
        this.hideLayout = hideLayout;
        this.bookList = bookList;
        this.categoryText = categoryText;
        this.headerTitleText = headerTitleText;
        this.hideLeftText = hideLeftText;
        this.hideRightText = hideRightText;
        this.importCardText = importCardText;
        this.patternText = patternText;
        this.positionText = positionText;
        this.selectAllText = selectAllText;
        this.selectCountText = selectCountText;
        this.selectFromToText = selectFromToText;
        this.spinnerCateCountText = spinnerCateCountText;
        this.spinnerCateTitleText = spinnerCateTitleText;
        this.spinnerMultiText = spinnerMultiText;
        this.lineView = lineView;
        this.headerLineView = headerLineView;
    }

    /**
     * Finds each required child of rootView by ID in a fixed order and fails on the first one that
     * is absent. The lookups run inside the labeled block missingId: a null result breaks out of
     * the block, skipping the return, so control falls through to the throw below. Because every
     * step assigns id before its lookup, id always holds the ID that failed when the block is
     * left.
     */
    public static app.ui.binding.BookFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and can be
        // turned into a resource name for the error message.
        int id;
        missingId:
        {
            // First lookup; the order of the checks only decides which view is reported when
            // several are absent, not whether binding succeeds.
            id = R.id.clBookAdd;
            ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }
            // Example: if the layout lacks clBookHeader, the lookup above succeeds, this one
            // returns null, the break fires with id equal to R.id.clBookHeader, and the thrown
            // message ends with that view's resource name.
            id = R.id.clBookHeader;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.clBookMultiSelect;
            ConstraintLayout multiSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectLayout == null) {
                break missingId;
            }
            id = R.id.cvBookLoading;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.fabBookImportAdd;
            FloatingActionButton importAddButton = ViewBindings.findChildViewById(rootView, id);
            if (importAddButton == null) {
                break missingId;
            }
            id = R.id.ivBookSearchEmpty;
            ImageView searchEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyImage == null) {
                break missingId;
            }
            id = R.id.ivBookSpnSeparate;
            ImageView spinnerSeparateImage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSeparateImage == null) {
                break missingId;
            }

            id = R.id.ivBookSpnSort;
            ImageView spinnerSortImage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSortImage == null) {
                break missingId;
            }

            // The search area is an included layout, so only its root is required here; it is
            // found by the include's ID and kept as a plain View.
            id = R.id.layBookSearch;
            View searching = ViewBindings.findChildViewById(rootView, id);
            if (searching == null) {
                break missingId;
            }
            // Passes the included root to SearchLayoutBinding.bind to build the nested binding;
            // this method itself checks only that the include root exists.
            SearchLayoutBinding searchBinding = SearchLayoutBinding.bind(searching);

            id = R.id.llBookHide;
            LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
            if (hideLayout == null) {
                break missingId;
            }
            id = R.id.rvBook;
            RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
            if (bookList == null) {
                break missingId;
            }
            id = R.id.tvBookCate;
            ImageTextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.tvBookHeaderTitle;
            TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleText == null) {
                break missingId;
            }
            id = R.id.tvBookHideLeft;
            TextView hideLeftText = ViewBindings.findChildViewById(rootView, id);
            if (hideLeftText == null) {
                break missingId;
            }
            id = R.id.tvBookHideRight;
            TextView hideRightText = ViewBindings.findChildViewById(rootView, id);
            if (hideRightText == null) {
                break missingId;
            }
            id = R.id.tvBookImportCard;
            ImageTextView importCardText = ViewBindings.findChildViewById(rootView, id);
            if (importCardText == null) {
                break missingId;
            }
            id = R.id.tvBookPattern;
            ImageTextView patternText = ViewBindings.findChildViewById(rootView, id);
            if (patternText == null) {
                break missingId;
            }
            id = R.id.tvBookPositionShower;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.tvBookSelectAll;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }
            id = R.id.tvBookSelectCount;
            TextView selectCountText = ViewBindings.findChildViewById(rootView, id);
            if (selectCountText == null) {
                break missingId;
            }
            id = R.id.tvBookSelectFromTo;
            TextView selectFromToText = ViewBindings.findChildViewById(rootView, id);
            if (selectFromToText == null) {
                break missingId;
            }
            id = R.id.tvBookSpnCateCount;
            TextView spinnerCateCountText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCateCountText == null) {
                break missingId;
            }

            id = R.id.tvBookSpnCateTitle;
            ImageTextView spinnerCateTitleText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCateTitleText == null) {
                break missingId;
            }
            id = R.id.tvBookSpnMulti;
            ImageTextView spinnerMultiText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMultiText == null) {
                break missingId;
            }
            id = R.id.vBookLine;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            id = R.id.vBookLineHeader;
            View headerLineView = ViewBindings.findChildViewById(rootView, id);
            if (headerLineView == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null. The cast requires the layout root
            // to be a ConstraintLayout; any other root type would raise ClassCastException here
            // rather than the missing-view error.
            return new app.ui.binding.BookFragmentBinding((ConstraintLayout) rootView, addLayout, headerLayout,
                    multiSelectLayout, loadingView, importAddButton, searchEmptyImage,
                    spinnerSeparateImage, spinnerSortImage, searchBinding, hideLayout,
                    bookList, categoryText, headerTitleText, hideLeftText, hideRightText,
                    importCardText, patternText, positionText, selectAllText,
                    selectCountText, selectFromToText, spinnerCateCountText, spinnerCateTitleText,
                    spinnerMultiText, lineView, headerLineView);

        }

        // getResourceName gives the full name in package:type/entry form, for example one ending
        // in id/rvBook when the RecyclerView is absent, so the failing view can be read directly
        // from the exception.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Raising the error at bind time means no caller ever receives an instance with a null
        // view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static app.ui.binding.BookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and gets no
        // layout parameters from a container; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static app.ui.binding.BookFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so the
        // inflater returns the layout's own root for bind rather than parent; passing parent still
        // lets the inflater create layout parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_book, parent, false);
        // When attachToParent is true, parent must be non-null because the root is added to it
        // here; the add happens before bind, so a missing-view failure leaves the root already
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding returned here has getRoot equal to the view inflated above.
        return bind(root);
    }


}
