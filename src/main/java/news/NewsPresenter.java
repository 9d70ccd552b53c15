/*
 * Loads the news list from the API when the device is online and passes either the list or an
 * error text to the view. Offline, the disconnect message is shown without a request. After a
 * successful load, the number of items shown is stored as the seen news count.
 */
package news;

import android.content.Context;

import app.database.ApiCallback;
import app.base.BasePresenter;
import app.base.PresenterContract;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.NewsModel;
import soldalix.data.api.request.GetNewsModel;

public class NewsPresenter extends BasePresenter implements PresenterContract {

    public NewsPresenter(Context context, NewsView view) {
        super(context, view);
    }

    public void refresh() {
        fetchNews();
    }

    public final void fetchNews() {
        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context).getNews().enqueue(new ApiCallback<GetNewsModel>() {
                @Override
                public void onSuccess(GetNewsModel result) {
                    onNewsLoaded(result);
                }

                @Override
                public void onError(int code, String errorMessage) {
                    // Check error code
                    String message = (code != ApiCallback.NO_ANSWER) ? getFormattedString(R.string.callback_error, code) : errorMessage;
                    // Show error
                    ((NewsView) view).showError(message);
                }

                public void onNewsLoaded(GetNewsModel result) {
                    // A missing list becomes empty, so the view always gets a list and the stored
                    // count can be zero.
                    List<NewsModel> list = AppHelpers.listOrEmpty(result.getNewses());
                    ((NewsView)view).showNews(list);
                    loader.createPrefsManager().setSeenNewsCount(list.size());
                }
            });
        } else ((NewsView)view).showError(getString2(R.string.error_disconnect));
    }

}
