/*
 * Handles the reply for a Qiniu upload token for a UserApi. fastjson maps the body to a
 * QiNiuResult in parse, and onSuccess posts it unchanged as QiNiuTokenEvent through that UserApi's
 * postEvent.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.QiNiuResult;
import com.renlerio.yunmai.util.Logger;

import org.json.JSONException;

/**
 * 获取七牛token回调
 */

class QiNiuTokenCallback implements RequestCallback<QiNiuResult> {
    /**
     * Only its postEvent is used in this class.
     */
    final UserApi bus;


    QiNiuTokenCallback(UserApi userApi) {
        this.bus = userApi;
    }

    @Override
    public void onSuccess(QiNiuResult qiniu) {
        onTokenReceived(qiniu);
    }

    @Override
    public void onError(String code, String message) {

    }

    @Override
    public QiNiuResult parse(String jsonString) throws JSONException {
        return parseToken(jsonString);
    }


    public void onTokenReceived(QiNiuResult result) {
        // The result is forwarded as parsed, with no checks on its fields.
        bus.postEvent(new ApiEvents.QiNiuTokenEvent(result));
    }

    /**
     * The raw response is logged only after JSON.parseObject returns, so a response that makes it
     * throw is not logged.
     */
    public QiNiuResult parseToken(String response) throws JSONException {
        QiNiuResult result = com.alibaba.fastjson.JSON.parseObject(response, QiNiuResult.class);
        Logger.logDebug("getQiNiuToken", response.toString());
        return result;
    }
}
