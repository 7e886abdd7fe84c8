/*
 * Wraps the default EventBus in static methods, so every caller registers, posts and clears sticky
 * events on one shared bus. The private constructor throws, so the class is used only through its
 * static methods.
 */
package com.ixtatia.mall.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    private static EventBus eventBus;

    private EventBusUtils() {
        throw new AssertionError();
    }

    static {
        // The default bus is captured once, when the class loads.
        eventBus = EventBus.getDefault();
    }

    /**
     * 注册EventBus
     */
    public static void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    /**
     * 解绑EventBus
     */
    public static void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    /**
     * Posting events and processing
     */
    public static void post(Object event) {
        eventBus.post(event);
    }

    public static void postSticky(Object event) {
        // The bus keeps a sticky event and delivers it to subscribers that register later, until
        // removeSticky or removeAllSticky clears it.
        eventBus.postSticky(event);
    }

    public static void removeSticky(Class<?> eventType) {
        eventBus.removeStickyEvent(eventType);
    }

    public static void removeAllSticky() {
        eventBus.removeAllStickyEvents();
    }
}
