// Stand-in for the ad SDK's banner AdView.
package com.google.android.gms.ads;

public class AdView {
}
