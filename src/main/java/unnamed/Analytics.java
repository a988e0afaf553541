package unnamed;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import org.json.JSONObject;

/**
 * Reports analytics events. There is no analytics backend here: each event goes to the log under
 * its channel.
 */
public class Analytics extends AnalyticsChannel {
    /**
     * The install id, set when the app starts; request and task ids are built from it.
     */
    public static String idPrefix = "";

    public static void logEvent(Context context, String name, String value, String channel) {
        LogUtil.debug(channel, name + ": " + value);
    }

    public static void logEvent(String name, JSONObject params, String channel) {
        LogUtil.debug(channel, name + ": " + params);
    }

    public static void logAdEvent(Activity activity, String event, String source, String taskId, ATAdInfo adInfo, String network) {
        LogUtil.debug(adType, event + ": " + source + " " + taskId + " " + network);
    }

    public static void logAdError(Activity activity, String event, String source, String taskId, ATAdInfo adInfo, String network, String error) {
        LogUtil.debug(adType, event + ": " + source + " " + taskId + " " + network + " " + error);
    }

    public static void logRewardedShow(Activity activity, String source) {
        LogUtil.debug(adType, "AD_Show_Rewarded: " + source);
    }
}
