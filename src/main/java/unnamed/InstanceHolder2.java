/*
 * Creates one object at class load and returns that same object from every getInstance call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdln;

public final class InstanceHolder2 {
    public static final zzdln instance;

    static {
        instance = new zzdln();
    }

    public static zzdln getInstance() {
        return instance;
    }
}
