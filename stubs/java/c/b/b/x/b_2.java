// Stand-in for Volley's BasicNetwork (obfuscated name): hands on to com.android.volley's.
package c.b.b.x;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(f stack) {
        super(stack);
    }
}
