/*
 * Pairs each temperature unit with its display suffix. It holds no conversion logic.
 */
package ui.units;

public enum  TemperatureUnit {
    CELCIUS(" °C"),
    FAHRENAYT(" °F");

    public final String suffix;
    TemperatureUnit(String suffix) {
        this.suffix = suffix;
    }
}
