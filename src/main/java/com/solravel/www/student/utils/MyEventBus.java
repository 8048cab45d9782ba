package com.solravel.www.student.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers with the default EventBus. Both calls are safe to repeat: EventBus itself throws on a
 * second register, and screens unregister in more than one lifecycle callback.
 */
public class MyEventBus {

    public static void registerBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
