/*
 * Builds the app's database, repository factory and settings objects from the stored Context. The
 * first two are constructed anew on every call, while settings come from AppSettings.of.
 */
package app.context;

import android.content.Context;

import app.database.LocalDatabase;
import app.repository.RepositoryFactory;
import app.settings.AppSettings;

public class ServiceFactory {

    public final Context context;


    public ServiceFactory(Context context) {
        this.context = context;
    }

    public LocalDatabase createLocalStore() {
        return new LocalDatabase();
    }

    public RepositoryFactory createDatabaseHelper() {
        return new RepositoryFactory(context);
    }

    public AppSettings createPrefsManager() {
        return AppSettings.of(context);
    }
}
