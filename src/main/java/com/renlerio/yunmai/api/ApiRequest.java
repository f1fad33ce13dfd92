package com.renlerio.yunmai.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A form request to the api. The reply body goes through the callback's parse to its onSuccess on
 * the main thread; a reply that carries {"code", "error"} becomes an ApiException.
 */
public class ApiRequest<T> extends Request<T> {
    private final RequestCallback<T> callback;
    private final boolean withDeviceId;
    private final Map<String, String> params = new HashMap<>();

    public ApiRequest(boolean shouldCache, boolean post, boolean withDeviceId, String path, RequestCallback<T> callback) {
        super(post ? Method.POST : Method.GET, ApiEndpoints.baseUrl + path, new VolleyErrorListener(callback));
        this.callback = callback;
        this.withDeviceId = withDeviceId;
        setShouldCache(shouldCache);
    }

    /**
     * A null value is left out of the form, which has no way to carry it.
     */
    public void addParam(String key, String value) {
        if (value != null)
            params.put(key, value);
    }

    public void addParam(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    /**
     * 1 when the request carries the device id, else 0.
     */
    public int getType() {
        return withDeviceId ? 1 : 0;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String body = new String(response.data, "UTF-8");
            ApiException error = toApiException(body);
            if (error != null) {
                return Response.error(error);
            }
            return Response.success(callback.parse(body), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                ApiException error = toApiException(new String(volleyError.networkResponse.data, "UTF-8"));
                if (error != null) {
                    return error;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return volleyError;
    }

    private static ApiException toApiException(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("error")) {
                return new ApiException(json.optString("code"), json.optString("error"));
            }
        } catch (Exception e) {
            // Not a JSON object: no error in it.
        }
        return null;
    }

    @Override
    protected void deliverResponse(T response) {
        callback.onSuccess(response);
    }
}
