package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppSettings;
import retrofit2.Call;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetDiscountModel;
import soldalix.data.api.request.GetProfileModel;
import soldalix.data.api.request.GetVerifyCodeModel;
import soldalix.data.api.request.GetVerifyMobileModel;
import soldalix.data.api.request.SendProfileModel;
import soldalix.utils.CPPConst;
import app.online.Online;
import stubs.server.StandInServer;

/** Registration then profile, through the app's client, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ServerRoundTripTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Online.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    static final class Result<T> extends ApiCallback<T> {
        T body;
        int code;
        String message;
        boolean done;

        @Override
        public void onSuccess(T body) {
            this.body = body;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }
    }

    static <T> Result<T> await(Call<T> call) throws InterruptedException {
        Result<T> result = new Result<>();
        call.enqueue(result);
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the stand-in server", result.done);
        return result;
    }

    @Test
    public void registersByMobileThenSetsTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.of(app).setToken("");
        LocalDatabase.reset();
        ApiService api = new LocalDatabase().getApi(app);
        String mobile = "09120000001";

        Result<GetVerifyMobileModel> sent = await(api.verifyMobile(CPPConst.webToken(), mobile));
        String code = new String(Base64.decode(sent.body.getVerifyCode(), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals(StandInServer.get().issuedCode(mobile), code);

        Result<GetProfileModel> anonymous = await(api.sendProfile(new SendProfileModel(new UserModel())));
        assertEquals(401, anonymous.code);

        Result<GetVerifyCodeModel> verified = await(api.verifyCode(CPPConst.webToken(), mobile));
        assertEquals(mobile, verified.body.getUser().getMobile());
        assertNotNull(verified.body.getJwt());

        AppSettings.of(app).setToken(verified.body.getJwt());
        LocalDatabase.reset();
        api = new LocalDatabase().getApi(app);
        UserModel user = new UserModel();
        user.setUsername("first_reader");
        Result<GetProfileModel> profile = await(api.sendProfile(new SendProfileModel(user)));
        assertEquals(0, profile.code);
        assertEquals(0, profile.body.getFriendCount());
        assertEquals("first_reader", await(api.getUserProfile(verified.body.getUser().getId())).body.getUser().getUsername());

        Result<GetDiscountModel> unknown = await(api.checkDiscount("nosuchcode"));
        assertEquals(404, unknown.code);
        assertEquals("no such discount code", unknown.message);
    }
}
