// Stand-in for AndroidX data binding's DataBindingComponent under its obfuscated name.
package b.l;

public interface c_2 {
}
