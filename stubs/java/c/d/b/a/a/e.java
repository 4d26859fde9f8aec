// Stand-in for AdMob's AdLoader: its request parcels (a), context (b) and loader (c_4).
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.g.a.ir;
import c.d.b.a.g.a.pp;

public class e {
    public final pp a;
    public final Context b;
    public final ir c_4;

    public e(Context context, ir loader, pp requestParcels) {
        this.a = requestParcels;
        this.b = context;
        this.c_4 = loader;
    }
}
