// Stand-in for AdMob's MobileAds initialiser: nothing to set up; reports a ready status on the main thread.
package b.r;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

public class a_2 {
    public static void j(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
