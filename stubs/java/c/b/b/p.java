// Stand-in for Volley's RequestQueue (obfuscated name): hands on to com.android.volley's.
package c.b.b;

import com.android.volley.RequestQueue;

import c.b.b.x.b_2;
import c.b.b.x.d_2;

public class p extends RequestQueue {
    public p(d_2 cache, b_2 network) {
        super(cache, network);
    }

    public void c() {
        start();
    }

    public void a(o request) {
        add(request.b());
    }
}
