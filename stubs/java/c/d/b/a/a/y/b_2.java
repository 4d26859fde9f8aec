// Stand-in for AdMob's initialisation status: the placeholder SDK is always ready.
package c.d.b.a.a.y;

public class b_2 {
}
