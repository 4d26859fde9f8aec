// Stand-in for Volley's Request (obfuscated name): hands on to a com.android.volley Request. The
// public field m is the retry policy; it is read each time Volley asks for timeout or retry, as the
// real field is, so setting it after the request was queued still takes effect.
package c.b.b;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public abstract class o {
    public f m;
    private final RetryPolicy defaultPolicy = new DefaultRetryPolicy();

    /** The Volley request that does the work; p.a(o) queues it. */
    public abstract Request<?> b();

    /** A policy that hands on to m, or to Volley's default while m is unset. */
    protected final RetryPolicy policy() {
        return new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return current().getCurrentTimeout();
            }

            @Override
            public int getCurrentRetryCount() {
                return current().getCurrentRetryCount();
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                current().retry(error);
            }
        };
    }

    private RetryPolicy current() {
        return m != null ? m : defaultPolicy;
    }
}
