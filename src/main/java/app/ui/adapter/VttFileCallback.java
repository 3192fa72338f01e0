package app.ui.adapter;

import android.net.Uri;

import app.favorite.ServerSwitchCallback;
import app.player.TrackOption;

import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.Subtitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of the online subtitle download: the WebVTT text is kept in the cache directory and the
 * chosen subtitle option points at that file, with the subtitle's language, so the player can add
 * it. The callback (ServerSwitchCallback, whose argument is the option) hides the progress and
 * shows a failure.
 */
public final class VttFileCallback implements Callback {
    public final ApiClient client;
    public final ServerSwitchCallback callback;
    public final File cacheDir;

    public VttFileCallback(ApiClient client, ServerSwitchCallback callback, File cacheDir) {
        this.client = client;
        this.callback = callback;
        this.cacheDir = cacheDir;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.callback.onError(0, new Throwable(ApiClient.redactHost(this.client, e.getMessage())));
        this.callback.onFinish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        TrackOption option = (TrackOption) this.callback.argument;
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                this.callback.onError(response.code(), new Throwable(ApiClient.extractErrorMessage(this.client, body)));
                return;
            }
            Subtitle subtitle = (Subtitle) option.data;
            File file = new File(this.cacheDir, "subtitle_" + subtitle.getIdsubtitleFile() + ".vtt");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(body.bytes());
            }
            String language = subtitle.getLanguageName();
            option.language = language != null && language.length() >= 2 ? language.substring(0, 2) : language;
            option.uri = Uri.fromFile(file);
        } catch (Exception e) {
            this.callback.onError(0, new Throwable(ApiClient.redactHost(this.client, e.getMessage())));
        } finally {
            this.callback.onFinish();
        }
    }
}
