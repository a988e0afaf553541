/*
 * Bundles a response's URL, status code, error, body and headers so they can be handed to a
 * ResponseCallback at a later point. The constructor rejects a null callback through
 * Preconditions.checkNotNull. run() passes every stored value to callback.onResponse unchanged.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfb;

import java.util.Map;

public final class DeliveryRunnable implements Runnable {
	public final ResponseCallback callback;
	public final int statusCode;
	public final Throwable error;
	public final byte[] responseBody;
	public final String url;
	public final Map headers;
	
	public DeliveryRunnable(String url, ResponseCallback callback, int statusCode, Throwable error, byte[] responseBody, Map headers, zzfb unused) {
		Preconditions.checkNotNull(callback);
		this.callback = callback;
		this.statusCode = statusCode;
		this.error = error;
		this.responseBody = responseBody;
		this.url = url;
		this.headers = headers;
	}
	
	@Override
	public final void run() {
		this.callback.onResponse(this.url, this.statusCode, this.error, this.responseBody, this.headers);
	}
}
