/*
 * Reports a share's outcome from ShareHelper as success, failure or cancel.
 */
package com.renlerio.yunmai.share;

public interface ShareCallback {
    void onSuccess();
    void onFailure();
    void onCancel();
}
