package app.online;

import org.junit.After;
import org.junit.Before;

import stubs.server.StandInServer;

/** The fixture of the online job tests: the stand-in server with fresh state, and no user signed in. */
public abstract class OnlineTest {

    @Before
    public void start() throws Exception {
        Online.start();
        Online.signIn("");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }
}
