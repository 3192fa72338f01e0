package app.tasks;

import com.garmenix.lib.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a backend call whose result changes nothing on screen (kind 6: a live channel saved
 * to the watch history).
 */
public final class RequestCallback implements Callback {
    public final int kind;
    public final ApiClient client;

    public RequestCallback(int kind, ApiClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }
}
