// Stand-in for AdMob's request parceler: the placeholder loaders take the request as it is.
package c.d.b.a.g.a;

import android.content.Context;

public class pp {
    public static final pp a = new pp();

    public dt a(Context context, dt request) {
        return request;
    }
}
