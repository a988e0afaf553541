// Stand-in for an ad-SDK internal: the SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzcep {
    public static final Executor zza = Runnable::run;
}
