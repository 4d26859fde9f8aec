// Stand-in for AdMob's AdError: an ad error with its message.
package com.google.android.gms.ads;

public class AdError {
    private String message;

    public String getMessage() {
        // Always null here, since nothing sets it; AdMob's errors carry a message.
        return message;
    }
}
