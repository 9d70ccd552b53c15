package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static soldalix.UserActions.assertShown;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.backup.Jobs;
import app.context.ServiceFactory;
import app.profile.ProfileFragment;
import app.settings.AppSettings;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import ir.english_pocket.hvm.english_pocket.R;
import register.RegisterFragment;
import register.RegisterPresenter;
import register.RegisterView;
import soldalix.UserActions;
import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;

/** J21 registration and J22 account sheet, from the profile tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterProfileTest extends OnlineTest {

    /** What the register screen was told. */
    static final class Screen implements RegisterView {
        /**
         * The last mode given to setVerifyState; register waits for 3 before it sends the code.
         */
        int state;
        /**
         * Either openMain or closeRegister sets it, so register's wait ends whichever way the
         * presenter finishes.
         */
        boolean closed;
        /**
         * Every snack title is kept in arrival order.
         */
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
        /**
         * errors starts as an empty string, so showDialogError's += appends without a "null"
         * prefix, and setUsername can test isEmpty and compare with "".
         */
        String username, mobile, errors = "";

        Snack snack;

        @Override public void showSnack(Snack title, String message) { snack = title; }
        /**
         * Both showProfile and showUsername set username, so setUsername's wait ends whichever one
         * the presenter calls.
         */
        @Override public void showProfile(String username, String mobile, String code, String bio) { this.username = username; this.mobile = mobile; }
        @Override public void showUserId(String id) { }
        @Override public void editBio(String bio) { }
        @Override public void showBio(String bio) { }
        @Override public void editUsername(String username) { }
        @Override public void showUsername(String username) { this.username = username; }
        @Override public void showDialogError(String error) { errors += error; }
    }

    /** Registers a number through the register screen's presenter and returns its token (for other tests' setup). */
    static String register(String mobile) throws Exception {
        Application app = Online.app();
        Screen screen = new Screen();
        RegisterPresenter presenter = new RegisterPresenter(app, screen);
        presenter.requestVerifyCode(mobile);
        Online.await(() -> screen.state == 3);
        // The code is taken from AppSettings after the request, which lets the test verify without
        // an SMS.
        presenter.verifyCode(AppSettings.of(app).getVerifyCode());
        // Stopping at closed rather than at the token means the token below is read only after the
        // presenter has finished.
        Online.await(() -> screen.closed);
        return AppSettings.of(app).getToken();
    }

    /** Sets the username through the account sheet's presenter (for other tests' setup). */
    static void setUsername(String username) throws Exception {
        Sheet sheet = new Sheet();
        new profile.ProfilePresenter(Online.app(), sheet).updateUsername(username);
        // The wait ends on either success or any dialog error, so a refused name fails the
        // assertion below with the error text instead of timing out.
        Online.await(() -> username.equals(sheet.username) || !sheet.errors.isEmpty());
        assertEquals("", sheet.errors);
    }

    /** The main screen, with the profile tab tapped: without a token it opens the register sheet. */
    static RegisterFragment openRegister(PocketlyActivity main) throws Exception {
        tap(main.findViewById(R.id.profileFragment));
        // The lookup happens once, right after the tap; the await below only waits for the found
        // sheet's binding.
        RegisterFragment sheet = (RegisterFragment) main.getSupportFragmentManager().findFragmentByTag("RegisterFragment");
        Online.await(() -> sheet != null && sheet.binding != null);
        assertShown(sheet.binding.mobileInput);
        // The mobile input must be shown and the code step hidden before anything is typed.
        assertFalse("the code step starts hidden", sheet.binding.verifyLayout.isShown());
        return sheet;
    }

    /**
     * Types the number and then taps accept, the same two steps a user takes to request a code.
     */
    static void sendMobile(RegisterFragment sheet, String mobile) {
        type(sheet.binding.mobileInput, mobile);
        tap(sheet.binding.acceptButton);
    }

    @Test
    public void registersShowsTheAccountAndLogsOut() throws Exception {
        Application app = Online.app();
        ServiceFactory loader = new ServiceFactory(app);
        // hasFilters is false with no token; the same call turns true after registration and false
        // again after logout.
        assertFalse(AppHelpers.hasFilters(loader));
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();

        RegisterFragment register = openRegister(main);
        sendMobile(register, "09121110001");
        Online.await(() -> register.binding.verifyLayout.isShown());
        // Once the code step shows, the accept button of the mobile step must be hidden.
        assertFalse("the mobile step hides with the code step shown", register.binding.acceptButton.isShown());
        // the code the server would have sent by SMS
        type(register.binding.verifyCodeInput, AppSettings.of(app).getVerifyCode());
        tap(register.binding.verifyAcceptButton);
        // Both conditions are needed: the token is saved and the register sheet has been removed
        // from the activity.
        Online.await(() -> !AppSettings.of(app).getToken().isEmpty() && !register.isAdded());
        assertTrue("a registered user passes the registration gate", AppHelpers.hasFilters(loader));

        // the profile tab now shows the profile; its account row opens the account sheet
        Online.await(() -> main.getCurrentFragment() instanceof ProfileFragment);
        ProfileFragment tab = (ProfileFragment) main.getCurrentFragment();
        Jobs.reach(tab.binding.userAccountLayout);
        tap(tab.binding.userAccountLayout);
        // The account sheet under the tag "AccountFragment" is profile.ProfileFragment, a
        // different class from the app.profile.ProfileFragment tab above.
        profile.ProfileFragment account = (profile.ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("AccountFragment");
        Online.await(() -> account.binding != null && account.binding.mobileText.isShown());

        tap(account.binding.usernameLayout);
        ContentDialogFragment name = (ContentDialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserName");
        type(name.binding.inputText, "first reader");
        tap(name.binding.acceptButton1);
        // The renamed user shows only after the presenter's answer comes back on the main looper.
        Online.await(() -> "first reader".contentEquals(account.binding.usernameText.getText()));
        assertShown(account.binding.usernameText);
        assertEquals("09121110001", account.binding.mobileText.getText().toString());

        // logging out takes the code the dialog shows
        AppSettings.of(app).setVip(true);
        tap(account.binding.exitLayout);
        ContentDialogFragment exit = (ContentDialogFragment) main.getSupportFragmentManager().findFragmentByTag("Exit");
        assertShown(exit.binding.inputText);
        // Removing every non-digit leaves the code in the dialog's hint; for example, a hint "type
        // 4821" gives "4821".
        String code = exit.binding.inputText.getHint().toString().replaceAll("\\D", "");
        type(exit.binding.inputText, code);
        tap(exit.binding.alertButton);
        // The remaining checks run only after the token is empty, which is what the logout's
        // answer sets.
        Online.await(() -> AppSettings.of(app).getToken().isEmpty());
        assertFalse(AppHelpers.hasFilters(loader));
        assertFalse(AppSettings.of(app).isVip());
        assertEquals("", AppSettings.of(app).getUserMobile());
    }

    @Test
    public void registerShowsWrongCodeServerErrorAndNoAnswer() throws Exception {
        Application app = Online.app();
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        RegisterFragment register = openRegister(main);
        View sheet = register.binding.getRoot();

        // a number the sheet lets through but the server refuses
        sendMobile(register, "091211100029999");
        // The mobile input enabled again marks the end of the request, whether it failed or
        // succeeded.
        Online.await(() -> register.binding.mobileInput.isEnabled());
        Jobs.shownText(sheet, app.getString(R.string.callback_error, "400"));
        assertShown(register.binding.acceptButton);
        assertFalse(register.binding.verifyLayout.isShown());

        // no answer: the mobile step comes back
        StandInServer.stop();
        sendMobile(register, "09121110003");
        Online.await(() -> register.binding.mobileInput.isEnabled());
        assertShown(register.binding.acceptButton);
        assertFalse(AppHelpers.hasFilters(new ServiceFactory(app)));

        // a wrong code keeps the code step
        Online.start();
        sendMobile(register, "09121110002");
        Online.await(() -> register.binding.verifyLayout.isShown());
        // Any code other than the one kept in AppSettings is refused; the code step stays and no
        // token is saved.
        type(register.binding.verifyCodeInput, "wrong");
        tap(register.binding.verifyAcceptButton);
        Jobs.shownText(sheet, app.getString(R.string.register_error_code_wrong));
        assertShown(register.binding.verifyAcceptButton);
        assertEquals("", AppSettings.of(app).getToken());
    }
}
