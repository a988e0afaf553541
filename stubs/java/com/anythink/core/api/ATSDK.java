// Stand-in for the TopOn ad SDK's entry point (com.anythink): init records the app id; nothing is fetched.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /** The app id of the last init, null before it. */
    public static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setDebuggerConfig(Context context, String debuggerKey, ATDebuggerConfig config) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("stand-in device");
    }
}
