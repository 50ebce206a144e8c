package com.dratazo.fast.cleanner.event;

/**
 * EventBus event naming a fragment class and the lifecycle step it reached, such as "resumed".
 */
public class LifecycleEvent {

    private String lifecycleName;

    /**
     * Only the step name is kept, so subscribers can read just that.
     */
    public LifecycleEvent(String className, String lifecycleName) {
        this.lifecycleName = lifecycleName;
    }

    public String getLifecycleName() {
        return lifecycleName;
    }
}
