package com.dratazo.fast.cleanner.event;

/**
 * EventBus event for the home screen; whate is one of HomeCleanFragment's codes (1000 boost
 * done, 1001 garbage cleaned, 1002 virus scan done).
 */
public class AcceleEvent {

    private int whate;

    public AcceleEvent(int whate) {
        this.whate = whate;
    }

    public int getWhate() {
        return whate;
    }
}
