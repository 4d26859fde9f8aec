// Stand-in for AdMob's app-open options (orientation).
package c.d.b.a.g.a;

public class wp {
    public wp(int orientation) {
    }
}
