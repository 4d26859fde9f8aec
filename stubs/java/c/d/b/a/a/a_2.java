// Stand-in for AdMob's ad error; field b is its message.
package c.d.b.a.a;

public class a_2 {
    public String b;
}
