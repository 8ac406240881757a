// Stand-in for Baidu's statistics SDK, which can't be had here: it sends nothing and logs what it
// is told under the tag StatService.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "StatService";

    public static void setAppKey(String appKey) {
        Log.i(TAG, "setAppKey " + appKey);
    }

    public static void setAppChannel(String channel) {
        Log.i(TAG, "setAppChannel " + channel);
    }

    public static void setLogSenderDelayed(int seconds) {
        Log.i(TAG, "setLogSenderDelayed " + seconds);
    }

    public static void setOn(Context context, int flags) {
        Log.i(TAG, "setOn " + flags);
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean wifiOnly) {
        Log.i(TAG, "setSendLogStrategy " + strategy + " " + interval + " " + wifiOnly);
    }

    public static void setSessionTimeOut(int seconds) {
        Log.i(TAG, "setSessionTimeOut " + seconds);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId, String label, int acc) {
        Log.i(TAG, "onEvent " + eventId + " " + label + " " + acc);
    }
}
