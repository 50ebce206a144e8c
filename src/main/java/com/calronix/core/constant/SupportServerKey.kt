/*
 * Defines path-style string keys, one for each support service (Datarangers, GDT, Umeng), plus a
 * core unused key.
 */
package com.calronix.core.constant

object SupportServerKey {

    const val UN_USED_SERVER_KEY = "/core/un_used_server_key"

    const val ISUPPORT_DATARANGERS_KEY = "/datarangers/support_key"

    const val ISUPPORT_GDT_KEY = "/gdt/support_key"

    const val ISUPPORT_UMENG_KEY = "/umeng/support_key"

}
