/*
 * Runnable that stores the result of a call chain on the zzin's zzs into a shared AtomicReference
 * while holding that reference's monitor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzel;
import com.google.android.gms.measurement.internal.zzin;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFetchTask implements Runnable {
   public final zzin service;
   public final AtomicReference resultRef;

   public BlockingFetchTask(zzin service, AtomicReference resultRef) {
      this.service = service;
      this.resultRef = resultRef;
   }

   public final void run() {
      synchronized (this.resultRef) {
         try {
            this.resultRef.set(service.zzs.zzf().zzi(service.zzs.zzh().zzl(), zzel.zzL));
         } finally {
            // Because notify sits in finally, one thread waiting on resultRef is woken even if the
            // call throws.
            this.resultRef.notify();
         }
      }
   }
}
