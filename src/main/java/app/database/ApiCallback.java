package app.database;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import soldalix.data.api.request.BaseGetModel;

/**
 * Callback for the app's server calls. A body arrives in onSuccess. Every failure arrives in
 * onError(code, message), which by default hands on to onFailure(code, message), so a screen
 * overrides whichever of the two it reads. The code is the HTTP status of an error answer, the
 * server status of an answer whose BaseGetModel reports an error, or -1 when no answer came.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public static final int NO_ANSWER = -1;

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(response.code(), response.message());
        } else if (body instanceof BaseGetModel && !((BaseGetModel) body).isOk()) {
            onError(((BaseGetModel) body).getStatus(), ((BaseGetModel) body).getMessage());
        } else {
            onSuccess(body);
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        onError(NO_ANSWER, t.getMessage() != null ? t.getMessage() : t.toString());
    }

    public void onSuccess(T body) {
    }

    public void onError(int code, String message) {
        onFailure(code, message);
    }

    public void onFailure(int code, String message) {
    }
}
