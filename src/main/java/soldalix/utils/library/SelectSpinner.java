/*
 * Implements a spinner-like picker that opens a custom Dialog listing labels and reports the
 * chosen value or values. Builder collects the labels, a parallel values array, the mode flags and
 * the listeners. The constructor checks the arrays, settles the starting selection, writes the
 * display text into the optional value views and makes the anchor open the dialog. show() inflates
 * one row per entry: in single mode a tap commits the value and closes the dialog, while in multi
 * mode taps only toggle each row's selected state until the accept button reads the rows back by
 * index, row i standing for values[i].
 */
package soldalix.utils.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.SpinnerDialogBinding;
import app.ui.binding.SpinnerItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.AppHelpers;

import app.settings.AppSettings;

import soldalix.core.App;

public class SelectSpinner {
    public final Context context;
    public final TextView valueView;
    public final ImageTextView imageValueView;
    public final String title;
    public final Pair<Boolean, Boolean> styleFlags;

    /**
     * Single-mode choice; once the arrays pass validation it holds a member of values or "", and
     * onItemLongClick may set it to null, which getSelectedValue reports as "".
     */
    public String selectedValue;
    /**
     * Multi-mode choice, replaced by a new list on each commit; commits that leave it empty set it
     * to null, and getSelectedValues then returns a fresh empty list.
     */
    public List<String> selectedValues;
    public final boolean multiSelect;
    public final boolean noSelectionHighlight;
    public final boolean required;
    public final SingleValueListener singleValueListener;
    public final MultiValueListener multiValueListener;
    /**
     * Row number counted from 1 whose divider is shown; 0 or less shows no divider.
     */
    public final int dividerPosition;
    public Dialog dialog;
    public DialogActionListener actionListener;

    /**
     * Parallel arrays: entries are the labels shown, values the keys reported; the constructor
     * requires both non-null, non-empty and of equal length.
     */
    public final String[] entries, values;

    /**
     * Maps the current selection to its label through the index in values. In single mode "" gives
     * entries[0]. In multi mode an empty list gives entries[0], a full list the "all" string, one
     * item its label, and anything else the "multi" string. Example: values {"a","b","c"} with
     * selectedValues ["b"] gives entries[1].
     */
    public final String getDisplayText(String[] entries, String[] values) {
        String text;
        if (!multiSelect) {
            List<String> valueList = Arrays.asList(values);
            text = selectedValue.isEmpty() ? entries[0] : entries[valueList.indexOf(selectedValue)];
        } else {
            if (!selectedValues.isEmpty()) {
                if (selectedValues.size() == values.length) {
                    text = context.getString(R.string.selection_all);
                } else if (selectedValues.size() == 1) {
                    String singleValue = selectedValues.get(0);
                    List<String> valueList = Arrays.asList(values);
                    text = entries[valueList.indexOf(singleValue)];
                } else {
                    text = context.getString(R.string.selection_multi);
                }
            } else {
                text = entries[0];
            }
        }
        return text;
    }

    public void setActionListener(DialogActionListener listener) {
        this.actionListener = listener;
    }

    public String getSelectedValue() {
        String value = selectedValue;
        if (value != null) {
            return value;
        }
        return "";
    }

    public List<String> getSelectedValues() {
        List<String> list = selectedValues;
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Reads every setting from the builder first, so the final fields are set even when a
     * validation check below returns early.
     */
    public SelectSpinner(Builder builder) {
        this.context = Builder.getContext(builder);
        View anchorView = Builder.getAnchorView(builder);
        this.valueView = Builder.getValueView(builder);
        this.imageValueView = Builder.getImageValueView(builder);
        this.title = Builder.getTitle(builder);
        this.styleFlags = Builder.getStyleFlags(builder);

        this.selectedValue = Builder.getInitialValue(builder);
        this.selectedValues = Builder.getInitialValues(builder);
        String defaultValue = Builder.getDefaultValue(builder);
        List<String> defaultValues = Builder.getDefaultValues(builder);

        this.entries = Builder.getEntries(builder);
        this.values = Builder.getValues(builder);
        this.multiSelect = Builder.isMultiSelect(builder);
        this.noSelectionHighlight = Builder.isRequired(builder);
        this.required = Builder.isSelectAllEnabled(builder);
        this.dividerPosition = Builder.getDividerPosition(builder);

        this.singleValueListener = Builder.getSingleValueListener(builder);
        this.multiValueListener = Builder.getMultiValueListener(builder);

        // Validate inputs
        if (entries == null || values == null) {
            // A failed check only shows a toast and returns, so the anchor gets no click listener
            // and the selection fields keep the builder's raw values.
            App.showToast(context, context.getString(R.string.spinner_error_empty));
            return;
        }
        if (entries.length <= 0 || values.length <= 0) {
            App.showToast(context, context.getString(R.string.spinner_error_empty) + "\n" + title + "\n" + valueView + "\n" + anchorView);
            return;
        }
        if (entries.length != values.length) {
            App.showToast(context, context.getString(R.string.spinner_error_not_same));
            return;
        }

        // Example: values {"x","y"}, initial value "z" and default "y" resolve to "y"; with
        // default "q" they resolve to "x"; with neither initial value nor default the result is
        // "".
        if (selectedValue == null) {
            if (defaultValue != null) {
                // Check if the default value is valid
                if (Arrays.asList(values).contains(defaultValue)) {
                    this.selectedValue = defaultValue;
                } else {
                    this.selectedValue = values[0]; // Use the first value as default
                }
            } else {
                this.selectedValue = ""; // Default to empty string if no default value is provided
            }
        } else if (!Arrays.asList(values).contains(selectedValue)) {
            // Check if the selected value is valid
            if (defaultValue != null && Arrays.asList(values).contains(defaultValue)) {
                this.selectedValue = defaultValue;
            } else {
                this.selectedValue = values[0]; // Use the first value as default
            }
        }

        // The default or initial list passed in is filtered in place by retainValidValues and
        // becomes this field, so it must be mutable; after that call it holds at least one item.
        if (selectedValues == null) {
            if (defaultValues != null) {
                // Check if the default values are valid
                this.selectedValues = retainValidValues(values, defaultValues);
            } else {
                this.selectedValues = new ArrayList<>(); // Default to empty list if no default values are provided
            }
        } else {
            this.selectedValues = retainValidValues(values, selectedValues);
        }

        // Initialize values and listeners
        if (Builder.getInitialValue(builder) != null && singleValueListener != null)
            singleValueListener.onValueSelected(getDisplayText(entries, values), getSelectedValue());
        else if (Builder.getInitialValues(builder) != null && multiValueListener != null)
            multiValueListener.onValuesSelected(getDisplayText(entries, values), getSelectedValues());


        // By this point a listener has been told the starting text only if the builder held a raw
        // initial value (single listener checked first) or raw initial values; defaults alone
        // never notify.
        if (valueView != null)
            this.valueView.setText(getDisplayText(entries, values));
        if (imageValueView != null)
            this.imageValueView.setText(getDisplayText(entries, values));
        // Clicks go through onAnchorClick, which opens a dialog only when none is showing.
        if (anchorView != null)
            anchorView.setOnClickListener(this::onAnchorClick);
    }

    /**
     * Removes entries not found in values from the list passed in, so the caller's list changes
     * and must support remove and add. The loop runs over a copy so removing does not disturb the
     * iteration. An empty result gets the single string "1" added, or values[0] when "1" is not
     * one of values.
     */
    public final List<String> retainValidValues(String[] values, List<String> defaultValues) {
        List<String> validValues = Arrays.asList(values);
        List<String> copy = new ArrayList<>(defaultValues);
        for (String defaultValue : copy) {
            if (!validValues.contains(defaultValue)) {
                defaultValues.remove(defaultValue);
            }
        }
        if (defaultValues.isEmpty()) {
            // Example: values {"0","1","2"} with defaults ["9"] ends as ["1"]; values {"a","b"}
            // with defaults ["z"] ends as ["a"].
            defaultValues.add(validValues.contains(String.valueOf(1)) ? String.valueOf(1) : values[0]);
        }
        return defaultValues;
    }

    /**
     * Shows the deselect icon when every row is selected and the select icon otherwise. It
     * re-registers the click handler each time, so the handler always holds the state it was drawn
     * from.
     */
    public final void updateSelectAllIcon(SpinnerDialogBinding binding) {
        boolean allSelected = areAllSelected(binding);
        binding.selectAllImage.setImageResource(allSelected ? R.drawable.ic_deselect_all : R.drawable.ic_select_all);
        binding.selectAllImage.setOnClickListener(view -> toggleSelectAll(binding, allSelected, view));
    }

    /**
     * Checks the first child of each row, which is the label view whose selected state marks a
     * picked row; an empty container counts as all selected.
     */
    public final boolean areAllSelected(SpinnerDialogBinding binding) {
        for (int i = 0; i < binding.containerLayout.getChildCount(); i++) {
            if (!((LinearLayout) binding.containerLayout.getChildAt(i)).getChildAt(0).isSelected())
                return false;
        }
        return true;
    }

    /**
     * Sets every row to the opposite of the captured state, then redraws the icon so the next tap
     * toggles back.
     */
    public final void toggleSelectAll(SpinnerDialogBinding binding, boolean allSelected, View view) {
        for (int i = 0; i < binding.containerLayout.getChildCount(); i++) {
            ((LinearLayout) binding.containerLayout.getChildAt(i)).getChildAt(0).setSelected(!allSelected);
        }
        updateSelectAllIcon(binding);
    }

    public final void onAnchorClick(View view) {
        if (dialog == null || !dialog.isShowing())
            show();
    }

    /**
     * Wired to the first tab label in show(); it passes the dialog and true, and does nothing
     * without an action listener.
     */
    public final void onPositiveClick(View view) {
        if (actionListener != null) {
            actionListener.onDialogAction(dialog, true);
        }
    }

    /**
     * Wired to the second tab label; it passes the dialog and false.
     */
    public final void onNegativeClick(View view) {
        if (actionListener != null) {
            actionListener.onDialogAction(dialog, false);
        }
    }

    /**
     * In single mode a tap commits at once: it stores the value, refreshes both value views,
     * notifies the listener and closes the dialog.
     */
    public final void onItemClick(String value, SpinnerItemBinding itemBinding, SpinnerDialogBinding binding, View view) {
        if (!multiSelect) {
            selectedValue = value;

            if (valueView != null)
                this.valueView.setText(getDisplayText(entries, values));
            if (imageValueView != null)
                this.imageValueView.setText(getDisplayText(entries, values));

            if (singleValueListener != null)
                singleValueListener.onValueSelected(getDisplayText(entries, values), getSelectedValue());

            dialog.dismiss();
        } else {
            // In multi mode only the row's selected state flips; selectedValues stays unchanged
            // until confirmSelection.
            itemBinding.itemText.setSelected(!itemBinding.itemText.isSelected());
            updateSelectAllIcon(binding);
        }
    }

    /**
     * A long press commits straight away in both modes. In multi mode it replaces the whole
     * selection with this one value.
     */
    public final boolean onItemLongClick(String value, SpinnerDialogBinding binding, View view) {
        if (!multiSelect) {
            selectedValue = value;

            if (valueView != null)
                this.valueView.setText(getDisplayText(entries, values));
            if (imageValueView != null)
                this.imageValueView.setText(getDisplayText(entries, values));

            if (singleValueListener != null)
                singleValueListener.onValueSelected(getDisplayText(entries, values), getSelectedValue());

            // An empty value is stored as null after the listener has seen it; getSelectedValue
            // still returns "".
            if (selectedValue.isEmpty())
                selectedValue = null;
        } else {
            selectedValues = new ArrayList<>();
            selectedValues.add(value);

            if (valueView != null)
                this.valueView.setText(getDisplayText(entries, values));
            if (imageValueView != null)
                this.imageValueView.setText(getDisplayText(entries, values));

            if (multiValueListener != null)
                multiValueListener.onValuesSelected(getDisplayText(entries, values), getSelectedValues());

            // The icon reflects the rows' selected states, which this branch does not change.
            updateSelectAllIcon(binding);

            if (selectedValues.isEmpty())
                selectedValues = null;
        }

        // Returning true consumes the long press, so Android does not also deliver a click to
        // onItemClick.
        dialog.dismiss();

        return true;
    }

    /**
     * Applies the font size from AppSettings to the whole dialog view tree through AppHelpers.
     */
    public final void scrollToSelection(SpinnerDialogBinding binding) {
        AppHelpers.addTextSizeRecursive(binding.getRoot(), AppSettings.getInstance(context).getFontSize());
    }

    /**
     * Walks the rows in order, mapping row i to values[i]. That mapping relies on show() adding
     * one row per entry, in order, to containerLayout.
     */
    public final void confirmSelection(SpinnerDialogBinding binding, View view) {
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < binding.containerLayout.getChildCount(); i++) {
            if (((LinearLayout) binding.containerLayout.getChildAt(i)).getChildAt(0).isSelected())
                tempList.add(values[i]);
            else tempList.remove(values[i]);
        }

        // When this flag is set, an empty pick shows a toast and leaves the dialog open with
        // nothing stored.
        if (tempList.isEmpty() && required) {
            App.showToast(context, context.getString(R.string.spinner_error_select_nothing));
        } else if (tempList.isEmpty() && !required) {
            selectedValues = new ArrayList<>();
            selectedValues.addAll(tempList);

            if (valueView != null)
                this.valueView.setText(getDisplayText(entries, values));
            if (imageValueView != null)
                this.imageValueView.setText(getDisplayText(entries, values));

            if (multiValueListener != null)
                multiValueListener.onValuesSelected(getDisplayText(entries, values), getSelectedValues());

            if (selectedValues.isEmpty())
                selectedValues = null;

            dialog.dismiss();
        } else {
            // A non-empty pick replaces the selection in row order, for example rows 0 and 2 give
            // [values[0], values[2]].
            selectedValues = new ArrayList<>();
            selectedValues.addAll(tempList);

            if (valueView != null)
                this.valueView.setText(getDisplayText(entries, values));
            if (imageValueView != null)
                this.imageValueView.setText(getDisplayText(entries, values));

            if (multiValueListener != null)
                multiValueListener.onValuesSelected(getDisplayText(entries, values), getSelectedValues());

            if (selectedValues.isEmpty())
                selectedValues = null;

            dialog.dismiss();
        }
    }

    /**
     * Builds a fresh dialog and binding on every call, so row states are rebuilt from
     * selectedValue or selectedValues each time it opens.
     */
    public void show() {
        LayoutInflater dialogInflater = LayoutInflater.from(context);
        SpinnerDialogBinding binding = SpinnerDialogBinding.inflate(dialogInflater);
        View dialogView = binding.getRoot();

        dialog = new Dialog(context);
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogView);
        dialog.show();

        if (title != null) {
            binding.titleText.setText(title);
        }
        // Only multi mode shows the accept button and its surrounding layout; single mode commits
        // on tap.
        if (multiSelect) {
            binding.acceptButton.setVisibility(View.VISIBLE);
            binding.multiLayout.setVisibility(View.VISIBLE);
            binding.lineView.setVisibility(View.VISIBLE);
        }

        // The first style flag shows or hides the tab strip and its line.
        binding.tabLayout.setVisibility(styleFlags.first ? View.VISIBLE : View.GONE);
        binding.lineTabView.setVisibility(styleFlags.first ? View.VISIBLE : View.GONE);

        // The second flag chooses which tab label looks active: its underline is visible, its text
        // bold and fully opaque, while the other label is dimmed to 0.7 alpha.
        if (styleFlags.second) {
            binding.tabCateLine.setVisibility(View.VISIBLE);
            binding.tabPatternLine.setVisibility(View.INVISIBLE);

            binding.cateText.setTypeface(binding.cateText.getTypeface(), Typeface.BOLD);
            binding.filterText.setTypeface(binding.filterText.getTypeface(), Typeface.NORMAL);
            binding.cateText.setAlpha(1.0f);
            binding.filterText.setAlpha(0.7f);
        } else {
            binding.tabCateLine.setVisibility(View.INVISIBLE);
            binding.tabPatternLine.setVisibility(View.VISIBLE);

            binding.cateText.setTypeface(binding.cateText.getTypeface(), Typeface.NORMAL);
            binding.filterText.setTypeface(binding.filterText.getTypeface(), Typeface.BOLD);
            binding.cateText.setAlpha(0.7f);
            binding.filterText.setAlpha(1.0f);
        }

        binding.cateText.setOnClickListener(this::onPositiveClick);
        binding.filterText.setOnClickListener(this::onNegativeClick);

        // Row i is built from entries[i] and values[i], which keeps the index mapping that
        // confirmSelection depends on.
        for (int i = 0; i < entries.length; i++) {
            String entry = entries[i];
            String value = values[i];

            View itemView = View.inflate(context, R.layout.item_spinner, null);
            SpinnerItemBinding itemBinding = SpinnerItemBinding.bind(itemView);

            // The multi background applies only in multi mode with highlighting on; every other
            // case uses the plain spinner background.
            itemBinding.itemText.setBackgroundResource(noSelectionHighlight ? R.drawable.bg_spinner : multiSelect ? R.drawable.bg_spinner_multi : R.drawable.bg_spinner);
            itemBinding.itemText.setText(String.valueOf(entry));
            // Single mode marks rows whose value matches ignoring case, so "A" and "a" are both
            // marked; multi mode marks rows whose value is in selectedValues.
            if (!noSelectionHighlight) {
                if (!multiSelect && selectedValue.equalsIgnoreCase(value))
                    itemBinding.itemText.setSelected(true);
                else if (multiSelect) {
                    if (getSelectedValues().contains(value))
                        itemBinding.itemText.setSelected(true);
                }
            }

            // Example: dividerPosition 3 shows the divider on the row at index 2, the third row.
            if (dividerPosition > 0 && i + 1 == dividerPosition)
                itemBinding.divider.setVisibility(View.VISIBLE);

            // Each lambda captures its own value and item binding, so a row always reports its own
            // value.
            itemBinding.itemText.setOnClickListener(view -> onItemClick(value, itemBinding, binding, view));
            itemBinding.itemText.setOnLongClickListener(view -> onItemLongClick(value, binding, view));

            binding.containerLayout.addView(itemView);
        }

        // Apply the text size only when it differs from the default
        if (AppSettings.getInstance(context).getFontSize() != 0) binding.getRoot().post(() -> scrollToSelection(binding));

        // The accept button is hidden in single mode, so this listener only matters in multi mode.
        binding.acceptButton.setOnClickListener(view -> confirmSelection(binding, view));
        // Sets the starting icon and its handler from the rows just added.
        updateSelectAllIcon(binding);
    }

    /**
     * Fluent builder: each setter returns this, and build() runs the SelectSpinner constructor,
     * which reads the fields through the static getters below.
     */
    public static class Builder {
        public final Context context;
        public final View anchorView;
        public String[] entries, values;
        public MultiValueListener multiValueListener;
        public SingleValueListener singleValueListener;
        public boolean multiSelect, required, selectAllEnabled;

        public TextView valueView;
        public ImageTextView imageValueView;
        public String title;
        public Pair<Boolean, Boolean> styleFlags;

        public String initialValue, defaultValue;
        public List<String> initialValues, defaultValues;

        public int dividerPosition;

        /**
         * Defaults: single select, no required pick, select-all enabled, no divider, both style
         * flags false, and a title taken from a string resource.
         */
        public Builder(Context context, View anchorView) {
            this.styleFlags = new Pair<>(false, false);
            this.multiSelect = false;
            this.required = false;
            this.selectAllEnabled = true;
            this.dividerPosition = 0;

            this.context = context;
            this.anchorView = anchorView;
            this.title = context.getString(R.string.spinner_select_title_def);
        }


        public Builder setDefaultValues(List<String> defaultValues) {
            this.defaultValues = defaultValues;
            return this;
        }

        public Builder setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Builder setDividerPosition(int position) {
            this.dividerPosition = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The first argument controls the tab strip's visibility; the second picks which tab label
         * is drawn as active.
         */
        public Builder setStyleFlags(boolean tabLayoutVisible, boolean cateTabVisible) {
            this.styleFlags = new Pair<>(tabLayoutVisible, cateTabVisible);
            return this;
        }

        public Builder setValueView(TextView valueView) {
            this.valueView = valueView;
            return this;
        }

        public Builder setImageValueView(ImageTextView valueView) {
            this.imageValueView = valueView;
            return this;
        }

        public Builder setValues(String[] values) {
            this.values = values;
            return this;
        }

        public Builder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        public SelectSpinner build() {
            return new SelectSpinner(this);
        }


        public Builder setSelectAllEnabled(boolean selectAllEnabled) {
            this.selectAllEnabled = selectAllEnabled;
            return this;
        }

        public Builder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder setEntries(String[] entries) {
            this.entries = entries;
            return this;
        }

        public Builder setMultiValueListener(MultiValueListener multiValueListener) {
            this.multiValueListener = multiValueListener;
            return this;
        }

        public Builder setSingleValueListener(SingleValueListener singleValueListener) {
            this.singleValueListener = singleValueListener;
            return this;
        }

        public Builder setInitialValue(String initialValue) {
            this.initialValue = initialValue;
            return this;
        }

        public Builder setInitialValues(List<String> initialValues) {
            this.initialValues = initialValues;
            return this;
        }

        // Getters
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static View getAnchorView(Builder builder) {
            return builder.anchorView;
        }

        public static String[] getEntries(Builder builder) {
            return builder.entries;
        }

        public static String[] getValues(Builder builder) {
            return builder.values;
        }

        public static boolean isMultiSelect(Builder builder) {
            return builder.multiSelect;
        }

        public static boolean isRequired(Builder builder) {
            return builder.required;
        }

        public static boolean isSelectAllEnabled(Builder builder) {
            return builder.selectAllEnabled;
        }

        public static int getDividerPosition(Builder builder) {
            return builder.dividerPosition;
        }

        public static SingleValueListener getSingleValueListener(Builder builder) {
            return builder.singleValueListener;
        }

        public static MultiValueListener getMultiValueListener(Builder builder) {
            return builder.multiValueListener;
        }

        public static TextView getValueView(Builder builder) {
            return builder.valueView;
        }

        public static ImageTextView getImageValueView(Builder builder) {
            return builder.imageValueView;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static Pair<Boolean, Boolean> getStyleFlags(Builder builder) {
            return builder.styleFlags;
        }

        public static String getInitialValue(Builder builder) {
            return builder.initialValue;
        }

        public static List<String> getInitialValues(Builder builder) {
            return builder.initialValues;
        }

        public static String getDefaultValue(Builder builder) {
            return builder.defaultValue;
        }

        public static List<String> getDefaultValues(Builder builder) {
            return builder.defaultValues;
        }
    }

    /**
     * Receives the label shown for the choice and its value, which is "" for an empty selection.
     */
    public interface SingleValueListener {
        void onValueSelected(String text, String selectedValue);
    }

    /**
     * Receives the display text and the chosen values; after an empty commit the list is empty.
     */
    public interface MultiValueListener {
        void onValuesSelected(String text, List<String> selectedValues);
    }

    /**
     * Receives the open dialog and true from the first tab label or false from the second; closing
     * the dialog is left to the listener.
     */
    public interface DialogActionListener {
        void onDialogAction(Dialog dialog, boolean isTrue);
    }
}
