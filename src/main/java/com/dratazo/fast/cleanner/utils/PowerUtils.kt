/*
 * Derives battery figures from the current level in the sticky battery broadcast and from the
 * minutes since a timestamp kept in SpUtils. updateLastProlongTime stamps the current time, which
 * restarts the ten-minute window that getPowerProlongTime checks. The gain is a random number of
 * minutes, and the remaining time is the level scaled by the size of an app list.
 */
package com.dratazo.fast.cleanner.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.jess.arms.utils.SpUtils

object PowerUtils {
    var LAST_PROLONG_TIME = "last_prolong_time"
        private set
    var oneDay :Int= 86400000

    /**
     * Gives whole minutes since the stored timestamp, truncated by integer division: 125000 ms
     * gives 2.
     */
    fun getTimeApart(): Long {
        return  (System.currentTimeMillis() - getLastProlongTime())/1000/60
    }

    /**
     * Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * subscribing. If there is none, the default is returned.
     */
    private fun getBatteryStatus(context: Context, extraName: String, defaultValue: Int): Int {
        val batteryStatus: Intent? = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        return batteryStatus?.getIntExtra(extraName, defaultValue) ?: defaultValue
    }
    fun getLevel(context: Context): Int {
        return getBatteryStatus(context, BatteryManager.EXTRA_LEVEL, 0)
    }
    fun getScale(context: Context): Int {
        return getBatteryStatus(context, BatteryManager.EXTRA_SCALE, -1)
    }


    private fun getLastProlongTime() :Long{
        val lastProlongTime = SpUtils.getLong(LAST_PROLONG_TIME,-1)
        // With nothing stored, seeds the key with a time one day back, so later calls see a full
        // day elapsed.
        if (lastProlongTime==-1L){
            // 尚未记录时，先存为一天前
            SpUtils.putLong(LAST_PROLONG_TIME,System.currentTimeMillis()-oneDay)
            return lastProlongTime
        }
        return SpUtils.getLong(LAST_PROLONG_TIME,System.currentTimeMillis())
    }
    fun updateLastProlongTime(){
        SpUtils.putLong(LAST_PROLONG_TIME,System.currentTimeMillis())
    }

    /**
     * Formats minutes as hours plus minutes; for example, 135 becomes "2h 15min".
     */
    fun min2h(time: Long): String {
        return "${time / 60}h ${time % 60}min"
    }

    fun getPowerProlongTime(context: Context): Long {
        val timeApart = getTimeApart()
        val level = getLevel(context)
        // Within ten minutes of the stamp there is no gain. Otherwise each band picks from an
        // inclusive random range; for example, level 50 gives 40 to 80.
        return if (timeApart<=10){
            0
        }else{
            // 可以增加。大于十分钟的可以增加
            if (level<=10){
               (10..20).random().toLong()
            }else if (level<=30){
                (20..40).random().toLong()
            }else if (level<=60){
                (40..80).random().toLong()
            }else if (level <=80){
                (60..80).random().toLong()
            }else{
                (120..160).random().toLong()
            }
        }

    }

    /**
     * Scales the level by a factor that shrinks as the app list grows; 30 apps at level 80 gives
     * 80*1320/100 = 1056. A null list counts as zero apps.
     */
    fun getPowerTimeLeft(context: Context):Long {
        val appList = BaseUtils.getAppsInfo(context, true)
        val appCount = appList?.size ?: 0
        val level = getLevel(context)
        return when {
            appCount <=20 -> {
                (level * 1500 /100).toLong()
            }
            appCount <= 50 -> {
                (level * 1320 /100).toLong()
            }
            else -> {
                (level * 1140 /100).toLong()
            }
        }
    }
}
