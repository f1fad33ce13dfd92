/*
 * An error carrying both a server code and a message; as a VolleyError, it also passes the message
 * to the superclass.
 */
package com.renlerio.yunmai.api;

/**
 * 携带错误码和错误信息的错误
 */
public class ApiException extends com.android.volley.VolleyError {
    public String code;
    public String message;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
