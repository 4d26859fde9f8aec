// Stand-in for AdMob's remote call that makes a native ad loader builder.
package c.d.b.a.g.a;

import android.content.Context;

public class kq {
    public kq(pq client, Context context, String adUnitId, j50 adapterCreator) {
    }

    public ir d(Context context, boolean remoteOnly) {
        return new ir();
    }
}
