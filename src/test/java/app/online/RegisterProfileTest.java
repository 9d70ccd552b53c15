package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.util2.AppHelpers;
import register.RegisterPresenter;
import register.RegisterView;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;

/** J21 registration and J22 account sheet, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterProfileTest {

    /** What the register screen was told. */
    static final class Screen implements RegisterView {
        int state;
        boolean closed;
        final List<Snack> snacks = new ArrayList<>();

        @Override public void showSnack(Snack title, String message) { snacks.add(title); }
        @Override public void setVerifyState(int mode) { state = mode; }
        @Override public void updateResendTimer(long theSecond) { }
        @Override public void showCodeSent(long sendAt, String mobile) { }
        @Override public void openMain() { closed = true; }
        @Override public void closeRegister() { closed = true; }
        @Override public void setMobile(String mobile) { }
    }

    /** What the account sheet was told. */
    static final class Sheet implements profile.ProfileView {
        String username, mobile, errors = "";

        Snack snack;

        @Override public void showSnack(Snack title, String message) { snack = title; }
        @Override public void showProfile(String username, String mobile, String code, String bio) { this.username = username; this.mobile = mobile; }
        @Override public void showUserId(String id) { }
        @Override public void editBio(String bio) { }
        @Override public void showBio(String bio) { }
        @Override public void editUsername(String username) { }
        @Override public void showUsername(String username) { this.username = username; }
        @Override public void showDialogError(String error) { errors += error; }
    }

    StandInServer server;

    @Before
    public void start() throws Exception {
        server = Online.start();
        Online.signIn("");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Registers a number through the register screen's presenter and returns its token. */
    static String register(String mobile) throws Exception {
        Application app = Online.app();
        Screen screen = new Screen();
        RegisterPresenter presenter = new RegisterPresenter(app, screen);
        presenter.requestVerifyCode(mobile);
        Online.await(() -> screen.state == 3);
        presenter.verifyCode(AppSettings.of(app).getVerifyCode());
        Online.await(() -> screen.closed);
        return AppSettings.of(app).getToken();
    }

    /** Sets the username through the account sheet's presenter. */
    static void setUsername(String username) throws Exception {
        Sheet sheet = new Sheet();
        new profile.ProfilePresenter(Online.app(), sheet).updateUsername(username);
        Online.await(() -> username.equals(sheet.username) || !sheet.errors.isEmpty());
        assertEquals("", sheet.errors);
    }

    @Test
    public void registersShowsTheAccountAndLogsOut() throws Exception {
        Application app = Online.app();
        ServiceFactory loader = new ServiceFactory(app);
        assertFalse(AppHelpers.hasFilters(loader));

        register("09121110001");
        assertTrue("a registered user passes the registration gate", AppHelpers.hasFilters(loader));

        setUsername("first reader");
        Sheet sheet = new Sheet();
        profile.ProfilePresenter account = new profile.ProfilePresenter(app, sheet);
        account.showAccountInfo();
        assertEquals("first reader", sheet.username);
        assertEquals("09121110001", sheet.mobile);

        AppSettings.of(app).setVip(true);
        account.resetProfile();
        assertFalse(AppHelpers.hasFilters(loader));
        assertFalse(AppSettings.of(app).isVip());
        sheet.snack = null;
        account.requestUserCode();
        Online.await(() -> sheet.snack != null);
        assertEquals("the server no longer knows the signed-out user", Snack.FAIL, sheet.snack);
    }

    @Test
    public void registerShowsWrongCodeServerErrorAndNoAnswer() throws Exception {
        Application app = Online.app();
        Screen screen = new Screen();
        RegisterPresenter presenter = new RegisterPresenter(app, screen);

        presenter.requestVerifyCode("09121110002");
        Online.await(() -> screen.state == 3);
        presenter.verifyCode("wrong");
        assertEquals(Snack.FAIL, screen.snacks.get(screen.snacks.size() - 1));
        assertEquals(3, screen.state);

        screen.state = 0;
        presenter.requestVerifyCode("12");
        Online.await(() -> screen.state == 1);
        assertEquals(Snack.FAIL, screen.snacks.get(screen.snacks.size() - 1));

        StandInServer.stop();
        screen.state = 0;
        presenter.requestVerifyCode("09121110003");
        Online.await(() -> screen.state == 1);
        assertFalse(AppHelpers.hasFilters(new ServiceFactory(app)));
    }
}
