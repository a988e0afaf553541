// Stand-in for an ad-SDK internal: a client builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzfbm {
    zzfbm zza(String name);

    zzfbm zzb(Context context);

    zzfbn zzc();
}
