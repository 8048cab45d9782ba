package com.myapplication.interfaces;

/**
 * Result of a server or database request. onSuccess gets the payload, which may be null.
 */
public interface NetworkResponseCallBack {

    void onSuccess(Object object);

    void onError(String errorMessage);
}
