/*
 * Drives a collapsible search bar: one toggle icon opens, clears or closes it, and text edits
 * stream a lowercased, trimmed query to the listener. State is never stored; currentState reads it
 * from the layout's expanded flag and the input text on each call, and updateIcon has to run after
 * each change so the icon matches. Keyboard show and hide calls are posted to the input view's
 * queue.
 */
package app.filter2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base.BaseFragment;

import app.ui.binding.SearchLayoutBinding;

import ir.english_pocket.hvm.english_pocket.R;

public class SearchController {

    public final BaseFragment owner;
    public final SearchLayoutBinding views;
    public final SearchListener listener;
    public final int STATE_HIDDEN = 0;
    public final int STATE_OPEN_EMPTY = 1;
    public final int STATE_OPEN_WITH_TEXT = 2;

    /**
     * Listeners are attached here, so the views in the binding must already exist when the
     * controller is built.
     */
    public SearchController(BaseFragment owner, SearchLayoutBinding views, SearchListener listener) {
        this.owner = owner;
        this.views = views;
        this.listener = listener;
        bindListeners();
    }

    /**
     * Each click moves one step: hidden opens, open and empty closes with a dismiss report, open
     * with text only empties the field.
     */
    public final void onIconClicked(View view) {
        if (currentState() == STATE_HIDDEN) {
            openSearch();
        } else if (currentState() == STATE_OPEN_EMPTY) {
            closeSearch(true);
        } else if (currentState() == STATE_OPEN_WITH_TEXT) {
            clearQuery();
        }
    }

    public void openSearch() {
        views.searchLayout.expand();
        views.searchInput.requestFocus();
        postShowKeyboard();
        updateIcon();
    }

    /**
     * Collapsing before clearing the text means the watcher sees the hidden state and sends no
     * query for the cleared text; the listener hears onDismiss only when dismiss is true.
     */
    public void closeSearch(boolean dismiss) {
        views.searchLayout.collapse();
        views.searchInput.setText("");
        postHideKeyboard();
        updateIcon();
        if (listener != null && dismiss) {
            listener.onDismiss();
        }
    }

    /**
     * Unlike closeSearch, the layout stays open, so the text watcher forwards an empty query to
     * the listener.
     */
    public void clearQuery() {
        views.searchInput.requestFocus();
        views.searchInput.setText("");
        postShowKeyboard();
        updateIcon();
    }

    public int currentState() {
        if (!views.searchLayout.isExpanded()) {
            return STATE_HIDDEN;
        } else if (views.searchInput.getText().toString().isEmpty()) {
            return STATE_OPEN_EMPTY;
        } else {
            return STATE_OPEN_WITH_TEXT;
        }
    }

    public final void updateIcon() {
        if (currentState() == STATE_HIDDEN) {
            views.searchToggle.setImageResource(R.mipmap.ic_search);
        } else if (currentState() == STATE_OPEN_EMPTY) {
            views.searchToggle.setImageResource(R.mipmap.ic_search_cancel);
        } else if (currentState() == STATE_OPEN_WITH_TEXT) {
            views.searchToggle.setImageResource(R.mipmap.ic_search_clear);
        }
    }

    public final void bindListeners() {
        views.searchToggle.setOnClickListener(this::onIconClicked);
        views.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // "  Cat " is sent as "cat". Edits made while the bar is hidden are not forwarded.
                String query = views.searchInput.getText().toString().toLowerCase().trim();
                if (currentState() != STATE_HIDDEN) {
                    listener.onQueryChanged(query);
                    updateIcon();
                }
            }
        });
    }

    public final void showKeyboard() {
        InputMethodManager manager = (InputMethodManager) views.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(views.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) views.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(views.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Posting defers the call until the current event has finished, after the focus request made
     * just before it has been applied.
     */
    public final void postShowKeyboard() {
        views.searchInput.post(this::showKeyboard);
    }

    public final void postHideKeyboard() {
        views.searchInput.post(this::hideKeyboard);
    }

    public interface SearchListener {
        void onQueryChanged(String query);
        void onDismiss();
    }
}
