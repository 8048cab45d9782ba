package com.myapplication.base;

/**
 * Presenter side of a screen contract. The view calls start when it is shown and stop when it
 * goes away.
 */
public interface BasePresenter {

    void start();

    void stop();
}
