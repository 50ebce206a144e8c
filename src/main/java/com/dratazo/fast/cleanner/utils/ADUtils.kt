/*
 * Decides from the application's JSON config whether banner, float or other ads may appear, and
 * shows an interstitial through GeekAdSdk. needShow parses AppApplication.configJson into
 * VersionCfg with Gson on every call. It falls back to showing whenever the app, the parsed config
 * or the ad type is missing or unknown. showInsertAd keeps a show-ad flag in PreferenceUtil:
 * exposure sets it, and a click or a close clears it.
 */
package com.dratazo.fast.cleanner.utils

import android.app.Activity
import android.util.Log
import com.comm.ftmoonsdk.GeekAdSdk
import com.comm.ftmoonsdk.ad.entity.AdInfo
import com.comm.ftmoonsdk.ad.listener.AdListener
import com.dratazo.fast.cleanner.BuildConfig
import com.dratazo.fast.cleanner.app.AppApplication
import com.dratazo.fast.cleanner.bean.VersionCfg
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

object ADUtils {

    const val AD_TYPE_BANNER = "ad_type_banner"
    const val AD_TYPE_FLOAT = "ad_type_float"
    const val AD_TYPE_OTHER = "ad_type_other"


    /**
     * Returns true unless the config says otherwise. For example, a null app or an unrecognised
     * type skips every branch and reaches the final return true.
     */
    @JvmStatic
    fun needShow(type: String, app: AppApplication?): Boolean {
        app?.apply {
            val configJson = configJson
            val version = version
            val channel = channel
            when (type) {
                AD_TYPE_BANNER -> {
                    val versionCfg = Gson().fromJson(configJson, VersionCfg::class.java)
                    // If parsing yields null, control leaves the when and the method returns true.
                    versionCfg?.apply {
                        // 是否显示了banner
                        return isShowBanner
                    }
                }
                AD_TYPE_FLOAT -> {
                    val versionCfg = Gson().fromJson(configJson, VersionCfg::class.java)
                    versionCfg?.apply {
                        // 是否显示了浮屏
                        return isShowFloat
                    }
                    return true
                }
                AD_TYPE_OTHER -> {
                    val versionCfg = Gson().fromJson(configJson, VersionCfg::class.java)
                    versionCfg?.apply {
                        version.apply {
                            channel.apply {
                                // 是不是这个版本需要关闭
                                if (closeVersion?.contains(version) == true) {
                                    // 是不是这个渠道需要关闭
                                    if (closeChannel?.contains(channel) == true) {
                                        return false
                                    }
                                }
                            }
                            return true
                        }
                    }
                    return true
                }
            }
        }
        return true
    }

    private var TAG = "ADUtils"

    /**
     * Loads an interstitial for the "inside_advertising_ad" position. The SDK drives the callbacks
     * below, which keep PreferenceUtil's show-ad flag in step with the ad on screen.
     */
    fun showInsertAd(activity: Activity) {
        GeekAdSdk.getAdsManger().loadInsertScreenAd(
            activity, "inside_advertising_ad", 3,
            object : AdListener {
                override fun adExposed(info: AdInfo) {
                    Log.e("mira", "mira   loadCustomInsertScreenAd")
                    // The flag is set only once the ad is actually exposed, not when loading
                    // starts.
                    PreferenceUtil.saveShowAD(true)
                }

                override fun adClicked(info: AdInfo) {
                    Log.d(TAG, "adClicked 内部插屏")
                    // Clicking and closing both clear the flag, so either one ends the shown
                    // state.
                    PreferenceUtil.saveShowAD(false)
                }

                override fun adError(info: AdInfo, errorCode: Int, errorMsg: String) {
                    Log.d(TAG, "-----adError 内部插屏错误 errorCode:$errorCode    errorMsg:$errorMsg")
                    // Any build type whose name lacks "release" also shows the error as a toast.
                    if (!BuildConfig.BUILD_TYPE.contains("release")) {
                        ToastUtils.showShort("-----adError 内部插屏错误 errorCode:$errorCode    errorMsg:$errorMsg")
                    }
                }

                override fun adClose(info: AdInfo) {
                    Log.d(TAG, "adClose 内部插屏")
                    PreferenceUtil.saveShowAD(false)
                }

                override fun adSuccess(info: AdInfo) {

                }
            },
            "80"
        )
    }
}
