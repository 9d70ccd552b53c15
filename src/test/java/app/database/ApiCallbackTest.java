package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetServerTimeModel;

/** The branches screens read: HTTP error code, no answer (-1), the server's status, success. */
public class ApiCallbackTest {

    static final class Recorder extends ApiCallback<BaseGetModel> {
        BaseGetModel body;
        Integer code;
        String message;

        @Override
        public void onSuccess(BaseGetModel body) {
            this.body = body;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    @Test
    public void reportsEachKindOfFailureWithItsCode() {
        Recorder http = new Recorder();
        http.onResponse(null, Response.error(401, ResponseBody.create("sign in first", MediaType.get("text/plain"))));
        assertEquals(Integer.valueOf(401), http.code);
        assertNull(http.body);

        Recorder offline = new Recorder();
        offline.onFailure(null, new IOException("failed to connect"));
        assertEquals(Integer.valueOf(-1), offline.code);
        assertEquals("failed to connect", offline.message);

        BaseGetModel refused = new BaseGetModel();
        refused.setStatus(409);
        refused.setMessage("username is taken");
        Recorder status = new Recorder();
        status.onResponse(null, Response.success(refused));
        assertEquals(Integer.valueOf(409), status.code);
        assertEquals("username is taken", status.message);
        assertNull(status.body);

        GetServerTimeModel time = new GetServerTimeModel();
        time.setServerTime(1234L);
        Recorder success = new Recorder();
        success.onResponse(null, Response.success(time));
        assertEquals(time, success.body);
        assertNull(success.code);
    }
}
