// Stand-in for Volley's VolleyError (obfuscated name): carries the com.android.volley error it wraps.
package c.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
