/*
 * Holds app ids and keys for the Datarangers, GDT and Umeng SDKs in nested objects; only Umeng's
 * APP_ID can be reassigned.
 */
package com.calronix.core.constant

class SupportAppConstants {

    object Datarangers {
        val APP_ID = "YOUR_DATARANGERS_APP_ID"
    }

    object GDT {
        const val appSecretKey = "YOUR_GDT_APP_SECRET_KEY"
        const val userActionSetID = "YOUR_GDT_USER_ACTION_SET_ID"

    }

    object Umeng {
        @JvmField
        var APP_ID = "YOUR_UMENG_APP_KEY"
    }

}
