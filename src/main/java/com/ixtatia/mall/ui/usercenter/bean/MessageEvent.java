package com.ixtatia.mall.ui.usercenter.bean;

/**
 * EventBus event: type names what happened, data is an optional payload (a card number, a count,
 * "login_out" ...).
 */
public class MessageEvent {

    private final String type;
    private final Object data;

    public MessageEvent(String type) {
        this(type, null);
    }

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
