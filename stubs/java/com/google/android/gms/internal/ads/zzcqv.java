// Stand-in for an ad-SDK internal: a handler of a map of signals.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzcqv {
    void zza(Map params);
}
