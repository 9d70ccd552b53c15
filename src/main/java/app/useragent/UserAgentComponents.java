/*
 * Builds r8.d_2 values that supply a LibraryInfo. libraryComponent uses a fixed identifier and
 * version. versionedComponent uses a Formatter that derives the version string from a Context.
 */
package app.useragent;

import android.content.Context;

import r8.q_2;

public abstract class UserAgentComponents {

    public static r8.d_2 libraryComponent(String identifier, String version) {
        return r8.d_2.i(
                LibraryInfo.create(identifier, version), LibraryInfo.class);
    }

    public static r8.d_2 versionedComponent(String identifier, Formatter formatter) {
        return r8.d_2.j(LibraryInfo.class)
                .b(q_2.i(Context.class))
                .e(container -> createLibraryInfo(identifier, formatter, container))
                .d();
    }

    /**
     * Called from versionedComponent's lambda. The Context is taken from the container argument
     * and passed to the formatter to produce the version.
     */
    public static LibraryInfo createLibraryInfo(String identifier, Formatter formatter, r8.e_2 container) {
        Context context = (Context) container.a(Context.class);
        return LibraryInfo.create(identifier, formatter.format(context));
    }

    @FunctionalInterface
    public interface Formatter {
        String format(Object context);
    }
}
