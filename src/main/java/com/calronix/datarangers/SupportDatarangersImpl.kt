package com.calronix.datarangers

import android.content.Context
import android.util.Log

import com.calronix.core.constant.SupportAppConstants
import com.calronix.core.support.ISupportDatarangers
import com.bytedance.applog.AppLog
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig

import java.util.HashMap

import org.json.JSONObject

/**
 * Datarangers adapter. All values go to AppLog unchanged except the channel, which is defaulted in
 * InitConfig.
 */
class SupportDatarangersImpl : ISupportDatarangers {

    override fun InitConfig(
        channel: String?,
        app: Context,
        enableLog: Boolean,
        autoStart: Boolean,
        abEnable: Boolean
    ) {
        val appId = SupportAppConstants.Datarangers.APP_ID
        // A null channel is sent as an empty string because InitConfig takes a non-null channel.
        val cha = channel ?: ""

        val config = InitConfig(appId,cha)

        config.setUriConfig(0)

        // With enableLog, SDK log lines go to Logcat at debug level under a fixed tag, with any
        // throwable attached, so they can be filtered in one place.
        if (enableLog) config.setLogger(object : ILogger {
            override fun log(message: String?, throwable: Throwable?) {
                Log.d("SupportDataRangersImpl",message,throwable)
            }
        })
        // 是否启用播放器功能
        config.setEnablePlay(true)
        //如果要使用 AB 测试功能，请在初始化时，将 abEnable 设置为 true
        config.setAbEnable(abEnable)
        config.setAutoStart(autoStart)

        // Must come after every setter above, because AppLog reads the config when it is
        // initialised.
        AppLog.init(app, config)

    }

    override fun setUserUniqueID(userId: String) {
        // Sets which user the events that follow are attributed to.
        AppLog.setUserUniqueID(userId)
    }

    override fun setHeaderInfo(header: HashMap<String, Any>) {
        val param: HashMap<String, Any>? = HashMap()
        param?.put("level", 8)
        param?.put("gender", "female")
        AppLog.setHeaderInfo(header)
    }

    override fun onEventV3(event: String) {
        // Events without properties. Use the JSONObject overload to attach properties.
        AppLog.onEventV3(event)
    }

    override fun onEventV3(event: String, json: JSONObject) {
        AppLog.onEventV3(event, json)
    }

}
