/*
 * Base presenter holding a context, the view it reports to, and a ServiceFactory created at
 * construction. release records session time through that factory and is what the base fragments'
 * releaseResources calls.
 */
package app.base;

import android.content.Context;

import app.context.ServiceFactory;
import app.util2.AppHelpers;

public abstract class BasePresenter<V extends SnackView> {
    public final Context context;

    public final V view;
    public final ServiceFactory loader;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.loader = new ServiceFactory(context);
        this.view = view;
    }

    public void release() {
        AppHelpers.trackSessionTime(loader);
    }

    public String getString2(int id) {
        return context.getString(id);
    }

    public String getFormattedString(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
