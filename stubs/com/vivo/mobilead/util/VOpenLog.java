/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the SDK's debug log,
 * written to android.util.Log while enabled.
 */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String msg) {
        if (enableLog) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enableLog) Log.e(tag, msg);
    }
}
