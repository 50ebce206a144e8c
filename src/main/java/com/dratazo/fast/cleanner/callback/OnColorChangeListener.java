package com.dratazo.fast.cleanner.callback;

/**
 * Receives each colour an animation view moves through, as an ARGB int.
 */
public interface OnColorChangeListener {

    /**
     * Example: 0xFF00FF00 is opaque green, alpha in the top byte.
     */
    void onColorChange(int color);
}
