/*
 * Future callback that forwards the outcome to the remote zzbyx client. A failure is converted by
 * zzbb.zzb and sent through zze, and a ParcelFileDescriptor result goes through zzf. A
 * RemoteException from either call is logged and never rethrown.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzeew;
import com.google.android.gms.internal.ads.zzgej;

public final class ParcelCallback implements zzgej {
    public final zzbyx client;

    /**
     * The zzeew argument is not kept; only the client is used.
     */
    public ParcelCallback(zzeew zzeew, zzbyx zzbyx) {
        client = zzbyx;
    }

    @Override
    public final void zza(Throwable error) {
        try {
            client.zze(zzbb.zzb(error));
        } catch (RemoteException e) {
            zze.zzb("Ad service can't call client", e);
        }
    }

    @Override
    public final void zzb(Object result) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) result;
        try {
            client.zzf(parcelFileDescriptor);
        } catch (RemoteException e) {
            zze.zzb("Ad service can't call client", e);
        }
    }
}
