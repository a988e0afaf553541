// Stand-in for an ad-SDK internal: the runtime's clock and state.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;

public class zzt {
    public static Clock zzB() {
        return null;
    }

    public static AdsRuntimeState zzo() {
        return null;
    }
}
