// Stand-in for AdMob's AdLoader: its request parceler, context and the loader that loads.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.g.a.ir;
import c.d.b.a.g.a.pp;

public class AdLoader {
    public final pp requestParcels;
    public final Context context;
    public final ir loader;

    public AdLoader(Context context, ir loader, pp requestParcels) {
        this.requestParcels = requestParcels;
        this.context = context;
        this.loader = loader;
    }
}
