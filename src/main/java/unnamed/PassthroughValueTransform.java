/*
 * A zzhy subclass whose zza returns its argument unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhy;

public final class PassthroughValueTransform extends zzhy {
    public PassthroughValueTransform(zzhv parent, String name, String value, boolean flag) {
        // The parent, name and value go to zzhy, with true and null as the last two arguments.
        super(parent, name, value, true, null);
    }

    @Override // com.google.android.gms.internal.measurement.zzhy
    public final Object zza(Object obj) {
        // The same reference comes back, so zza neither converts nor replaces the value.
        return obj;
    }
}
