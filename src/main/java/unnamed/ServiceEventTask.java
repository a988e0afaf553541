/*
 * Captures a zzd service, a name and a timestamp, and on run passes them to zzd.zzb. Nothing else
 * happens, so when it runs depends on whoever executes it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzd;

public final class ServiceEventTask implements Runnable {
  public final zzd service;

  public final String name;

  public final long timestamp;

  public ServiceEventTask(zzd service, String id, long elapsedRealtime) {
    this.service = service;
    name = id;
    timestamp = elapsedRealtime;
  }

  @Override
  public final void run() {
    zzd.zzb(service, name, timestamp);
  }
}
