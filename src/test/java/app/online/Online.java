package app.online;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.database.LocalDatabase;
import app.settings.AppSettings;
import app.util2.AnalyticsTracker;
import soldalix.core.App;
import stubs.server.StandInServer;

/** Test support: the stand-in server on loopback, waiting for answers, signing users in and out. */
public final class Online {

    private Online() {
    }

    /** Starts the stand-in server with fresh state on the port the app's URLs name (a free one the first time). */
    public static StandInServer start() throws IOException {
        String port = System.getProperty(StandInServer.PORT_PROPERTY);
        if (port == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = String.valueOf(socket.getLocalPort());
            }
            System.setProperty(StandInServer.PORT_PROPERTY, port);
        }
        LocalDatabase.reset();
        return StandInServer.start(Integer.parseInt(port));
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (App.container == null) App.container = new AnalyticsTracker(app);
        return app;
    }

    /** Runs the main looper, its clock with it, until the condition holds (answers arrive on the main thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("no answer from the stand-in server", done.getAsBoolean());
    }

    /** Acts as the user of this token from now on. */
    static void signIn(String token) {
        AppSettings.of(app()).setToken(token);
        LocalDatabase.reset();
    }
}
