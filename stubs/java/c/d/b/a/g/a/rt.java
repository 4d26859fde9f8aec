// Stand-in for AdMob's empty loader builder behind the qt fallback.
package c.d.b.a.g.a;

public class rt {
}
