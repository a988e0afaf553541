// Stand-in for an ad-SDK internal: the reader of the SDK's flags.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

public class AdsFlagReader {
    /**
     * Every flag reads Boolean.FALSE (callers unbox it).
     */
    public Object zza(AdsFlag flag) {
        return Boolean.FALSE;
    }
}
