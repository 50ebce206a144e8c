/*
 * Wraps one card number, with equality by value from the data class.
 */
package com.dratazo.fast.cleanner.utils

data class HiddenCardEvent(
    val card: Int
)
