/*
 * Volley error listener that converts a failed request into a call to RequestCallback.onError. An
 * ApiException passes on its own code and message. Any other error passes the code "925" and the
 * app's network-error string.
 */
package com.renlerio.yunmai.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renlerio.yunmai.R;
import com.renlerio.yunmai.activity.XApplication;

class VolleyErrorListener implements Response.ErrorListener {
    final RequestCallback callback;

    VolleyErrorListener(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // With no callback the error is dropped and nothing is reported.
        if (callback != null) {
            if (volleyError instanceof ApiException) {
                ApiException apiException = (ApiException) volleyError;
                callback.onError(apiException.code, volleyError.getMessage());
            } else callback.onError("925", XApplication.getContext().getString(R.string.net_error));
        }
    }
}
