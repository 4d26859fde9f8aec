// Stand-in for AdMob's ad listener wrapper. A placeholder load never fails, so the listener hears nothing.
package c.d.b.a.g.a;

import com.google.android.gms.ads.AdListener;

public class hp {
    public hp(AdListener listener) {
    }
}
