// Stand-in for AdMob's initialisation-complete listener.
package c.d.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
