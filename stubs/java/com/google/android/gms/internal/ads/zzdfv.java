// Stand-in for an ad-SDK internal: a shared object an instance holder creates.
package com.google.android.gms.internal.ads;

public class zzdfv {
}
