// Stand-in for AdMob's client registry; f.b is the ad client.
package c.d.b.a.g.a;

public class rq {
    public static final rq f = new rq();
    public final pq b = new pq();
}
