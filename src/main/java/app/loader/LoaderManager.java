package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * create always returns a DefaultLoaderManager. It throws ClassCastException if the owner is not
 * also a ViewModelStoreOwner.
 */
public abstract class LoaderManager {

    // the owner also has to provide the view model store
    public static LoaderManager create(LifecycleOwner lifecycleOwner) {
        return new DefaultLoaderManager(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }

    public abstract void markForRedelivery();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
