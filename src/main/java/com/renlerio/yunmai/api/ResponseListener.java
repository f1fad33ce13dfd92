/*
 * Listener receiving a raw response string, or an integer error code and message.
 */
package com.renlerio.yunmai.api;

public interface ResponseListener {
	public void onSuccess(String response);

	public void onFailure(int errCode, String errMsg);
}
