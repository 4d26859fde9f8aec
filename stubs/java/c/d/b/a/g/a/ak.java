// Stand-in for AdMob's app-open load callback wrapper.
package c.d.b.a.g.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ak {
    final AppOpenAd.AppOpenAdLoadCallback a;

    public ak(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
    }
}
