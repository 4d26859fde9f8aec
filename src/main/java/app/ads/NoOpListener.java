package app.ads;

import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

/**
 * Ignores every result it receives and does not keep the manager argument.
 */
public class NoOpListener implements c_2  {
    public NoOpListener(AdManager manager) {
    }

    @Override
    public void a(b_2 result) {

    }
}
