/*
 * Runs the callback that zzcfp.zzi returns for the stored owner, passing it the two stored strings
 * in order; if zzi returns null for that owner, nothing happens.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfp;

public final class CallbackRunnable implements Runnable {
    public final zzcfp owner;
    public final String first;
    public final String second;

    public CallbackRunnable(zzcfp owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (zzcfp.zzi(this.owner) != null) {
            zzcfp.zzi(this.owner).zzb(this.first, this.second);
        }
    }
}
