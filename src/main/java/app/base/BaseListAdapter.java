/*
 * Base RecyclerView adapter over a list of items. For each row it unwraps the BindingViewHolder's
 * binding and passes the holder, the item at that position, the binding and the position to
 * bindItem. When a font size is set, it also posts a text-size pass for the row.
 */
package app.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.util2.AppHelpers;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseListAdapter<H extends RecyclerView.ViewHolder, T, B extends ViewBinding>
        extends RecyclerView.Adapter<H> {

    public final Context context;

    public final Object contextRef;
    public ServiceFactory loader;
    public List<T> items;

    /**
     * The list reference is stored as given, so later changes to it show up in getItemCount and in
     * binding, subject to change notifications.
     */
    public BaseListAdapter(Context context, List items, boolean usesLoader) {
        this.context = context;
        this.contextRef = context;
        this.items = items;
        if (usesLoader) loader = new ServiceFactory(context);
    }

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

    public abstract void bindItem(H holder, T item, B binding, int position);

    public final void applyTheme(ViewBinding binding) {
        int textSizeSetting = AppSettings.getInstance(context).getFontSize();
        AppHelpers.addTextSizeRecursive(binding.getRoot(), textSizeSetting);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        // Every holder must be a BindingViewHolder; any other holder type throws
        // ClassCastException here.
        B binding = (B) ((BindingViewHolder<?>) holder).binding;
        if (AppSettings.getInstance(context).getFontSize() != 0) {
            // Posted, so the text-size pass runs after bindItem below has filled the row.
            binding.getRoot().post(() -> applyTheme(binding));
        }
        bindItem(holder, items.get(position), binding, position);
    }
}
