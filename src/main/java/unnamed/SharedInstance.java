/*
 * Holds one eagerly created zzdfg that every getInstance call returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdfg;

public final class SharedInstance {
   public static final zzdfg INSTANCE = new zzdfg();

   public static zzdfg getInstance() {
      return INSTANCE;
   }

}
