/*
 * Holds the API service, base URL and cache. It turns server errors into display text with the
 * base URL and host masked as ---, and starts two history requests.
 */
package com.garmenix.lib.api;

import android.net.Uri;

import cache.ApiCache;

import callback.ApiCallback;

import com.google.gson.reflect.TypeToken;
import com.calroria.xtream.api.model.ErrorResponse;

import json.JsonMapper;

import okhttp3.ResponseBody;

public final class ApiClient {
    public ApiService api;
    public String baseUrl;
    public ApiCache cache;
    public app.api2.ApiClient retrofitClient;

    /**
     * Reads the error body once, then prefers the JSON message, then its text field, then the raw
     * body; a read failure uses the exception message instead. Every occurrence of baseUrl becomes
     * ---, so baseUrl must be non-null.
     */
    public static String extractErrorMessage(ApiClient apiClient, ResponseBody responseBody) {
        String message = "";
        try {
            message = responseBody.string();
        } catch (Exception e) {
            message = e.getMessage();
        }
        try {
            ErrorResponse errorResponse = (ErrorResponse) new JsonMapper().fromJson(message, TypeToken.get(ErrorResponse.class));
            if (errorResponse != null) {
                final String body = message;
                message = errorResponse.getMessage();
                if (message == null || message.isEmpty()) {
                    message = errorResponse.getText() != null ? errorResponse.getText() : body;
                }
            }
        } catch (Exception e) {
            // not an error response; keep the raw body
        }
        return message == null ? "" : message.replace(apiClient.baseUrl, "---");
    }

    public static String redactHost(ApiClient apiClient, String message) {
        String url = apiClient.baseUrl;
        try {
            // The full URL is replaced before the bare host, because replacing the host first
            // would break the full-URL match and leave its scheme and path visible. Any exception,
            // such as a null message or host, yields the fixed fallback text.
            return message.replace(url, "---").replace(Uri.parse(url).getHost(), "---");
        } catch (Exception e) {
            return "Error trimming host.";
        }
    }

    public final void fetchVodHistory(String serverId, ApiCallback apiCallback) {
        // enqueue returns at once, and the result goes to a ResponseCallback built from this
        // client and the callback.
        this.api.getVodStreamHistory(serverId).enqueue(new ResponseCallback(this, apiCallback, 2));
    }

    public final void fetchSeriesHistory(String serverId, ApiCallback apiCallback) {
        this.api.getSeriesHistory(serverId).enqueue(new ResponseCallback(this, apiCallback, 3));
    }
}
