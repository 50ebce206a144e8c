// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk.ad.entity;

import android.view.View;

/** One served ad: its position id, its source name and its view (null on an error). */
public class AdInfo {

    private final String adId;
    private final String adSource;
    private final View adView;

    public AdInfo(String adId, String adSource, View adView) {
        this.adId = adId;
        this.adSource = adSource;
        this.adView = adView;
    }

    /** The position id the ad was loaded for. */
    public String getAdId() {
        return adId;
    }

    public String getAdSource() {
        return adSource;
    }

    public View getAdView() {
        return adView;
    }

    @Override
    public String toString() {
        return "AdInfo{adId=" + adId + ", adSource=" + adSource + ", hasView=" + (adView != null) + "}";
    }
}
