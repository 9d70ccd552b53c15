package app.loader;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.m_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * create always returns a DefaultLoaderManager. It throws ClassCastException if the owner is not
 * also an h0_2.
 */
public abstract class LoaderManager {

    // the owner also has to provide the view model store
    public static LoaderManager create(m_2 lifecycleOwner) {
        return new DefaultLoaderManager(lifecycleOwner, ((h0_2) lifecycleOwner).r1());
    }

    public abstract void markForRedelivery();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
