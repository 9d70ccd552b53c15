package app.backup;

import android.content.Context;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.storage.StorageFolder;

/** The fixture of the export/import job tests: an emptied database and app folder, and a screen to host their sheets. */
public abstract class HostedJobTest {

    protected Context context;
    protected TestHost host;

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        FileUtils.deleteDirectory(StorageFolder.FOLDER_APP.getFile());
        host = Robolectric.buildActivity(TestHost.class).setup().get();
    }

    @After
    public void close() {
        BackupTest.resetDatabase(context);
    }
}
