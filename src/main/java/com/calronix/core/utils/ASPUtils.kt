/*
 * Declares the ASPUtils singleton, which holds no members.
 */
package com.calronix.core.utils

object ASPUtils
