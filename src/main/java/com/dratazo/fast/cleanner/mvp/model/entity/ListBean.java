package com.dratazo.fast.cleanner.mvp.model.entity;

/**
 * A recommendation card of the result page. type uses the result page codes (0 virus, 1 junk
 * clean, 2 boost, 3 cooling, 4 chat-app clean, 5 uninstall, 6 battery).
 */
public class ListBean {

    /**
     * One of the codes listed above; it has no setter.
     */
    private int type;
    /**
     * Set once the card is not to be listed again.
     */
    private boolean show;
    /**
     * Path of the icon inside assets.
     */
    private String icon;
    /**
     * The texts have getters only, so they are set by field access and not through this class's
     * methods.
     */
    private String txtTitle;
    private String txtOne;
    private String txtTwo;
    private String btnTxt;

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The only field that can change through this class after creation.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public String getIcon() {
        return icon;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public String getTxtOne() {
        return txtOne;
    }

    public String getTxtTwo() {
        return txtTwo;
    }

    public String getBtnTxt() {
        return btnTxt;
    }
}
