package com.dratazo.fast.cleanner.event;

/**
 * EventBus event for the home screen; what is one of HomeCleanFragment's codes (1000 boost
 * done, 1001 garbage cleaned, 1002 virus scan done).
 */
public class AcceleEvent {

    private int what;

    /**
     * Set once; the event carries nothing but this code.
     */
    public AcceleEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
