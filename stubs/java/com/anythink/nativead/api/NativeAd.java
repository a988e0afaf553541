// Stand-in for the TopOn ad SDK's native ad (com.anythink): renders as a plain grey "Ad" placeholder
// and reports its impression.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private ATNativeEventListener listener;

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        ATNativeAdView adView = new ATNativeAdView(view.getContext());
        TextView placeholder = new TextView(view.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight((int) (80 * view.getResources().getDisplayMetrics().density));
        adView.addView(placeholder);
        view.removeAllViews();
        view.addView(adView);
        if (listener != null) {
            listener.onAdImpressed(adView, new ATAdInfo());
        }
    }
}
