// Stand-in for AdMob's full-screen content callback: a() dismissed, b(a_2) failed to show, c() shown.
package c.d.b.a.a;

public abstract class l {
    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();
}
