// Stand-in for AdMob's mediation adapter creator: the placeholder ads use no adapters.
package c.d.b.a.g.a;

public class j50 {
}
