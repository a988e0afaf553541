/*
 * Runnable that, when run, calls static zzin.zzx with service, the boxed enabled flag and true.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzin;

public final class SetMeasurementEnabledRunnable implements Runnable {
	public final zzin service;
	public final Boolean enabled;
	
	public SetMeasurementEnabledRunnable(zzin service, Boolean enabled) {
		this.service = service;
		this.enabled = enabled;
	}
	
	@Override
	public final void run() {
		zzin.zzx(this.service, this.enabled, true);
	}
}
