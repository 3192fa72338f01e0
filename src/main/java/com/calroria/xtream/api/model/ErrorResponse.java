package com.calroria.xtream.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An error body: callers show message, or text when message is empty.
 */
public class ErrorResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("text")
    private String text;

    public String getMessage() {
        return message;
    }

    public String getText() {
        return text;
    }
}
