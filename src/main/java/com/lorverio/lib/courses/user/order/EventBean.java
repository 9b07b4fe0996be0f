package com.lorverio.lib.courses.user.order;

/**
 * Sticky EventBus message between the order screens: code 1 asks the order list to reload, code 2
 * carries the cart items chosen for payment.
 */
public class EventBean<T> {

    private final int eventCode;
    private final T data;

    public EventBean(int eventCode) {
        this(eventCode, null);
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
