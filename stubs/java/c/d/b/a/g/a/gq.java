// Stand-in for AdMob's remote call that makes an app-open ad manager.
package c.d.b.a.g.a;

import android.content.Context;

public class gq {
    public gq(pq client, Context context, qp adSize, String adUnitId, j50 adapterCreator) {
    }

    public mr d(Context context, boolean remoteOnly) {
        return new mr();
    }
}
