/*
 * Holds one eagerly created zzdkr instance, exposed through the static field and getInstance().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public final class AdsSingletonHolder
{
    public static final zzdkr instance = new zzdkr();
    
    public static zzdkr getInstance() {
        return AdsSingletonHolder.instance;
    }
}
