/*
 * Runnable that sends user property data through the service's zzh helper; when that helper is
 * null, it logs a discard message and stops.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzeo;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzp;

public final class UserPropertyTask implements Runnable {
  public final zzkb measurementService;

  public final zzp metadata;

  public final boolean flag;

  public final zzll listener;

  public UserPropertyTask(
      zzkb measurementService,
      zzp metadata,
      boolean flag,
      zzll listener) {
    this.measurementService = measurementService;
    this.metadata = metadata;
    this.flag = flag;
    this.listener = listener;
  }

  @Override
  public final void run() {
    final zzkb service = measurementService;
    zzeo helper = zzkb.zzh(service);
    // With a null helper nothing is sent, and neither zzD nor zzp is called.
    if (helper == null) {
      service.zzs
          .zzaz()
          .zzd()
          .zza("Discarding data. Failed to set user property");
      return;
    }
    // metadata must be non-null; checkNotNull throws otherwise, and this check runs only after the
    // helper check passes.
    Preconditions.checkNotNull(metadata);
    // When flag is true the listener is replaced by null, so the listener is passed only when flag
    // is false.
    measurementService.zzD(helper, flag ? null : listener, metadata);
    // zzp runs right after zzD, on the same thread.
    zzkb.zzp(measurementService);
  }
}
