/*
 * Callbacks that NewsPresenter uses to show a news list or an error text.
 */
package news;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.NewsModel;

public interface NewsView extends SnackView {

    void showError(String text);

    void showNews(List<NewsModel> newses);

}
