/*
 * Declares an empty singleton object with no members.
 */
package com.dratazo.cleaner.repository.utils

object TestingUtils
