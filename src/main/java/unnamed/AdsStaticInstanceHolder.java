/*
 * Holds one eagerly created zzdtz instance, exposed through the static field and getInstance().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdtz;

public final class AdsStaticInstanceHolder
{
    public static final zzdtz instance = new zzdtz();
    
    public static zzdtz getInstance() {
        return AdsStaticInstanceHolder.instance;
    }
}
