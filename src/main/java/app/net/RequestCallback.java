package app.net;

import app.api.ApiClient;
import app.xtream.sync.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a panel answer to a ResultCallback: the body on success, otherwise an error whose text
 * has the panel's address masked (kind 12: the panel sign-in of a chosen playlist).
 */
public final class RequestCallback implements Callback {
    public final ApiClient client;
    public final int kind;
    public final ResultCallback callback;

    public RequestCallback(ApiClient client, int kind, ResultCallback callback) {
        this.client = client;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        this.callback.onError(new Throwable(ApiClient.trimHost(this.client, t.getMessage())));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.callback.onResult(response.body());
        } else {
            this.callback.onError(new Throwable("(" + response.code() + ") " + ApiClient.getErrorMessage(this.client, response.errorBody())));
        }
    }
}
