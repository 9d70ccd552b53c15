package app.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.settings.AppSettings;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import soldalix.utils.CPPConst;

/**
 * Holds the client of the app's server (ServiceFactory.createLocalStore()). The client is built
 * once on CPPConst.baseUrl() and carries the signed-in user's token, read from the settings when
 * it is built; reset() drops it so the next getApi builds it again, as after login.
 */
public class LocalDatabase {

    private static ApiService api;

    public ApiService getApi(Context context) {
        synchronized (LocalDatabase.class) {
            if (api == null) {
                api = build(AppSettings.of(context.getApplicationContext()).getToken());
            }
            return api;
        }
    }

    public static void reset() {
        synchronized (LocalDatabase.class) {
            api = null;
        }
    }

    private static ApiService build(final String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(CPPConst.baseUrl())
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
