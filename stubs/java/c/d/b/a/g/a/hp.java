// Stand-in for AdMob's ad listener wrapper. A placeholder load never fails, so the listener hears nothing.
package c.d.b.a.g.a;

import c.d.b.a.a.m;

public class hp {
    public interface Listener {
        void onAdFailedToLoad(m loadAdError);
    }

    public hp(Listener listener) {
    }
}
