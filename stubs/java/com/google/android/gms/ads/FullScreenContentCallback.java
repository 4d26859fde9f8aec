// Stand-in for AdMob's FullScreenContentCallback: hears a full-screen ad shown, dismissed or failing to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Abstract here, though AdMob gives all three empty default bodies.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}
