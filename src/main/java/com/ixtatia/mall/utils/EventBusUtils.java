package com.ixtatia.mall.utils;

import org.greenrobot.eventbus.c;

public class EventBusUtils {
    private static c eventBus;

    /**
     * Throwing here blocks instantiation, even through reflection; use only the static methods.
     */
    private EventBusUtils() {
        throw new AssertionError();
    }

    static {
        // Assigned once when the class loads, so every method works on the same instance.
        eventBus = c.a();
    }

    /**
     * 注册EventBus
     */
    public static void register(Object subscriber) {
        eventBus.a(subscriber);
    }

    /**
     * 解绑EventBus
     */
    public static void unregister(Object subscriber) {
        eventBus.c(subscriber);
    }

    /**
     * Posting events and processing
     */
    public static void post(Object event) {
        eventBus.d(event);
    }

    public static void postSticky(Object event) {
        eventBus.f(event);
    }

    public static void removeSticky(Class<?> eventType) {
        eventBus.b(eventType);
    }

    public static void removeAllSticky() {
        eventBus.d();
    }
}
