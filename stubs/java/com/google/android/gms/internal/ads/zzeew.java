// Stand-in for an ad-SDK internal: the owner of a parcel callback.
package com.google.android.gms.internal.ads;

public class zzeew {
}
