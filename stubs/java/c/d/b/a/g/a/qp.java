// Stand-in for AdMob's ad size; m() is the app-open size.
package c.d.b.a.g.a;

public class qp {
    public static qp m() {
        return new qp();
    }
}
