// Stand-in for AdMob's ad request builder; d holds the test device ids.
package c.d.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class ct {
    public final List<String> d = new ArrayList<>();
}
