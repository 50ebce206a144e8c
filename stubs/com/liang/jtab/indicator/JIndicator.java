// Stand-in for the JTabLayout library (com.liang.jtab): the selected-tab indicator settings.
package com.liang.jtab.indicator;

/**
 * Settings for the underline JTabLayout draws under its selected tab: width in px (0: the tab's
 * width times widthScale), height and corner radius in px, colour. type and transitionScroll are
 * accepted and not kept; the stand-in always draws the same plain underline.
 */
public class JIndicator {

    private float widthScale = 1f;
    private int radius;
    private int height;
    private int width;
    private int color = 0xFF000000;

    public JIndicator() {
    }

    public void setType(int type) {
    }

    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTransitionScroll(boolean transitionScroll) {
    }

    public float getWidthScale() {
        return widthScale;
    }

    public int getRadius() {
        return radius;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
