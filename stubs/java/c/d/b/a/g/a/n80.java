// Stand-in for AdMob's wrapper of the native-ad-loaded listener.
package c.d.b.a.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class n80 {
    final NativeAd.OnNativeAdLoadedListener a;

    public n80(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
