// Stand-in for an ad-SDK internal: a target told true or false.
package com.google.android.gms.internal.ads;

public interface CxpTarget {
    void zzn(boolean value);
}
