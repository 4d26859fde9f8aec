/*
 * Declares the callback type that signals that an app-open ad show has finished.
 */
package app.ui;

/**
 * Holds the listener type that hears when an app-open ad show is over (closed, failed or skipped).
 */
public interface AppOpenAdHost {
    interface ShowCompleteListener {
        void onShowComplete();
    }
}
