/*
 * Static wrapper around StatService. Every method does nothing while the shared enabled flag is
 * false. BaseActivity calls pauseStatistics and resumeStatistics from its own onPause and
 * onResume. recordEvent is called by the banner listeners with a count of 1.
 */
package cn.torvovio.framework.statistics;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;

public class StatisticsHelper {

    private static String defaultChannel = "default";

    public static boolean enabled = true;

    public static void pauseStatistics(Activity activity) {
       if (enabled) StatService.onPause(activity);
    }

    /**
     * Sets the app key, the given channel, send timing, the send strategy and the session timeout
     * in one place.
     */
    public static void initStatistics(Context context, String channel) {
        if (enabled) {
            StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
            StatService.setAppChannel(channel);
            StatService.setLogSenderDelayed(30);
            StatService.setOn(context, 1);
            StatService.setSendLogStrategy(context,
                    SendStrategyEnum.APP_START, 30, false);
            StatService.setSessionTimeOut(30);
        }
    }

    /**
     * acc is passed to StatService.onEvent unchanged as the event's count.
     */
    public static void recordEvent(Context context, String eventId,
                                   String label, int acc) {
        if (enabled) StatService.onEvent(context, eventId, label, acc);
    }

    public static void resumeStatistics(Activity activity) {
        if (enabled) StatService.onResume(activity);
    }
}
