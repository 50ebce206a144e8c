/*
 * Keeps last-run timestamps in KeepAliveSPUtils and turns the minutes since the last clean into
 * byte counts. Each timestamp getter first writes a value when nothing is stored yet, so later
 * reads return a saved time. getTimeApart feeds getCoefficient, getTotalGarbage and getAppGarbage.
 * These pick a tier by minutes (up to 5, 30, 120, 600, or more) and return a random or fixed size,
 * so calling updateLastCleanTime brings them back to zero for the next five minutes. getNetCesu is
 * separate and only returns a random number.
 */
package com.dratazo.cleaner.repository.utils

import android.content.Context
import com.dratazo.fast.cleanner.utils.BaseUtils
import com.dratazo.fast.cleanner.utils.KeepAliveSPUtils
import kotlin.jvm.JvmStatic

object CleanerUtils {
    /**
     * 1024 * 1024, so every size built from MB below is in bytes.
     */
    const val MB = 1048576L

    const val LAST_CLEAN_TIME = "last_clean_time"

    const val LAST_LAJI_TIME = "last_laji_time"

    const val LAST_BINDU_TIME = "last_bindu_time"

    const val LAST_CHAI_TIME = "last_chai_time"

    fun updateLastChaiTime() {
        KeepAliveSPUtils.putL(LAST_CHAI_TIME, System.currentTimeMillis())
    }

    fun initLastChaiTime() {
        // Backdates the stored time by 15 minutes (900000 ms) rather than using now.
        KeepAliveSPUtils.putL(
            LAST_CHAI_TIME,
            System.currentTimeMillis() - 15 * 60 * 1000
        )
    }

    fun getLastChaiTime(): Long {
        // -1 marks "never stored". The default on the return line is only used if the write before
        // it did not persist.
        var lastTime = KeepAliveSPUtils.getL(LAST_CHAI_TIME, -1)
        if (lastTime == -1L) {
            updateLastChaiTime()
        }
        return KeepAliveSPUtils.getL(LAST_CHAI_TIME, System.currentTimeMillis())

    }

    fun updateLastBingduTime() {
        KeepAliveSPUtils.putL(LAST_BINDU_TIME, System.currentTimeMillis())
    }

    fun getBingduChangeTime(): Long {
        var lastTime = KeepAliveSPUtils.getL(LAST_BINDU_TIME, -1)
        if (lastTime == -1L) {
            updateLastBingduTime()
        }
        return KeepAliveSPUtils.getL(LAST_BINDU_TIME, System.currentTimeMillis())
    }

    fun updateLastLajiTime() {
        KeepAliveSPUtils.putL(LAST_LAJI_TIME, System.currentTimeMillis())
    }

    fun getLastLajiTime(): Long {
        var lastTime = KeepAliveSPUtils.getL(LAST_LAJI_TIME, -1)
        if (lastTime == -1L) {
            // Same as above: the first call stores now and returns it.
            updateLastLajiTime()
        }
        return KeepAliveSPUtils.getL(LAST_LAJI_TIME, System.currentTimeMillis())
    }

    /*
    * 上次清理时间与现在相差的分钟数
    * */
    fun getTimeApart(): Long {
        // Integer division drops partial minutes. For example, a clean 125 seconds ago gives 2. A
        // stored time in the future gives a negative result, which falls into the lowest tier.
        var timeApart = getLastCleanTime().let { System.currentTimeMillis() - it }
        return timeApart / 1000 / 60
    }

    fun getLastCleanTime(): Long {
        var lastCleanTime = KeepAliveSPUtils.getL(LAST_CLEAN_TIME, -1)
        if (lastCleanTime == -1L) {
            // Stores a time 30 minutes back and returns it, so getTimeApart gives 30 on first use.
            updateLastCleanTime(System.currentTimeMillis() - 30 * 60 * 1000)
        }
        return KeepAliveSPUtils.getL(LAST_CLEAN_TIME, System.currentTimeMillis())
    }

    /**
     * The default is evaluated on each call, so a call with no argument stamps the current time.
     */
    fun updateLastCleanTime(updateTime: Long = System.currentTimeMillis()) {
        KeepAliveSPUtils.putL(LAST_CLEAN_TIME, updateTime)
    }

    fun getCoefficient(): Long {
        val minutes = getTimeApart()
        var megabytes: Int = if (minutes <= 5) {
            return 0
        } else if (minutes <= 30) {
            return (mutableListOf<Int>().apply { for (i in 5..10) add(i) }
                .random().toDouble() * MB / 10).toLong()
        } else if (minutes <= 120) {
            (mutableListOf<Int>().apply { for (i in 1..3) add(i) }.random())
        } else if (minutes <= 600) {
            (mutableListOf<Int>().apply { for (i in 3..5) add(i) }.random())
        } else {
            (mutableListOf<Int>().apply { for (i in 5..7) add(i) }.random())
        }
        return megabytes * MB
    }

    fun getTotalGarbage(context: Context): Long {
        var coefficient = getCoefficient()
        // A null app list counts as zero apps, leaving only the fixed addend.
        val installApkList: List<BaseUtils.AppInfo>? = BaseUtils.getAppsInfo(context, true)
        var installApkListSize = 0
        if (installApkList != null) {
            installApkListSize = installApkList.size
        }
        val minutes = getTimeApart()
        // For example, at 200 minutes with a coefficient of 4 MB and 50 apps: 200 MB + 2 * 75 MB =
        // 350 MB. The 120 and 600 tiers add the same 150 MB, and beyond 600 minutes the addend is
        // 250 MB.
        return if (minutes <= 5) {
            0
        } else if (minutes <= 30) {
            coefficient * installApkListSize
        } else if (minutes <= 120) {
            coefficient * installApkListSize + 2 * 75 * MB
        } else if (minutes <= 600) {
            coefficient * installApkListSize + 2 * 75 * MB
        } else {
            coefficient * installApkListSize + 250 * MB
        }
    }


    @JvmStatic
    fun getNetCesu(): Long {
        val random = java.util.Random()
        // nextInt(10) yields 0..9, so the result is 10..19.
        val randomInt = random.nextInt(10)
        val size = 10 + randomInt
        return size.toLong()
    }

    fun getAppGarbage(): Long {
        val minutes = getTimeApart()
        // Tiers give 0, 0.5–1 MB, 10–30 MB, then 30–50 MB for both of the top two ranges. Each
        // call draws a new random value.
        return if (minutes <= 5) return 0 else if (minutes <= 30) (mutableListOf<Int>().apply {
            for (
            i
            in 5..10
            )
                add(
                    i
                )
        }.random().toLong()) * MB / 10 else if (minutes <= 120) ((mutableListOf<Int>().apply { for (i in 10..30) add(i) }.random()).toLong()) * MB else if (minutes <= 600) (mutableListOf<Int>().apply {
            for (
            i
            in 30..50
            )
                add(
                    i
                )
        }.random()).toLong() * MB else (mutableListOf<Int>().apply {
            for (
            i
            in 30..50
            )
                add(
                    i
                )
        }.random()).toLong() * MB
    }
}
