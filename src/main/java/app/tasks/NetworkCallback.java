/*
 * Receives the outcome of a network request for one URL.
 */
package app.tasks;

import java.util.Map;

public interface NetworkCallback {
    void onResult(String url, int status, Throwable error, byte[] body, Map headers);
}
