// Stand-in for AndroidX AppCompat's AppCompatActivity: the framework Activity is the whole base here.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
