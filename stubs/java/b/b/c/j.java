// Stand-in for AppCompatActivity under its obfuscated name; field h stands for the Back dispatcher.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
    public final a_2 h = new a_2();

    public class a_2 {
        /** The default Back, whatever the activity's own onBackPressed does. */
        public void a() {
            j.super.onBackPressed();
        }
    }
}
