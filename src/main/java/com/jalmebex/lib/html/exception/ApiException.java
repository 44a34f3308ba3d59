package com.jalmebex.lib.html.exception;

/**
 * A failed request: the cause, plus a code (the HTTP status, or -1 when no reply came) and a message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    @Override
    public String toString() {
        return "错误码:" + code + " " + getMessage();
    }
}
