/*
 * Callbacks through which a pack detail screen receives a box and its items, download and import
 * progress, results, errors and favorite changes.
 */
package pack.detail;

import app.base.SnackView;
import app.filter.ProgressCounts;

import java.util.List;

import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;

public interface PackDetailView extends SnackView {

    void showError(String msg);

    void showBoxInfo(PackBoxTable packBox, int count);

    void showItems(PackBoxTable packBox, List<PackItemTable> list);

    void showBoxDetail(PackBoxTable packBox);

    /**
     * The presenter sends 0 to 90 while downloading and 90 to 100 while importing.
     */
    void showTransformProgress(String msg, int percent);

    void showTransformResult(ProgressCounts progress);

    void onPackReady();

    void showDownloadProgress(String msg);

    void updateFavorite(PackBoxTable packBox);
}
