package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcnj;
import com.google.android.gms.internal.ads.zzfbn;

/**
 * What ClientBuilder.zzc builds: the module, context and name set on the builder.
 */
public final class ClientComponent implements zzfbn {
    public final AdsComponent module;
    public final Context context;
    public final String name;

    /**
     * The zzcnj argument is not stored; ClientBuilder passes null.
     */
    public ClientComponent(AdsComponent module, Context context, String name, zzcnj unused) {
        this.module = module;
        this.context = context;
        this.name = name;
    }
}
