// Stand-in for the lifecycle library's process lifecycle owner: tells its observers when the app comes to
// the foreground, i.e. an activity starts while none is started. Robolectric installs no start-up content
// provider, so the registry finds the process's application itself and starts afresh for each new one.
package b.p;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class t implements Application.ActivityLifecycleCallbacks {
    public static final t k = new t();
    public final Registry h = new Registry();
    private int started;

    // Registered when the application adds its first observer, so the application's own callbacks,
    // registered before, hear each start first.
    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (j observer : new ArrayList<>(h.observers)) {
                observer.onStart();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public class Registry {
        final List<j> observers = new ArrayList<>();
        private Application application;

        public void a(j observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(t.this);
            }
            observers.add(observer);
        }
    }
}
