// Stand-in for AdMob's native ad: a plain placeholder whose headline is "Ad"; nothing was fetched.
package c.d.b.a.a.c0;

public class b_2 {
    public String getHeadline() {
        return "Ad";
    }

    // Destroys the ad; the placeholder holds nothing to release.
    public void a() {
    }
}
