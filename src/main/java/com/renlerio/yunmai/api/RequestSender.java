/*
 * Makes a blocking HTTP POST of a URL-encoded form: type first, then each param, plus any extra
 * headers. The body is read from the input stream when the status is below 400 and from the error
 * stream otherwise. Only status 200 counts as success, and any exception is reported as status -1
 * with its message.
 */
package com.renlerio.yunmai.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a form request on the calling thread and hands the reply body, or the failure, to the
 * listener.
 */
class RequestSender {

    static void submit(String url, String type, HashMap<String, String> headers, HashMap<String, String> params, ResponseListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // type always leads. For example, type "a b" with params {k: v} gives type=a+b&k=v. A
            // null type or param value makes URLEncoder throw, which ends in onFailure(-1, …).
            StringBuilder form = new StringBuilder("type=").append(URLEncoder.encode(type, "UTF-8"));
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int status = connection.getResponseCode();
            // getErrorStream can return null, so the loop below checks in first and the body then
            // stays empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop stops at end of stream (-1) and also on a zero-byte read.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // Other 2xx codes, such as 201, still go to onFailure with their body.
            if (status == HttpURLConnection.HTTP_OK) {
                listener.onSuccess(body.toString("UTF-8"));
            } else {
                listener.onFailure(status, body.toString("UTF-8"));
            }
        } catch (Exception e) {
            // -1 marks a failure with no HTTP status, and the message may be null.
            listener.onFailure(-1, e.getMessage());
        }
    }
}
