// Stand-in for the ftmoon ad SDK (com.comm.ftmoonsdk); plain stand-in: serves placeholder ads.
package com.comm.ftmoonsdk.ad.listener;

import com.comm.ftmoonsdk.ad.entity.AdInfo;

/** Ad callbacks; the stand-in never passes a null AdInfo or a null message. */
public interface AdListener {

    void adSuccess(AdInfo info);

    void adExposed(AdInfo info);

    void adClicked(AdInfo info);

    void adClose(AdInfo info);

    void adError(AdInfo info, int code, String message);
}
