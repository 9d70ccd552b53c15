/*
 * Builds one of two category pickers around a WordFilter and reports the user's choices through
 * FilterListener. In simple mode a single-choice SelectSpinner replaces categories with one value.
 * Otherwise a multi-select SelectSpinner works with a FilterMenu: together they keep categories
 * and filterModel, and each change rebuilds the label and notifies the listener. The two dialogs
 * hand off to each other: confirming the multi-select dialog shows categoryDialog, which
 * FilterMenu supplies through onDialogCreated, and FilterMenu's visibility callback shows the
 * multi-select dialog. Every selection path ends with AppHelpers.trackSessionTime.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

import app.context.ServiceFactory;

import app.filter.WordFilter;

import app.filter2.FilterMenu;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;

import soldalix.model.FilterModel;
import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.SelectSpinner;

public class CategoryFilter {
    public WordFilter source;
    public FilterListener listener;
    public SelectSpinner categoryDialog;
    /**
     * Selected category values: a one-element list in simple mode, otherwise seeded from
     * wordFilter.getWordItems() and replaced by each multi-select result.
     */
    public List categories;
    public SelectSpinner dialog;
    public FilterMenu picker;
    /**
     * Set only in filter mode. updateLabel reads its pattern, so updateLabel depends on
     * showFilterPicker having run first.
     */
    public FilterModel filterModel;
    /**
     * Fallback pattern text for the label, written only by onFilterCountChanged, so it stays null
     * until FilterMenu reports a count.
     */
    public String filterLabel;

    public CategoryFilter(Context context,
                          ServiceFactory serviceFactory,
                          View view,
                          ImageTextView label,
                          WordFilter wordFilter,
                          boolean isSimpleMode,
                          FilterListener listener) {
        this.source = wordFilter;
        this.listener = listener;
        // The mode picks which picker is built and which fields get filled: simple mode leaves
        // filterModel, picker and dialog unset.
        if (isSimpleMode) {
            showCategoryPicker(context, serviceFactory, view, label, wordFilter);
        } else {
            showFilterPicker(context, serviceFactory, view, label, wordFilter);
        }
    }

    public List getCategories() {
        return this.categories;
    }

    public FilterModel getFilterModel() {
        return this.filterModel;
    }

    /**
     * Action listener of the multi-select dialog. A non-cancelled action closes that dialog and
     * opens the FilterMenu dialog stored in categoryDialog. A cancelled action does nothing.
     */
    public final void onDialogDismissed(Dialog dialog, boolean cancelled) {
        if (!cancelled) {
            dialog.dismiss();
            categoryDialog.show();
        }
    }

    public final void onSingleCategorySelected(ImageTextView label,
                                               ServiceFactory serviceFactory,
                                               String displayText,
                                               String categoryValue) {
        // An immutable one-element list, so listeners receiving it cannot add to it.
        categories = Collections.singletonList(categoryValue);
        label.setText(displayText);
        if (listener != null) {
            this.listener.onCategoriesChanged(categories);
        }
        AppHelpers.trackSessionTime(serviceFactory);
    }

    public final void onCategoriesSelected(Context context,
                                           ImageTextView label,
                                           ServiceFactory serviceFactory,
                                           String selectedCategories,
                                           List updatedCategories) {
        this.categories = updatedCategories;
        // The label is rebuilt before the listener is told, so listeners see the updated text.
        updateLabel(context, label);
        if (listener != null) {
            this.listener.onCategoriesChanged(categories);
        }
        AppHelpers.trackSessionTime(serviceFactory);
    }

    public final void showCategoryPicker(final Context context,
                                         final ServiceFactory serviceFactory,
                                         View view,
                                         final ImageTextView label,
                                         WordFilter wordFilter) {
        // Entries are the translated words and values are the raw words at matching positions, so
        // the listener gets both the display text and the raw value. The initial value is the
        // string "1".
        new SelectSpinner.Builder(context, view).setTitle(context.getString(R.string.select_category))
                .setInitialValue(String.valueOf(1))
                .setEntries(AppHelpers.translateCategories(context, wordFilter.getWords()))
                .setValues(wordFilter.getWords())
                .setSingleValueListener((text, selectedValue) -> onSingleCategorySelected(label, serviceFactory, text, selectedValue))
                .build();
    }

    public final void showFilterPicker(final Context context,
                                       final ServiceFactory serviceFactory,
                                       View view,
                                       final ImageTextView label,
                                       WordFilter wordFilter) {
        // Seeds the multi-select dialog's initial selection and the current filter state from the
        // WordFilter.
        this.categories = wordFilter.getWordItems();
        this.filterModel = wordFilter.getFilterModel();
        this.picker = new FilterMenu(context, serviceFactory, null, filterModel, true, new FilterMenu.FilterListener() {
            @Override
            public void onDialogCreated(SelectSpinner dialog) {
                CategoryFilter.this.categoryDialog = dialog;
            }

            @Override
            public void onDialogVisibility(Dialog dialog, boolean visible) {
                // When the FilterMenu dialog becomes visible, it is closed at once and the
                // multi-select dialog is shown in its place.
                if (visible) {
                    dialog.dismiss();
                    CategoryFilter.this.dialog.show();
                }
            }

            @Override
            public void onFilterCountChanged(int count) {
                // For example, a count of 3 formats pattern_fitler_count with 3, while 0 or a
                // negative count falls back to filter_none.
                if (count > 0) {
                    CategoryFilter.this.filterLabel = context.getString(R.string.pattern_fitler_count, count);
                } else {
                    CategoryFilter.this.filterLabel = context.getString(R.string.filter_none);
                }
            }
            @Override
            public void onFilterApplied(FilterModel filterModel) {
                CategoryFilter.this.filterModel = filterModel;
                CategoryFilter.this.updateLabel(context, label);
                if (CategoryFilter.this.listener != null) {
                    CategoryFilter.this.listener.onFilterChanged(filterModel);
                }
                AppHelpers.trackSessionTime(serviceFactory);
            }
        });

        this.dialog = new SelectSpinner.Builder(context, view).setTitle(context.getString(R.string.select_category))
                .setStyleFlags(true, true)
                .setInitialValues(this.categories)
                .setMultiSelect(true)
                .setEntries(AppHelpers.translateCategories(context, wordFilter.getWords()))
                .setValues(wordFilter.getWords())
                .setMultiValueListener((labelText, values) -> onCategoriesSelected(context, label, serviceFactory, labelText, values))
                .build();
        // Links the multi-select dialog back to the FilterMenu dialog through onDialogDismissed.
        this.dialog.setActionListener((dialog, cancelled) -> onDialogDismissed(dialog, cancelled));
    }

    /**
     * Combines the category description and the pattern text into one HTML label. A null, empty or
     * "1" pattern keeps filterLabel; any other pattern, say "abc", uses
     * AppHelpers.getPatternLabel(context, "abc") instead.
     */
    public final void updateLabel(Context context, ImageTextView imageTextView) {
        String labelText = this.filterLabel;
        if (filterModel.getPattern() != null &&
                !filterModel.getPattern().isEmpty() &&
                !filterModel.getPattern().equals("1")) {
            labelText = AppHelpers.getPatternLabel(context, filterModel.getPattern());
        }
        // The cate_and_pattern_single resource is a format string taking the category label first
        // and the pattern text second. The result is parsed as HTML before it is shown.
        String htmlText = String.format(
                context.getString(R.string.cate_and_pattern_single),
                AppHelpers.getCategoryLabel(context, AppHelpers.describeSelection(context,
                        source.getWords(), this.categories)),
                labelText
        );
        imageTextView.setText(Html.fromHtml(htmlText));
    }

    public interface FilterListener {
        void onCategoriesChanged(List categories);
        void onFilterChanged(FilterModel filterModel);
    }
}
