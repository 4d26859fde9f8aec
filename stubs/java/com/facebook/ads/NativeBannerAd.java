// Stand-in for the Audience Network SDK's NativeBannerAd: a load answers on the main thread through the
// listener with this plain placeholder ad; nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {
    /**
     * The context and placement id are unused here; the Audience Network SDK requests an ad for
     * that placement.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(final LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.listener.onAdLoaded(NativeBannerAd.this);
            }
        });
    }

    // The placeholder keeps no view registrations.
    public void unregisterView() {
    }

    public static class LoadConfig {
        NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
