// Stand-in for Volley's HurlStack (obfuscated name): hands on to com.android.volley's.
package c.b.b.x;

import com.android.volley.toolbox.HurlStack;

public class f extends HurlStack {
}
