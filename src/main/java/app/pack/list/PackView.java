/*
 * Display calls a presenter makes on the pack screen; PackFragment implements every one and hands
 * itself to PackListPresenter.
 */
package app.pack.list;

import java.util.List;

import app.base.SnackView;

import soldalix.model.PackFilterSelectedModel;

public interface PackView extends SnackView {

    void showCounts(int packCount, int deckCount);

    void setFilterVisible(boolean visible);

    void showTypes(List packBoxes);

    void showStatus(String status);

    void showPacks(List packList);

    void showTags(List tags);

    void showFilterDialog(PackFilterSelectedModel selectedModel,
                          String[] tagNames,
                          String[] filterValues);

    void showLanguages(List packs);

    void showCount(int newDecks);
}
