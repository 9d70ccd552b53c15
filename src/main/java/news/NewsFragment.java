package news;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.BottomSheetListBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.NewsModel;

public class NewsFragment extends BaseBottomSheetFragment<NewsPresenter, BottomSheetListBinding> implements NewsView {

    /**
     * Returns the instance already registered under "NewsFragment" if there is one, so repeated
     * calls never stack a second sheet. The tag passed to show must match the lookup tag.
     */
    public static NewsFragment findOrCreate(FragmentManager manager) {
        // Try to find existing instance in the fragment manager
        NewsFragment fragment = (NewsFragment) manager.findFragmentByTag("NewsFragment");

        if (fragment == null) {
            // Create a new instance if not found
            fragment = new NewsFragment();
            fragment.show(manager, "NewsFragment");
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry action of the loading view reruns the same request as the first load.
        binding.loadingView.setDataAndShowLoading(null, null, this::retryLoad);
        binding.titleText.setText(context.getString(R.string.news_title));
        binding.closeButton.setOnClickListener(this);
        // News is requested each time the view is created, not only the first time.
        presenter.refresh(); // news loading
    }

    @Override
    public BottomSheetListBinding createBinding() {
        return BottomSheetListBinding.inflate(getLayoutInflater());
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter(context, this);
    }

    private void retryLoad() {
        presenter.refresh();
    }

    @Override
    public void showError(String text) {
        binding.loadingView.showError(text);
    }

    @Override
    public void showNews(List<NewsModel> newses) {
        binding.loadingView.showContent();
        // Each result replaces the adapter with a new one, so no rows from an earlier load remain.
        NewsAdapter adapter = new NewsAdapter(context, newses);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off for the list inside the bottom sheet.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click; only the close button id also dismisses the
        // sheet.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btListClose) {
            dismiss();
        }
    }

}
