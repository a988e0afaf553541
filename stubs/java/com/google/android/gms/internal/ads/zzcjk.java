// Stand-in for an ad-SDK internal: an object that can be destroyed.
package com.google.android.gms.internal.ads;

public interface zzcjk {
    void destroy();
}
