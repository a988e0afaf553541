/*
 * On run(), calls zzA() on the object that zzha.zzc returns for service. It then passes eventData
 * and request to zzO when eventData.zza() is null, or to zzV otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementTaskRunnable implements Runnable {
	public final zzha service;
	public final zzll eventData;
	public final zzp request;
	
	public MeasurementTaskRunnable(zzha service, zzll eventData, zzp request) {
		this.service = service;
		this.eventData = eventData;
		this.request = request;
	}
	
	@Override
	public final void run() {
		zzha.zzc(this.service).zzA();
		if (this.eventData.zza() == null) {
			zzha.zzc(this.service).zzO(this.eventData, this.request);
		} else {
			zzha.zzc(this.service).zzV(this.eventData, this.request);
		}
		
	}
}
