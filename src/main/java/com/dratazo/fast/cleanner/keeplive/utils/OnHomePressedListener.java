/*
 * Callback interface for reporting short and long presses of the home key.
 */
package com.dratazo.fast.cleanner.keeplive.utils;

public interface OnHomePressedListener {
    void onHomePressed();
    void onHomeLongPressed();
}
