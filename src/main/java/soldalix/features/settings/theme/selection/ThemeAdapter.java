/*
 * List adapter for themes. Each row shows a title, a rounded download count, a size and a preview
 * image loaded with Glide, plus one action icon. The icon's image and click target depend on VIP
 * status and the saved theme id. Taps on an unlocked theme go to the OnThemeSelectedListener
 * supplied by ThemeActivity. Locked and already-selected taps show snacks by casting contextRef to
 * ThemeActivity, so the adapter must be hosted by that activity.
 */
package soldalix.features.settings.theme.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import com.bumptech.glide.Glide;

import app.ui.binding.ThemeItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.api.model.ThemeModel;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

public class ThemeAdapter extends BaseListAdapter {

    public final OnThemeSelectedListener onThemeClickListener;

    public ThemeAdapter(AppCompatActivity appcompatActivity, List list, OnThemeSelectedListener onThemeClickListener) {
        super(appcompatActivity, list, true);
        this.onThemeClickListener = onThemeClickListener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding viewBinding, int position) {
        // The casts assume every list item is a ThemeModel and every holder was built by
        // onCreateViewHolder below.
        bindTheme((BindingViewHolder) holder, (ThemeModel) item, (ThemeItemBinding) viewBinding, position);
    }

    private void onThemeClick(ThemeModel item, View view) {
        if (onThemeClickListener != null) {
            onThemeClickListener.onThemeSelected(item);
        }
    }

    private void onLockedClick(View view) {
        // Stores the theme-limit event as the tracking source before the snack tells the user VIP
        // is needed.
        loader.createPrefsManager().setTrackingSource(App.container.eventReporter.themeLimit.toString());
        ((ThemeActivity) contextRef).showSnack(Snack.NORMAL, getString(R.string.error_not_vip));
    }

    private void onSelectedClick(View view) {
        ((ThemeActivity) contextRef).showSnack(Snack.NORMAL, getString(R.string.theme_installed));
    }

    public void bindTheme(BindingViewHolder holder, final ThemeModel item, final ThemeItemBinding itemView, int position) {
        //set TextViews
        itemView.tvItemThemeTitle.setText(AppHelpers.stringOrEmpty(item.getTitle()));

        //set downloads count
        int downloads = AppHelpers.intOrZero(item.getDownloadCount());
        String downloadString = getString(R.string.label_new);
        // Counts above 1000 round down to a multiple of 50 and counts above 10 to a multiple of
        // 10, by integer division. For example, 1234 gives 1234/50=24, then 24*50, so "+1200"; 57
        // gives "+50". Counts of 10 or fewer keep the label_new text.
        if (downloads > 1000) {
            downloadString = "+" + downloads / 50 * 50;
        } else if (downloads > 10) {
            downloadString = "+" + downloads / 10 * 10;
        }
        itemView.tvItemThemeDownload.setText(downloadString);

        //set size count
        String size = getFormattedString(R.string.label_megabite, 1);
        // Sizes up to 1024 display as 1. Larger sizes are divided by 1024, so 2048 shows as 2.
        if (item.getSize() > 1024) {
            size = getFormattedString(R.string.label_megabite, item.getSize() / 1024);
        }
        itemView.tvItemThemeSize.setText(size);

        //set preview
        Glide.with(context).load(CPPConst.resourceUrl() + "theme/preview/" + item.getPreview())
                .centerCrop().timeout(60000).placeholder(R.mipmap.ic_pocket_gray).into(itemView.ivItemThemePreview);

        // Resetting alpha matters because a recycled holder may still carry the 0.5 set for a
        // previously selected row.
        itemView.ivItemThemeDownload.setAlpha(1f);

        // Locked themes on non VIP users
        if (!loader.createPrefsManager().isVip() && item.getId() != 4) {
            itemView.ivItemThemeDownload.setImageResource(R.mipmap.ic_lock);
            itemView.ivItemThemeDownload.setOnClickListener(this::onLockedClick);
        } else {
            itemView.ivItemThemeDownload.setImageResource(R.mipmap.ic_paint);
            itemView.ivItemThemeDownload.setOnClickListener(v -> onThemeClick(item, v));
        }

        // Selected theme
        if (loader.createPrefsManager().getThemeId() == item.getId()) {
            itemView.ivItemThemeDownload.setImageResource(R.mipmap.ic_tick);
            itemView.ivItemThemeDownload.setAlpha(0.5f);
            itemView.ivItemThemeDownload.setOnClickListener(this::onSelectedClick);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(ThemeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public interface OnThemeSelectedListener {
        void onThemeSelected(ThemeModel item);
    }
}
