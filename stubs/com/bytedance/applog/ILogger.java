// Stand-in for the Datarangers AppLog analytics SDK (com.bytedance.applog): logs to logcat, sends nothing.
package com.bytedance.applog;

/** Receives the SDK's own log lines (set with InitConfig.setLogger). */
public interface ILogger {

    void log(String message, Throwable throwable);
}
