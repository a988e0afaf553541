/*
 * Runnable that passes the stored event and metadata to service.zzb, then hands the event zzb
 * returns, with the same metadata, to service.zzv, so zzv sees zzb's result instead of the
 * original event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzav;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzp;

public final class EventDispatchTask implements Runnable {
   public final zzha service;
   public final zzav event;
   public final zzp metadata;

   public EventDispatchTask(zzha service, zzav event, zzp metadata) {
      this.service = service;
      this.event = event;
      this.metadata = metadata;
   }

   public final void run() {
      zzav effectiveEvent = this.service.zzb(this.event, this.metadata);
      this.service.zzv(effectiveEvent, this.metadata);
   }
}
