// Stand-in for an ad-SDK internal: the task run after the SDK has started.
package com.google.android.gms.internal.ads;

public class zzdyf implements Runnable {
    public zzdyf(Object callback, String result) {
    }

    @Override
    public void run() {
    }
}
