package com.calronix.core.support

import android.content.Context

import java.util.HashMap

import org.json.JSONObject

/**
 * Wraps the Datarangers AppLog SDK. InitConfig must run before the other methods, since they
 * forward straight to AppLog.
 */
interface ISupportDatarangers {

    /**
     * 初始化 Datarangers SDK
     */
    fun InitConfig(
        channel: String?,
        app: Context,
        enableLog: Boolean = false,
        autoStart: Boolean = true,
        abEnable: Boolean = true
    )

    /**
     * 用户登录成功后，SDK 可以给该用户设定 uniqueId，使用 user_unique_id 区分不同用户的身份。
     */
    fun setUserUniqueID(userId: String)

    /**
     * 用于在 App Runtime 过程中，设置部分或所有 header 字段
     */
    fun setHeaderInfo(header: HashMap<String, Any>)

    /**
     * 事件埋点
     * @param event 事件
     */
    fun onEventV3(event: String)

    /**
     * 事件埋点
     * @param event 事件
     * @param json 数据
     */
    fun onEventV3(event: String, json: JSONObject)

}
