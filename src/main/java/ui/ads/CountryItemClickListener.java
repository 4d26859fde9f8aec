/*
 * Handles a pick in the language list. The item's position indexes codes, so codes must be in the
 * same order as the list. The code is saved under "Lang" and the dialog closes. The locale then
 * becomes the default and is written into both the application's and the activity's resources
 * before the activity is recreated.
 */
package ui.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.pelvodor.skytechzone.ui.SettingActivity;

import java.util.Locale;

/**
 * Stores the picked language code as "Lang", which SplashActivity applies at every start, and
 * applies it now the same way, so this screen and the ones opened after it show in it.
 */
public class CountryItemClickListener implements AdapterView.OnItemClickListener {

    public final SettingActivity activity;
    public final String[] codes;

    public CountryItemClickListener(SettingActivity activity, String[] codes) {
        this.activity = activity;
        this.codes = codes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).edit()
                .putString("Lang", codes[position]).apply();
        activity.dialog.dismiss();
        // The code is taken as a language with no country; for example "fr" gives French.
        Locale locale = new Locale(codes[position]);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        Resources appResources = activity.getApplicationContext().getResources();
        // Updating both resource objects makes strings looked up through the application context
        // agree with those looked up through this activity.
        appResources.updateConfiguration(config, appResources.getDisplayMetrics());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // recreate rebuilds the screen, so its views are inflated again with the new strings.
        activity.recreate();
    }
}
