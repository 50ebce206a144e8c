/*
 * Defines analytics event names as string constants, grouped by screen: splash, home, the result
 * page after a task, the external jump page, full-screen ads, push, lock screen, two tabs, the
 * persistent notification and app entry icons. Each value is spelled exactly like its constant
 * name, so the string recorded and the identifier in code stay the same.
 */
package com.calronix.core.constant

object EventAction {
    /**
     * 闪屏
     */
    const val start_page_show = "start_page_show"
    /**
     * Ad events come as a show, click and _Re_Su trio. This screen spells the suffix with capitals
     * while the other screens use lower-case _re_su, and the string must be matched exactly as
     * written.
     */
    const val start_page_AD_show = "start_page_AD_show"
    const val start_page_AD_click = "start_page_AD_click"
    const val start_page_AD_Re_Su = "start_page_AD_Re_Su"
    /**
     * 首页
     */
    const val home_page_show = "home_page_show"
    /**
     * Faster has one name in the main area and another in the list area, so the two home entry
     * points are counted apart.
     */
    const val home_main_faster_click = "home_main_faster_click"
    const val home_main_relese_click = "home_main_relese_click"
    const val home_minor_clean_click = "home_minor_clean_click"
    const val home_minor_virus_click = "home_minor_virus_click"
    const val home_list_cold_click = "home_list_cold_click"
    const val home_list_battery_click = "home_list_battery_click"
    const val home_list_faster_click = "home_list_faster_click"
    const val home_list_wechat_click = "home_list_wechat_click"
    /**
     * 清理完成页
     */
    const val done_card_click = "done_card_click"
    const val done_back_click = "done_back_click"
    const val done_ad_show = "done_ad_show"
    const val done_ad_click = "done_ad_click"
    const val done_ad_re_su = "done_ad_re_su"
    /**
     * 清理完成页面
     */
    const val done_page_clean_show = "done_page_clean_show"
    /**
     * There is one show event per result page, covering clean, virus, cold, faster, battery and
     * wechat; the home relese entry has no matching name here.
     */
    const val done_page_virus_show = "done_page_virus_show"
    const val done_page_cold_show = "done_page_cold_show"
    const val done_page_faster_show = "done_page_faster_show"
    const val done_page_battery_show = "done_page_battery_show"
    const val done_page_wechat_show = "done_page_wechat_show"

    /**
     * 外部跳转连接页
     */
    const val external_page_show = "external_page_show"
    const val external_ad_show = "external_ad_show"
    const val external_ad_click = "external_ad_click"
    const val external_ad_re_su = "external_ad_re_su"
    const val external_close_click = "external_close_click"

    /**
     * 全屏广告
     */
    const val external_ad_fullscreen_show = "external_ad_fullscreen_show"
    const val external_ad_fullscreen_click = "external_ad_fullscreen_click"
    const val external_ad_fullscreen_re_su = "external_ad_fullscreen_re_su"

    /**
     * The loading_ trio repeats the full-screen ad events under another prefix, so the same ad
     * kind is counted separately for each place it appears.
     */
    const val loading_ad_fullscreen_show = "loading_ad_fullscreen_show"
    const val loading_ad_fullscreen_click = "loading_ad_fullscreen_click"
    const val loading_ad_fullscreen_re_su = "loading_ad_fullscreen_re_su"



    /**
     * 推送点开
     */
    const val client_push_click = "client_push_click"
    /**
     * 锁屏页及其广告
     */
    const val lockscreen_show = "lockscreen_show"
    const val lockscreen_ad_show = "lockscreen_ad_show"
    const val lockscreen_ad_click = "lockscreen_ad_click"
    const val lockscreen_ad_re_su = "lockscreen_ad_re_su"

    /**
     * 我-Tab
     */
    const val me_tab_click = "me_tab_click"

    /**
     * 视频-Tab
     */
    const val video_tab_click = "video_tab_click"

    /**
     * 常驻通知的点击
     */
    const val noti_button_click = "noti_button_click"


    /**
     * 全平台的一些跳转统计
     * icon_wechat_click 微信入口图标
     * icon_douyin_click 抖音入口图标
     */
    const val icon_wechat_click = "icon_wechat_click"
    const val icon_douyin_click = "icon_douyin_click"

}
