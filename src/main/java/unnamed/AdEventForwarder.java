/*
 * Forwards the two zzl callbacks: zzbp calls zzb() and zzbq calls zzc() on the object that
 * zzdtk.zzb returns for the owner.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.internal.ads.zzdtk;

public final class AdEventForwarder implements zzl {
   public final zzdtk owner;

   public AdEventForwarder(zzdtk owner) {
      this.owner = owner;
   }

   public final void zzbp() {
      zzdtk.zzb(this.owner).zzb();
   }

   public final void zzbq() {
      zzdtk.zzb(this.owner).zzc();
   }
}
