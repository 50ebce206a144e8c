/*
 * Saves the last cooling time through SpUtils and reports the minutes since then. With nothing
 * stored, the read defaults to now, so getTimeApart returns 0 until updateLastCollingTime is
 * called.
 */
package com.dratazo.cleaner.repository.utils

import com.jess.arms.utils.SpUtils

object CoolingUtils {

    var LAST_COOLING_TIME = "last_cooling_time"
        private set

    /*
   * 上次降温时间与现在相差的分钟数
   * */
    fun getTimeApart(): Long {
        val timeApart = System.currentTimeMillis() - getLastCollingTime()
        return timeApart / 1000 / 60
    }


    fun getLastCollingTime(): Long {
        return SpUtils.getLong(
            LAST_COOLING_TIME,
            System.currentTimeMillis()
        )
    }

    fun updateLastCollingTime() {
        SpUtils.putLong(LAST_COOLING_TIME, System.currentTimeMillis())
    }
}
