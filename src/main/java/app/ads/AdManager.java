/*
 * Declares a static instance slot; the constructor ignores its context.
 */
package app.ads;

import android.content.Context;

public class AdManager {
    public static AdManager instance;
    public AdManager(Context context){
    }
}
