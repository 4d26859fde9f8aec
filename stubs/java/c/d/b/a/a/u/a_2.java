// Stand-in for AdMob's app-open ad: a plain placeholder; showing it on an activity reports shown, then
// dismissed, on the main thread through its full-screen callback.
package c.d.b.a.a.u;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.l;
import c.d.b.a.a.m;

public class a_2 {
    private l callback;

    public void setFullScreenContentCallback(l callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final l shown = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.c();
                shown.a();
            }
        });
    }

    // The load callback: a(m) failed, b(Object) loaded with the ad.
    public abstract static class a_3 {
        public abstract void a(m loadAdError);

        public abstract void b(Object ad);
    }
}
