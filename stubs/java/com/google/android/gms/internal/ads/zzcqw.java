// Stand-in for an ad-SDK internal: a handler of a JSON signal.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzcqw {
    void zza(JSONObject json);
}
