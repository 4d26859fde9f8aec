package app.ads;

/**
 * interface to notify callers when an interstitial ad is closed or skipped
 */
public interface InterstitialCallback {

    void onAdClosed();
    /**
     * Called whenever no ad is shown, so the caller can continue at once.
     */
    void onAdSkipped();
}
