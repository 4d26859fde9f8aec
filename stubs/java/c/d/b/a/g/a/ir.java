// Stand-in for AdMob's native ad loader builder; b() builds it into the loader itself, whose K1 answers
// on the main thread through the native-ad listener with a plain placeholder native ad.
package c.d.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class ir {
    private n80 listener;

    public void z0(n80 listener) throws RemoteException {
        this.listener = listener;
    }

    public void m1(cx options) throws RemoteException {
    }

    // A placeholder load never fails, so the ad listener is not kept.
    public void Z2(hp adListener) throws RemoteException {
    }

    public ir b() throws RemoteException {
        return this;
    }

    public void K1(dt request) throws RemoteException {
        final n80 loaded = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded.a.onNativeAdLoaded(new NativeAd());
            }
        });
    }
}
