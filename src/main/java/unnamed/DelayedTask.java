/*
 * BaseTask subclass tied to a zzkb; when it is delayed, it logs through service.zzs that tasks
 * have been queued for a long time.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkb;

public final class DelayedTask extends BaseTask {
	public final zzkb service;
	
	public DelayedTask(zzkb service, TaskOwner taskOwner) {
		super(taskOwner);
		this.service = service;
	}
	
	@Override
	public final void onDelayed() {
		this.service.zzs.zzaz().zzk().zza("Tasks have been queued for a long time");
	}
}
