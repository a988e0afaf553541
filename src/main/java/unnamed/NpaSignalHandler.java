/*
 * Maps a JSON signal to a value and a timestamp for listener.zzb. The value is -1 when npa_reset
 * is true, otherwise 1 or 0 from npa. Absent keys read as false, and an absent timestamp reads as
 * 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbx;
import com.google.android.gms.internal.ads.zzcqw;

import org.json.JSONObject;

public final class NpaSignalHandler implements zzcqw {
	public final zzcbx listener;
	
	public NpaSignalHandler(zzcbx listener) {
		this.listener = listener;
	}
	
	@Override
	public final void zza(JSONObject json) {
		long timestamp = json.optLong("timestamp");
		int value;
		if (json.optBoolean("npa_reset")) {
			value = -1;
		} else {
			boolean npa = json.optBoolean("npa");
			value = 0;
			if (npa) {
				value = 1;
			}
		}
		
		this.listener.zzb(value, timestamp);
	}
}
