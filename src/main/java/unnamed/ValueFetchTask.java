/*
 * Fetches one value on the running thread and hands it to a waiting thread through a shared
 * AtomicReference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzel;
import com.google.android.gms.measurement.internal.zzin;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {

    public final zzin measurementHost;
    public final AtomicReference resultHolder;

    public ValueFetchTask(zzin measurementHost, AtomicReference resultHolder) {
        this.measurementHost = measurementHost;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        // Holding the holder's lock is required for notify; notify sits in finally so a waiter
        // wakes even if the fetch throws.
        synchronized (this.resultHolder) {
            try {
                this.resultHolder.set(this.measurementHost.zzs.zzf().zze(this.measurementHost.zzs.zzh().zzl(), zzel.zzM));
            } finally {
                this.resultHolder.notify();
            }
        }
    }
}
