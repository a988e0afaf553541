/*
 * Collects a name and a Context through chained zza and zzb calls, then builds a ClientComponent
 * in zzc. Both setters reject null right away, and zzc checks that each value was set, so zzc must
 * come after both setters.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcnj;
import com.google.android.gms.internal.ads.zzfbm;
import com.google.android.gms.internal.ads.zzfbn;
import com.google.android.gms.internal.ads.zzhhl;

import java.util.Objects;

// Builder for the client component
public final class ClientBuilder implements zzfbm {
    public final AdsComponent module;
    public String name;
    public Context context;

    /**
     * The zzcnj argument is not stored.
     */
    public ClientBuilder(AdsComponent module, zzcnj card) {
        this.module = module;
    }

    @Override
    public final zzfbm zza(String name) {
        Objects.requireNonNull(name);
        this.name = name;
        return this;
    }

    @Override
    public final zzfbm zzb(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    @Override
    public final zzfbn zzc() {
        zzhhl.zzc(context, Context.class);
        zzhhl.zzc(name, String.class);
        return new ClientComponent(module, context, name, null);
    }
}
