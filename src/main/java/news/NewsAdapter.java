/*
 * Binds each news item into an expandable row, with the title as plain text and the message,
 * parsed as HTML, in both a short and a full text view. Tapping the row toggles the expansion
 * layout. As the row opens or closes, its expansion listener swaps which text view and whether the
 * more label are visible.
 */
package news;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.ui.binding.ItemNewsBinding;
import app.util2.AppHelpers;

import java.util.List;

import soldalix.data.api.model.NewsModel;

public class NewsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, NewsModel, ItemNewsBinding> {

    // constructor
    public NewsAdapter (Context context, List<NewsModel> newses) {
        super (context, newses, false);
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, NewsModel item, ItemNewsBinding binding, int position) {
        // The holder is always a BindingViewHolder, because onCreateViewHolder creates only that
        // type.
        BindingViewHolder holderBinding = (BindingViewHolder) holder;
        NewsModel news = (NewsModel) item;
        bindNews(holderBinding, news, binding, position);
    }

    public void bindNews(BindingViewHolder holder, NewsModel item, ItemNewsBinding binding, int position) {
        // Set text
        binding.titleText.setText(AppHelpers.stringOrEmpty(item.getTitle()));
        // A null message becomes an empty string before parsing.
        binding.shortText.setText(Html.fromHtml(AppHelpers.stringOrEmpty(item.getMessage())));
        binding.fullText.setText(Html.fromHtml(AppHelpers.stringOrEmpty(item.getMessage())));

        // Set toggle visibility
        binding.descriptionLayout.setOnExpansionUpdateListener((expansionFraction, state) -> applyExpansionVisibility(binding, expansionFraction, state));

        // Set click listeners
        binding.container.setOnClickListener(view -> onToggleClick(binding, view));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item binding
        ItemNewsBinding binding = ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Below an expansion fraction of 0.17, the collapsed look is restored: the short text and more
     * label are visible and the full text is gone. Otherwise, when state is positive, the full
     * text shows, the short text becomes INVISIBLE and so keeps its space, and the more label is
     * gone. In any other case visibility is unchanged.
     */
    public static void applyExpansionVisibility(ItemNewsBinding binding, float expansionFraction, int state) {
        if (expansionFraction < 0.17) {
            binding.shortText.setVisibility(View.VISIBLE);
            binding.fullText.setVisibility(View.GONE);
            binding.moreText.setVisibility(View.VISIBLE);
        } else if (state > 0.17) {
            binding.shortText.setVisibility(View.INVISIBLE);
            binding.fullText.setVisibility(View.VISIBLE);
            binding.moreText.setVisibility(View.GONE);
        }
    }

    public final void onToggleClick(ItemNewsBinding binding, View item) {
        binding.descriptionLayout.toggle();
        releaseLoader();
    }
}
