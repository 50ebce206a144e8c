package com.dratazo.fast.cleanner.bean;

/**
 * Result of a timed check, saved as JSON for a lock screen slot: position 0 is the garbage scan
 * ("lock_pos01"), 1 the network speed ("lock_pos02").
 */
public class LockScreenBtnInfo {

    private int position;
    /**
     * False when the check found something to report.
     */
    private boolean normal;
    /**
     * The checked figure as text.
     */
    private String checkResult;

    /**
     * normal starts false and checkResult null until the setters run, so an unset slot reads as
     * not normal.
     */
    public LockScreenBtnInfo(int position) {
        this.position = position;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
