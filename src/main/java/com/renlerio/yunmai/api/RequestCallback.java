package com.renlerio.yunmai.api;

import org.json.JSONException;

/**
 * Callback for API requests.
 *
 * @param <T>
 *            the result type returned by <code>parse</code> and taken by <code>onSuccess</code>
 */
public interface RequestCallback<T> {
	void onSuccess(T result);

	void onError(String error, String msg);

    /**
     * Its return value is what onSuccess later receives. It may throw JSONException.
     */
    T parse(String responseBody) throws JSONException;
}
