// Stand-in for AdMob's remote ad client.
package c.d.b.a.g.a;

public class pq {
}
