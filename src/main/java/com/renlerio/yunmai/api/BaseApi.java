/*
 * Base class for API classes, giving them one shared event bus and one shared thread pool through
 * static fields. Results come back through the bus: postEvent delivers a normal event and
 * postStickyEvent keeps the event for subscribers that register later. Two request paths exist.
 * sendRequest hands a prepared ApiRequest to the queue in RequestManager. submitRequest wraps its
 * arguments in a RequestTask and runs it on the pool.
 */
package com.renlerio.yunmai.api;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * API父类
 */
public abstract class BaseApi {
    private static EventBus eventBus = EventBus.getDefault();
    /**
     * A cached pool starts a thread when none is idle and reuses idle ones, so many submissions at
     * once can run in parallel.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * 发布事件
     */
    public void postEvent(Object event) {
        eventBus.post(event);
    }

    /**
     * 发布事件(粘性)
     */
    public void postStickyEvent(Object event) {
        eventBus.postSticky(event);
    }

    /**
     * 发起请求
     */
    public void sendRequest(ApiRequest request) {
        // RequestManager.init must have run first, because that is where the queue this call adds
        // to is created.
        RequestManager.enqueueRequest(request);
    }

    /**
     * 提交任务(线程池形式)
     */
    public void submitTask(Runnable runnable) {
        executor.submit(runnable);
    }

    /**
     * 请求图片
     */
    public void requestImages(String path, HashMap<String, String> params, HashMap<String, String> headers, ResponseListener listener) {
        submitRequest(path, "images", params, headers, listener);
    }


    /**
     * 发起请求
     */
    public void submitRequest(String path, String type, HashMap<String, String> params, HashMap<String, String> headers, ResponseListener listener) {
        // Passes headers before params because that is the order the RequestTask constructor takes
        // them, which is the reverse of this method's own parameters.
        submitTask(new RequestTask(this, path, type, headers, params, listener));
    }
}
