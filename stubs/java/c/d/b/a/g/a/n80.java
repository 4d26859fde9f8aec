// Stand-in for AdMob's wrapper of the native-ad-loaded listener.
package c.d.b.a.g.a;

import c.d.b.a.a.c0.b_2;

public class n80 {
    public interface Listener {
        void onNativeAdLoaded(b_2 nativeAd);
    }

    final Listener a;

    public n80(Listener listener) {
        this.a = listener;
    }
}
