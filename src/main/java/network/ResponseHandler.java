package network;

import java.io.IOException;

import okhttp3.Response;

/**
 * Receives the outcome of an OkHttp call that app.media.audio.PlayerEventBridge forwards.
 */
public interface ResponseHandler {
    void handleFailure(IOException e);

    void handleResponse(Response response);
}
