// Stand-in for the lifecycle library's observer type: hears when the app comes to the foreground.
package b.p;

public interface j {
    void onStart();
}
