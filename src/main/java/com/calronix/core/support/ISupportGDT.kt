/*
 * Declares GDT reporting: init with a context and a channel id, then logAction.
 */
package com.calronix.core.support

import android.content.Context

interface ISupportGDT {

    /**
     * 初始化配置GDT
     */
    fun init(
        context: Context, channelId: String
    )

    /**
     * 激活上报
     */
    fun logAction(action: String)

}
