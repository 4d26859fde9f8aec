// Stand-in for AdMob's ad request, built from a ct.
package c.d.b.a.g.a;

public class dt {
    public dt(ct builder) {
    }
}
