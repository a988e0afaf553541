/*
 * Keeps one zzcqd created when the class loads and returns that same instance on every getInstance
 * call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcqd;

public final class SharedInstanceHolder {
    public static final zzcqd instance = new zzcqd();

    public static zzcqd getInstance() {
        return instance;
    }
}
