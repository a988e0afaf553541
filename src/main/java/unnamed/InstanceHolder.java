/*
 * Creates one zzdfv at class load and returns that object on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdfv;

public final class InstanceHolder {

    public static final zzdfv instance = new zzdfv();

    public static zzdfv getInstance() {
        return instance;
    }

}
