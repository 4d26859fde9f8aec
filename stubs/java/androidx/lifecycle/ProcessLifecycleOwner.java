// Stand-in for the lifecycle library's ProcessLifecycleOwner: tells its observers when the app comes to
// the foreground, i.e. an activity starts while none is started. Robolectric installs no start-up content
// provider, so the registry finds the process's application itself and starts afresh for each new one.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();
    private int started;

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    // Registered when the application adds its first observer, so the application's own callbacks,
    // registered before, hear each start first.
    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                if (observer instanceof DefaultLifecycleObserver) {
                    ((DefaultLifecycleObserver) observer).onStart(this);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Unlike the lifecycle library, which sends ON_STOP after the last activity stops, no
        // observer hears a stop here.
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

    private class Registry extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();
        private Application application;

        @Override
        public void addObserver(LifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(ProcessLifecycleOwner.this);
            }
            // Unlike the lifecycle library, which brings a new observer up to the current state at
            // once, here it hears only the next start.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }
}
