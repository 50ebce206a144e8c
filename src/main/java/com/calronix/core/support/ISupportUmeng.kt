package com.calronix.core.support

import android.app.Activity
import android.content.Context

import java.util.HashMap

/**
 * Wraps the Umeng analytics SDK. preInit comes first, then initConfig. onResume and onPause must
 * be paired on the same Activity, and so must onPageStart and onPageEnd with the same view name.
 */
interface ISupportUmeng {

    /**
     *
     * 预初始化SDK各模块
     * @param context 上下文
     */
    fun preInit(context: Context, channel: String)

    /**
     *
     * 初始化App数据统计SDK各个组件，建议在所有Activity的onCreate方法之前调用,
     * 可以放在Application的初始化方法里。
     *
     * @param channel       App推广渠道名称，参考值：geek
     * @param context 上下文
     * @param deviceType    统计设备类型(DEVICE_TYPE_PHONE 普通手机(默认) 或 DEVICE_TYPE_BOX 盒子设备），默认普通手机，
     * @param pushSecret    如果Push SDK 所使用的Message Secret 和 App Key 的加密方式
     */
    fun initConfig(channel: String?,context: Context, deviceType: Int?, pushSecret: String?)

    /**
     * 是否显示log. 在发布产品时（正式发布应用商店时，把该变量置为false。
     * @param printLog
     */
    fun setLogEnabled(printLog: Boolean)

    /**
     * 页面时长统计入口
     * 调用页面时长统计的 Activity的onResume方法中调用该函数，与 onPause成对使用。
     * 也可以在项目中ApplicationFramework类的onCreate方法中调用 setAutoLocation(true)，设置为自动采集地理位置，onResume方法中调用时长统计重载函数public void onResume(Context context)
     * 注意：需要在 onResume/onPause 函数中调用，否则引起崩溃。
     * @param ac Activity参数：调用页面时长统计的context，
     */
    fun onResume(ac: Activity)

    /**
     * 页面时长统计入口
     * 该函数与onResume(Activity)配对使用，在 Activity的onPause方法中调用。
     * 在onPause()中调用，记录当前Activity的结束。
     * 注意：需要在 onResume/onPause  函数中调用，否则引起崩溃。
     *
     * @param ac Activity参数，Context上下文，调用该统计的Activity上下文。
     */
    fun onPause(ac: Activity)

    /**
     * 统计点击行为 各个参数的均不能为 null或空字符串或 "null、"undefined ” 否则影响数据的准确性。
     * @param context   参数均不能为 null或空字符串或 "null、"undefined”   // 注意，空格字符串也是不行的
     * @param eventId 控件Id，即 view id。注意，eventId、label 字符字段长度小于等于128个字符，label属性可有可无。
     */
    fun onEvent(context: Context, eventId: String)

    /**
     * 统计点击行为 各个参数的均不能为 null或空字符串或 "null、"undefined ” 否则影响数据的准确性。
     *
     * @param context   参数均不能为 null或空字符串或 "null、"undefined ”   // 注意，空格字符串也是不行的
     * @param eventId  Event Id的值不能为 null或空字符串或 "null、“undefined ”，   // 注意，空格字符串也是不行的
     * 注意，eventId长度小于等于128个字符永远不能为null 或""或“undefined ”，否则在调用中，SDK将抛异常。
     * @param label     不能为 null或空字符串或 "null、"undefined ”   // 注意，空格字符串也是不行的
     * 注意，label属性可有可无，如果使用则请注意长度小于等于128个字符。
     */
    fun onEvent(context: Context, eventId: String, label: String)

    /**
     *
     * 统计事件发生次数。
     *
     * @param context
     * @param eventId 事件Id或事件名称
     * @param map     attributes各个参数的key、value均不能为 null或空字符串或 "null”或“undefined ”             // 注意，空格字符串也是不行的
     */
    fun onEvent(context: Context, eventId: String, map: HashMap<String, String>)

    /**
     *
     * 统计事件发生次数。
     *
     * @param context
     * @param eventId 事件Id或事件名称，长度小于等于128个字符，除数字, 字母, 下划线, @, 汉字外的其他内容，SDK会抛异常。
     * @param map     attributes各个参数的key、value均不能为 null或空字符串或 "null”或“undefined ”             // 注意，空格字符串也是不行的
     * @param value   事件的数目、次数、时长等。注意，不能为负数。
     */
    fun onEventValue(
        context: Context,
        eventId: String,
        map: HashMap<String, String>,
        value: Int
    )

    /**
     * 自定义事件统计入口
     *
     * @param context
     * @param key     事件的Id或事件名称
     * @param event   值，支持String、number、boolean、Date。其他数据类型，请使用onEvent(Content,String, Map)
     */
    fun onEventObject(context: Context, key: String, event: Map<String, Any?>)

    /**
     * 页面统计入口
     *
     * @param viewName 页面名称
     */
    fun onPageStart(viewName: String?)

    /**
     * 使用普通手机统计模式，需要在onPause()中调用，记录当前结束的页面,并且在调用该函数前,需要先调用Mobclickagent.onPageStart记录好start页面。
     *
     * @param viewName 页面名称
     */
    fun onPageEnd(viewName: String?)

    /**
     * 设置页面采集模式。页面统计提供2种选择：
     * MANUAL：表示手动模式，即手动调用API统计页面时长。
     * LEGACY_AUTO：表示页面时长自动统计模式，该模式下集成方式与旧版本兼容，即通过重载的onResume(Activity)统计页面时长。
     * 默认采用AUTO模式，该模式采样方式更智能，能自适应应用状态，采集更准确的每个页面停留时长，实现更简单。
     *
     * @param type 页面模式 ：1 MANUAL：表示手动模式，即手动调用API统计页面时长。
     *             2 LEGACY_AUTO：表示页面时长自动统计模式，该模式下集成方式与旧版本兼容，即通过重载的onResume(Activity)统计页面时长。
     *             3 默认采用AUTO模式，该模式采样方式更智能，能自适应应用状态，采集更准确的每个页面停留时长，实现更简单。
     *             4 LEGACY_MANUAL 模式；其他值按 AUTO 处理。
     */
    fun setPageCollectionMode(type: Int)

    /**
     * 如果您的app需要Push SDK ，且Push SDK和统计SDK不在同一个进程，请枷锁调用此方法来打开多进程统计模式。
     *
     * @param otherProcess
     * 默认false。 开启后，可以保证在所有进程中，都能统计到完整正确的启动次数，使用». 本功能可以保证umeng的多个SDK之间在同时采集
     * 数据时的安全性，防止数据丢失和错乱。对于有独立进程的模块，需要调用UmengCommonSdk.UMConfigure.setProcessEvent(Boolean)
     * 来打开支持多进程的统计模式。
     */
    fun setProcessEvent(otherProcess: Boolean)

    /**
     * 启用捕获未处理的异常
     *
     * @param isEnable 是否启用
     */
    fun setCatchUncaughtExceptions(isEnable: Boolean)

}
