// Stand-in for the Audience Network SDK's AdSettings: test devices matter to no placeholder ad.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
