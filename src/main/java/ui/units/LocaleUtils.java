/*
 * Returns true only when the system locale's language code is "ar", whatever the region.
 */
package ui.units;

import android.content.res.Resources;

public class LocaleUtils {
    public static boolean isArabic() {
        if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("ar")) {
            return true;
        }
        else {
            return false;
        }
    }
}
