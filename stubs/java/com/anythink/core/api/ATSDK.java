// Stand-in for the TopOn ad SDK's entry point (com.anythink): init does nothing; nothing is fetched.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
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
