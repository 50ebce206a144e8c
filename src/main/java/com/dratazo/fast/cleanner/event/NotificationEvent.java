package com.dratazo.fast.cleanner.event;

/**
 * EventBus event that updates the notification bar. type is clean, cooling, speed or power; flag
 * 0 shows the normal icon and 2 the alert icon; appendValue carries the speed figure.
 */
public class NotificationEvent {

    /**
     * Null until setType is called.
     */
    private String type;
    /**
     * Defaults to 0, the normal icon, when not set.
     */
    private int flag;
    /**
     * Defaults to 0 when not set.
     */
    private int appendValue;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getAppendValue() {
        return appendValue;
    }

    public void setAppendValue(int appendValue) {
        this.appendValue = appendValue;
    }
}
