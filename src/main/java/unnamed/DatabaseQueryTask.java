/*
 * Callable that runs a lookup for one package, origin and event name on the object returned by
 * zzc(measurement).zzi().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzha;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
  public final zzha measurement;

  public final String packageName;

  public final String origin;

  public final String eventName;

  public DatabaseQueryTask(zzha measurement, String packageName, String origin, String eventName) {
    this.measurement = measurement;
    this.packageName = packageName;
    this.origin = origin;
    this.eventName = eventName;
  }

  @Override
  public final Object call() {
    // zzA runs on the same zzc(measurement) object before the query, and call returns O's result
    // unchanged.
    zzha.zzc(measurement).zzA();
    return zzha.zzc(measurement).zzi().O(packageName, origin, eventName);
  }
}
