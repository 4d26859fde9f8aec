/*
 * Pairs each speed unit with a display suffix and a multiplier. Both factors convert metres per
 * second, so 10 m/s gives 36 km/h.
 */
package ui.units;

public enum SpeedUnit {
    KILOMETERS(" km/h", 3.6),
    MILES(" mph", 2.236936292054402);

    public String suffix;
    public double factor;
    SpeedUnit(String suffix, double factor) {
        this.suffix = suffix;
        this.factor = factor;
    }
}
