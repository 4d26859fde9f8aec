/*
 * Takes an ad manager without storing it, and does nothing when the SDK reports that
 * initialization is complete.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoOpListener implements OnInitializationCompleteListener {
    public NoOpListener(AdManager manager) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {

    }
}
