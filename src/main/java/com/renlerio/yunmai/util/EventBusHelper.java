package com.renlerio.yunmai.util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The screens' own bus, apart from the default bus that the api posts on, so a screen may be on
 * both. A screen without @Subscribe methods stays off it.
 */
public class EventBusHelper {
    private static final EventBusHelper instance = new EventBusHelper();
    private final EventBus bus = EventBus.builder().build();

    public static EventBusHelper getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        try {
            if (!bus.isRegistered(subscriber))
                bus.register(subscriber);
        } catch (EventBusException e) {
            // No @Subscribe method: nothing for this bus to deliver to it.
        }
    }

    public void unregister(Object subscriber) {
        if (bus.isRegistered(subscriber))
            bus.unregister(subscriber);
    }
}
