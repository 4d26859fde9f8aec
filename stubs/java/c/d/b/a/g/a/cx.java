// Stand-in for AdMob's native ad options: the placeholder ad needs none of them.
package c.d.b.a.g.a;

public class cx {
    public cx(int version, boolean a, int b, boolean c, int d, Object videoOptions, boolean e, int f) {
    }
}
