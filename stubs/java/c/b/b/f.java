// Stand-in for Volley's DefaultRetryPolicy (obfuscated name): hands on to com.android.volley's.
package c.b.b;

import com.android.volley.DefaultRetryPolicy;

public class f extends DefaultRetryPolicy {
    public f(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
