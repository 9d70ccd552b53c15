/*
 * Receives an OkHttp call's outcome: an IOException on failure, otherwise the Response.
 */
package app.net2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface ResponseCallback {
    void onFailure(Call call, IOException e);
    void onResponse(Call call, Response response);
}
