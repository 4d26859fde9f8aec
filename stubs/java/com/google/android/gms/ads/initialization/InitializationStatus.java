// Stand-in for AdMob's InitializationStatus: the placeholder SDK is always ready.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
