/*
 * Supplies the drawer menu's data and decisions. It reads preferences for the badges and news
 * count, fetches extension cards over the network, and converts them to WordTable rows for import.
 * Each open method only forwards to the matching MenuView method along with the hasFilters result
 * from AppHelpers. The view then decides between acting at once and showing registration.
 */
package menu;

import android.content.Context;

import app.base.BasePresenter;

import app.base.PresenterContract;

import app.database.ApiCallback;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

import soldalix.data.api.model.ExtensionCardModel;
import soldalix.data.api.request.GetExtensionCardModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.filter_enums.FromAt;

import java.util.ArrayList;

public class MenuPresenter extends BasePresenter implements PresenterContract {

    /**
     * Guards against overlapping card requests: it is set just before enqueue and cleared in
     * onError.
     */
    public boolean requested = false;

    public MenuPresenter(Context context, MenuView view) {
        super(context, view);
    }

    public void fetchExtensionCards() {
        // The network check runs before the guard, so an offline attempt reports an error without
        // touching requested.
        if (!AppHelpers.isNetworkConnected(context)) {
            ((MenuView) view).showError(-1, context.getString(R.string.error_disconnect));
            return;
        }
        if (requested) return;
        requested = true;
        loader.createLocalStore().getApi(context).getExtensionCards().enqueue(new ApiCallback<GetExtensionCardModel>() {
            @Override
            public void onError(int messageRes, String snackText) {
                requested = false;
                ((MenuView) view).showError(-1, context.getString(R.string.error_disconnect));
            }

            @Override
            public void onSuccess(GetExtensionCardModel data) {
                handleCards(data);
            }

            public void handleCards(GetExtensionCardModel data) {
                ((MenuView) view).showExtensionCards(convertCards(AppHelpers.listOrEmpty(data.getExtensionCards())));
            }
        });
    }

    /**
     * Copies id, front, behind and creation time into new WordTable rows and marks each as created
     * from EXTENTION. Order is kept, and an empty input gives an empty list.
     */
    public final List convertCards(List<ExtensionCardModel> dataList) {
        List<WordTable> wordTables = new ArrayList<>();
        for (ExtensionCardModel source : dataList) {
            WordTable entry = new WordTable();
            entry.setId(source.getId());
            entry.setFront(source.getFront());
            entry.setBehind(source.getBehind());
            entry.setCreateAt(source.getCreateAt());
            entry.setCreateFrom(FromAt.EXTENTION.value);
            wordTables.add(entry);
        }
        return wordTables;
    }

    public void openWordBook(String path) {
        ((MenuView) view).openSource(path, AppHelpers.hasFilters(loader));
    }

    public void setSyncEnabled(boolean enabled) {
        ((MenuView) view).setSyncEnabled(enabled, AppHelpers.hasFilters(loader));
    }

    public void openQuestBook(String path) {
        ((MenuView) view).openQuest(path, AppHelpers.hasFilters(loader));
    }

    public void openMissionList() {
        ((MenuView) view).openMissions(AppHelpers.hasFilters(loader));
    }

    public void openFetchedCards() {
        ((MenuView) view).fetchExtensionCards(AppHelpers.hasFilters(loader));
    }

    public void openTargetBook(String path) {
        ((MenuView) view).openTarget(path, AppHelpers.hasFilters(loader));
    }

    public void enableTips() {
        loader.createPrefsManager().setTipsEnabled(true);
    }

    /**
     * hasQuests is passed as the hide flag, so it suppresses the badge even when hasNewItems is
     * true. The news badge count is total news minus seen news.
     */
    public void refreshMenu() {
        ((MenuView) view).updateNewBadge(loader.createPrefsManager().hasNewItems(), loader.createPrefsManager().hasQuests());
        loader.createDatabaseHelper().createPaymentRepository().findAll();
        ((MenuView) view).setReady(AppHelpers.hasFilters(loader));
        ((MenuView) view).setBadgeCount(loader.createPrefsManager().getNewsCount() - loader.createPrefsManager().getSeenNewsCount());
    }
}
