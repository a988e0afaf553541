/*
 * App-open ad load callback that reports back to the owning zzdzx, tagged with the request id. A
 * failure is turned into a string by zzdzx.zzc and passed to zzdzx.zzd, while a loaded ad goes to
 * owner.zzg together with the ad unit id.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzdzx;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final String adUnitId;
   public final String requestId;
   public final zzdzx owner;

   public AppOpenLoadCallback(zzdzx zzdzx, String adUnitId, String requestId) {
      this.adUnitId = adUnitId;
      this.requestId = requestId;
      this.owner = zzdzx;
   }

   public final void onAdFailedToLoad(LoadAdError adError) {
      String reason = zzdzx.zzc(adError);
      zzdzx.zzd(this.owner, reason, this.requestId);
   }

   public final void onAdLoaded(AppOpenAd appOpenAd) {
      String requestId = this.requestId;
      this.owner.zzg(this.adUnitId, appOpenAd, requestId);
   }
}
