package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.util2.AppHelpers;

import c4.a_2;

import java.util.List;

/**
 * Every holder this adapter binds must be a BindingViewHolder, or the cast in onBindViewHolder
 * throws.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final Object contextRef;
    public ServiceFactory loader;
    public List items;

    public BaseListAdapter(Context context, List items, boolean usesLoader) {
        this.context = context;
        this.contextRef = context;
        this.items = items;
        // loader stays null unless usesLoader is true, so releaseLoader and subclasses must allow
        // for that.
        if (usesLoader) loader = new ServiceFactory(context);
    }

    /**
     * Does nothing when the adapter was built without a loader.
     */
    public void releaseLoader() {
        if (loader != null) {
            AppHelpers.trackSessionTime(loader);
        }
    }

    public int getColor(int id) {
        return context.getColor(id);
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getFormattedString(int id, Object... args) {
        return context.getString(id, args);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, Object item, a_2 binding, int position);

    /**
     * Reads the text size afresh, so a change made since binding is still applied.
     */
    public final void applyTheme(a_2 binding) {
        int textSizeSetting = AppSettings.getInstance(context).getTextSize();
        AppHelpers.addTextSizeRecursive(binding.b(), textSizeSetting);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos = holder.j();
        a_2 binding = ((BindingViewHolder) holder).binding;
        // A setting of 0 skips the adjustment entirely.
        if (AppSettings.getInstance(context).getTextSize() != 0) {
            // Posted rather than run here, so it executes after bindItem below has filled in the
            // row's text.
            binding.b().post(() -> applyTheme(binding));
        }
        bindItem(holder, items.get(pos), binding, pos);
    }
}
