/*
 * Runs two calls on the object returned by zzha.zzc(service), first zzA, then zzE with the stored
 * event and appId.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzav;
import com.google.android.gms.measurement.internal.zzha;

public final class MeasurementRunnable implements Runnable {
    public final zzha service;
    public final zzav event;
    public final String appId;

    public MeasurementRunnable(zzha service, zzav event, String appId) {
        this.service = service;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        zzha.zzc(this.service).zzA();
        zzha.zzc(this.service).zzE(this.event, this.appId);
    }
}
