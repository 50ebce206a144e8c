/*
 * Ad settings: version numbers and channel names for which ads are turned off, plus banner and
 * floating-ad flags that both start true. The lists start empty rather than null, so callers can
 * iterate them without a check. The getters return the stored lists themselves, and the setters
 * replace them outright, which can leave null.
 */
package com.dratazo.fast.cleanner.bean;

import java.util.ArrayList;
import java.util.List;

public class VersionCfg {

    private List<Integer> closeVersion = new ArrayList<>();   //关闭广告的版本号
    private List<String> closeChannel = new ArrayList<>(); //关闭广告的渠道


    private boolean showBanner = true;   //是否显示轮播
    private boolean showFloat = true;   //是否显示漂浮广告


    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public boolean isShowFloat() {
        return showFloat;
    }

    public void setShowFloat(boolean showFloat) {
        this.showFloat = showFloat;
    }

    public List<String> getCloseChannel() {
        return closeChannel;
    }

    public void setCloseChannel(List<String> closeChannel) {
        this.closeChannel = closeChannel;
    }

    public List<Integer> getCloseVersion() {
        return closeVersion;
    }

    public void setCloseVersion(List<Integer> closeVersion) {
        this.closeVersion = closeVersion;
    }

}
