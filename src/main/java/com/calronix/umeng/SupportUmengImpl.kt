/*
 * Implements ISupportUmeng by forwarding each call to the Umeng SDK: UMConfigure for setup and
 * MobclickAgent for events and page timing. The app key comes from
 * SupportAppConstants.Umeng.APP_ID. Page timing pairs onResume with onPause for each Activity, or
 * onPageStart with onPageEnd for each view name, according to the mode chosen in
 * setPageCollectionMode. The class keeps no state of its own; every value comes from its arguments
 * or from SupportAppConstants.
 */
package com.calronix.umeng

import android.app.Activity
import android.content.Context

import com.calronix.core.constant.SupportAppConstants
import com.calronix.core.support.ISupportUmeng
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.HashMap

class SupportUmengImpl : ISupportUmeng {
    /**
     * 预处理
     */
    override fun preInit(context: Context, channel: String) {
        // APP_ID is read on each call, so a value assigned to the @JvmField var beforehand is the
        // one that reaches the SDK.
        UMConfigure.preInit(context, SupportAppConstants.Umeng.APP_ID, channel)
    }

    override fun initConfig(channel: String?, context: Context, deviceType: Int?, pushSecret: String?) {
        // A null channel becomes an empty string and a null deviceType falls back to
        // DEVICE_TYPE_PHONE; pushSecret is passed on as given, null included.
        val cha = channel ?: ""
        UMConfigure.init(context, SupportAppConstants.Umeng.APP_ID, cha, deviceType ?: UMConfigure.DEVICE_TYPE_PHONE, pushSecret)
    }

    /**
     * 此处是正式发布过程中置为false。
     * @param printLog
     */
    override fun setLogEnabled(printLog: Boolean) {
        UMConfigure.setLogEnabled(printLog)
    }

    override fun onResume(ac: Activity) {
        MobclickAgent.onResume(ac)
    }

    override fun onPause(ac: Activity) {
        MobclickAgent.onPause(ac)
    }

    override fun onPageStart(viewName: String?) {
        MobclickAgent.onPageStart(viewName)
    }

    override fun onPageEnd(viewName: String?) {
        MobclickAgent.onPageEnd(viewName)
    }

    override fun setPageCollectionMode(type: Int) {

        // Maps the integer to a PageMode: 1 gives MANUAL, 2 LEGACY_AUTO, 3 AUTO and 4
        // LEGACY_MANUAL. Any other value, such as 0 or 5, also gives AUTO.
        val mode = when(type){
            1->{ MobclickAgent.PageMode.MANUAL}
            2->{ MobclickAgent.PageMode.LEGACY_AUTO}
            3->{ MobclickAgent.PageMode.AUTO}
            4->{ MobclickAgent.PageMode.LEGACY_MANUAL}
            else->{ MobclickAgent.PageMode.AUTO}
        }

        MobclickAgent.setPageCollectionMode(mode)
    }

    override fun setProcessEvent(otherProcess: Boolean) {
        UMConfigure.setProcessEvent(otherProcess)
    }

    override fun onEventObject(context: Context, key: String, event: Map<String, Any?>) {
        MobclickAgent.onEventObject(context, key, event)
    }

    override fun setCatchUncaughtExceptions(isEnable: Boolean) {
        MobclickAgent.setCatchUncaughtExceptions(isEnable)
    }

    override fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }

    override fun onEvent(context: Context, eventId: String, label: String) {
        MobclickAgent.onEvent(context, eventId, label)
    }

    override fun onEvent(context: Context, eventId: String, map: HashMap<String, String>) {
        MobclickAgent.onEvent(context, eventId, map)
    }

    override fun onEventValue(
        context: Context,
        eventId: String,
        map: HashMap<String, String>,
        value: Int
    ) {
        // value is passed on unchecked; the interface documents that it must not be negative.
        MobclickAgent.onEventValue(context, eventId, map, value)
    }
}
