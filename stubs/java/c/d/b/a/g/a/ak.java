// Stand-in for AdMob's app-open load callback wrapper.
package c.d.b.a.g.a;

import c.d.b.a.a.u.a_2;

public class ak {
    final a_2.a_3 a;

    public ak(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
