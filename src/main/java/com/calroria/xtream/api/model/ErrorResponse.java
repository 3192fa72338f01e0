package com.calroria.xtream.api.model;

import q9.b_2;

/**
 * An error body: callers show message, or text when message is empty.
 */
public class ErrorResponse {
    @b_2("message")
    private String message;

    @b_2("text")
    private String text;

    public String getMessage() {
        return message;
    }

    public String getText() {
        return text;
    }
}
