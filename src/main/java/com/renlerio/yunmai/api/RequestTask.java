/*
 * Runnable that BaseApi.submitRequest puts on the shared thread pool. It stores the path, the
 * type, the headers, the params and the listener. When run, it sends them to RequestSender with
 * the path joined to baseUrl.
 */
package com.renlerio.yunmai.api;

import java.util.HashMap;

class RequestTask implements Runnable {
    final HashMap<String, String> headers;
    final String path;
    final String type;
    final HashMap<String, String> params;
    final ResponseListener callback;
    final BaseApi owner;

    RequestTask(BaseApi baseApi, String path, String type, HashMap<String, String> headers, HashMap<String, String> params, ResponseListener callback) {
        this.owner = baseApi;
        this.path = path;
        this.type = type;
        this.headers = headers;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on a pool thread, so the send happens off the thread that called submitRequest.
        RequestSender.submit(ApiEndpoints.baseUrl + path, type, headers, params, callback);
    }
}
