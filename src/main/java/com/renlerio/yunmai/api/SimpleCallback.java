/*
 * Gives RequestCallback empty onSuccess and onError bodies and leaves parse abstract, so
 * subclasses override only what they need.
 */
package com.renlerio.yunmai.api;

/**
 * 为了有时候不用再重写onError
 */

public abstract class SimpleCallback<T> implements RequestCallback<T> {

    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        if (errorCode.equals("201")) {
        }
    }
}
