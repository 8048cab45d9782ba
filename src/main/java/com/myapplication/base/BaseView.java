package com.myapplication.base;

import android.content.Context;

/**
 * View side of a screen contract. The presenter hands itself over through setPresenter and checks
 * isActive before touching the view after an asynchronous call.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showError(String message);

    boolean isActive();

    Context getContext();
}
