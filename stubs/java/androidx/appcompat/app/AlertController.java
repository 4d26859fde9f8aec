// Stand-in for AppCompat's AlertController (obfuscated members): only its parameter holder, which
// b.b.c.g.a_2 hands on to the framework AlertDialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: title d, message f, cancelable k, positive g/h, negative i/j. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
