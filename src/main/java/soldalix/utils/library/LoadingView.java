/*
 * Overlays a loading, error, empty or content state by switching the visibility of views inflated
 * from layout_loading. setData or setDataAndShowLoading must be called first, because they inflate
 * the layout and fill the view fields that every show method uses. When shimmer layouts are
 * supplied, they stand in for the progress bar: showLoading fades them in, the other states fade
 * them out, and the progress bar is left untouched. The retry button switches back to loading and
 * then calls the RetryListener.
 */
package soldalix.utils.library;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

public class LoadingView extends FrameLayout {
    public ProgressBar progressBar;
    public TextView errorText;
    public Button retryButton;
    public ImageView emptyImage;
    public LinearLayout emptyLayout;

    /**
     * Null means the plain progress bar is used as the loading indicator.
     */
    public ShimmerFrameLayout[] shimmerLayouts;
    public RetryListener listener;

    public interface RetryListener{
        void onRetry();
    }

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds the views without changing visibility, so the first state is whatever layout_loading
     * declares.
     */
    public void setData(ShimmerFrameLayout[] sll, List<Pair<Integer, String>> listEmpty,RetryListener listener){
        this.shimmerLayouts = sll;
        this.listener = listener;
        createViews();
        if(listEmpty != null)
            addEmptyItems(listEmpty);
    }

    public void setDataAndShowLoading(ShimmerFrameLayout[] sll, List<Pair<Integer, String>> listEmpty,RetryListener listener){
        this.shimmerLayouts = sll;
        this.listener = listener;
        createViews();
        showLoading();
        if(listEmpty != null)
            addEmptyItems(listEmpty);
    }

    /**
     * Loading is shown before the listener runs, so a listener that finishes synchronously can
     * switch straight to its result state.
     */
    public final void onRetryClick(View view){
        showLoading();
        if(listener != null)
            listener.onRetry();
    }

    public final void createViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading,this,true);

        progressBar = findViewById(R.id.pbLayLoading);
        errorText = findViewById(R.id.tvLayLoadingError);
        retryButton = findViewById(R.id.btLayLoadingRetry);
        emptyImage = findViewById(R.id.ivLayLoadingEmpty);
        emptyLayout = findViewById(R.id.llLayLoadingEmpty);

        retryButton.setOnClickListener(this::onRetryClick);
    }

    /**
     * Clears earlier rows first, so repeated calls replace the rows rather than append to them.
     * Each pair gives one row, with the resource id in first as the view background and second as
     * the text.
     */
    public final void addEmptyItems(List<Pair<Integer, String>> items){
        if(items != null){
            emptyLayout.removeAllViews();
            for(Pair<Integer,String> item : items){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_loading_empty,emptyLayout,false);

                view.findViewById(R.id.vItemLoadingEmpty).setBackgroundResource(item.first);
                TextView description = view.findViewById(R.id.tvItemLoadingEmpty);
                description.setText(item.second);
                // Inter-word justification exists only from API 29, so older devices keep the
                // default alignment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    description.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                emptyLayout.addView(view);
            }
        }
    }

    public void showEmpty() {
        if (shimmerLayouts != null) {
            for(ShimmerFrameLayout l:shimmerLayouts)
                AppHelpers.animateFade(l, false);
        } else {
            progressBar.setVisibility(GONE);
        }
        errorText.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        // emptyImage is hidden in every state; the empty state is shown through the rows in
        // emptyLayout.
        emptyImage.setVisibility(GONE);
        emptyLayout.setVisibility(VISIBLE);
    }

    public void showError(String error) {
        if (shimmerLayouts != null) {
            for(ShimmerFrameLayout l:shimmerLayouts)
                AppHelpers.animateFade(l, false);
        } else {
            progressBar.setVisibility(GONE);
        }
        errorText.setVisibility(VISIBLE);
        retryButton.setVisibility(VISIBLE);
        emptyImage.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
        errorText.setText(error);
    }

    /**
     * Hides every indicator and message this view controls.
     */
    public void showContent() {
        if (shimmerLayouts != null) {
            for(ShimmerFrameLayout l:shimmerLayouts)
                AppHelpers.animateFade(l, false);
        } else {
            progressBar.setVisibility(GONE);
        }
        errorText.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        emptyImage.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
    }

    public void showLoading() {
        if (shimmerLayouts != null) {
            for(ShimmerFrameLayout l:shimmerLayouts)
                AppHelpers.animateFade(l, true);
        } else {
            progressBar.setVisibility(VISIBLE);
        }
        errorText.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        emptyImage.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
    }
}
