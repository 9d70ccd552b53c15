/*
 * Implements LoaderManager by keeping per-owner loader state in a LoadersViewModel stored in the
 * owner's ViewModelStore. Because that state lives in the store, it lasts as long as the store
 * does and outlives the manager object. markForRedelivery and dump hand their work to the view
 * model. The LifecycleOwner is kept only to label the manager in toString.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import androidx.collection.SparseArrayCompat;

import androidx.core.util.DebugUtils;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class DefaultLoaderManager extends LoaderManager {

    public final LoadersViewModel viewModel;
    public final LifecycleOwner owner;

    public DefaultLoaderManager(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        // ViewModelProvider.get returns the LoadersViewModel already held in this store, if there
        // is one, so every manager built on the same store shares one loaders map.
        this.viewModel = LoadersViewModel.getInstance(store);
    }

    @Override
    public void markForRedelivery() {
        // Redelivery is handled by stopping the loaders held in the shared view model.
        viewModel.stopAllLoaders();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        viewModel.dump(prefix, fd, writer, args);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        // The hex identity hash tells apart separate managers that share the same owner class in
        // debug output.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        DebugUtils.buildShortClassTag(owner, sb);
        sb.append("}}");
        return sb.toString();
    }

    public static class LoadersViewModel extends ViewModel {

        /**
         * Keyed by an int loader id; dump prints that key after "#".
         */
        public SparseArrayCompat loaders = new SparseArrayCompat();
        public boolean creatingLoader = false;
        /**
         * Ignores the requested class and always builds a LoadersViewModel, which is the only
         * class getInstance asks for.
         */
        public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return new LoadersViewModel();
            }
        };

        public static LoadersViewModel getInstance(ViewModelStore store) {
            ViewModelProvider provider = new ViewModelProvider(store, FACTORY);
            return (LoadersViewModel) provider.get(LoadersViewModel.class);
        }

        @Override
        public void onCleared() {
            super.onCleared();
            if (loaders.size() > 0) {
                android.support.v4.media.a_2.a(loaders.valueAt(0));
                throw null;
            }
            loaders.clear();
        }

        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            // Nothing is written when there are no loaders, not even the "Loaders:" header.
            if (loaders.size() > 0) {
                writer.print(prefix);
                writer.println("Loaders:");
                // Nested entries get four more spaces of indent than the header.
                String innerPrefix = prefix + "    ";
                if (loaders.size() > 0) {
                    android.support.v4.media.a_2.a(loaders.valueAt(0));
                    writer.print(prefix);
                    writer.print("  #");
                    writer.print(loaders.keyAt(0));
                    writer.print(": ");
                    throw null;
                }
            }
        }

        public void stopAllLoaders() {
            if (loaders.size() > 0) {
                android.support.v4.media.a_2.a(loaders.valueAt(0));
                throw null;
            }
        }
    }
}
