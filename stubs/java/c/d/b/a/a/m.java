// Stand-in for AdMob's load error; field b (from a_2) is its message.
package c.d.b.a.a;

public class m extends a_2 {
}
