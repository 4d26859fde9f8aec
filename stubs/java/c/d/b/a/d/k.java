// Stand-in for the Play services precondition helper.
package c.d.b.a.d;

public class k {
    public static <T> T f(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
