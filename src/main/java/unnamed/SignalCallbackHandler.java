/*
 * Handler that ignores its params map. Only when the boolean setting zzbgc.zzjU is true does it
 * call delegate.zza(true) and pass the result, wrapped by zzgee.zzu, to zzgen.zzf with
 * Throwable.class, zzcrd.zza and zzcep.zza.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzcep;
import com.google.android.gms.internal.ads.zzcqv;
import com.google.android.gms.internal.ads.zzcrd;
import com.google.android.gms.internal.ads.zzeil;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgen;

import java.util.Map;

public final class SignalCallbackHandler implements zzcqv {
   public final zzeil delegate;

   public SignalCallbackHandler(zzeil delegate) {
      this.delegate = delegate;
   }

   public final void zza(Map params) {
      if ((Boolean) zzba.zzc().zza(zzbgc.zzjU)) {
         zzgen.zzf(zzgee.zzu(this.delegate.zza(true)), Throwable.class, zzcrd.zza, zzcep.zza);
      }
   }
}
