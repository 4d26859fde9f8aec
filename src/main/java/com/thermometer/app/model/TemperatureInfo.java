/*
 * Holds one indoor reading as two display strings, set and read through public fields.
 */
package com.thermometer.app.model;

/**
 * One indoor reading as shown: the number text and the unit suffix.
 */
public class TemperatureInfo {
    public String displayValue;
    public String unitSuffix;
}
