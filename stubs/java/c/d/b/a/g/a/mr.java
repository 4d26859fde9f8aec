// Stand-in for AdMob's app-open ad manager: f2 answers on the main thread through the ak callback with a
// plain placeholder app-open ad.
package c.d.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class mr {
    private ak callback;

    public void T2(wp options) throws RemoteException {
    }

    public void y3(ak callback) throws RemoteException {
        this.callback = callback;
    }

    public void f2(dt request) throws RemoteException {
        final ak loaded = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.a.onAdLoaded(new AppOpenAd());
            }
        });
    }
}
