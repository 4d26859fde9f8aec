// Stand-in for AdMob's empty fallback loader: it loads nothing.
package c.d.b.a.g.a;

public class qt extends ir {
    public qt(rt builder) {
    }

    @Override
    public void K1(dt request) {
    }
}
