// Stand-in for AdMob's LoadAdError: the error of a failed load, with its message from AdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
