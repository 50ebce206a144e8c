// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk.ad.listener;

import com.comm.ftmoonsdk.ad.entity.AdInfo;

/** Video ad callbacks. The stand-in calls onVideoComplete right after adExposed; it has no video to resume or reward. */
public interface VideoAdListener extends AdListener {

    void onVideoResume(AdInfo info);

    void onVideoRewardVerify(AdInfo info, boolean verify, int amount, String name);

    void onVideoComplete(AdInfo info);
}
