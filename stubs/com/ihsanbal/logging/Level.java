// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging): the log detail level.
package com.ihsanbal.logging;

/** BASIC: one line per request (method, url) and one per response (code, message, url, time). */
public enum Level {
    BASIC
}
