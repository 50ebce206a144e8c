package com.dratazo.fast.cleanner.bean;

/**
 * A size split into its number and its unit, for example "1.5" and "GB".
 */
public class CountEntity {

    /**
     * The number only; the animation views parse it with Float.valueOf.
     */
    private String totalSize;
    private String unit;

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Number and unit together, for example "1.5GB".
     */
    public String getResultSize() {
        // A null part prints as "null", for example "1.5null" when the unit was never set.
        return totalSize + unit;
    }
}
