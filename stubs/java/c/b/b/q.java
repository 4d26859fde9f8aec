// Stand-in for Volley's Response (obfuscated name): its listener interfaces.
package c.b.b;

public class q {
    /** Response.Listener: gets the parsed answer. */
    public interface b_2 {
        void a(Object response);
    }

    /** Response.ErrorListener: gets the failure. */
    public interface a_2 {
        void a(u error);
    }
}
