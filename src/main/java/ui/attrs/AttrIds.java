/*
 * Holds two fixed arrays of attribute resource ids, with five and six entries.
 */
package ui.attrs;

public final class AttrIds {
    // attribute resource ids
    public static final int[] firstIds = {
            2130903123, 2130903124, 2130903125, 2130903126, 2130903127
    };

    public static final int[] secondIds = {
            2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285
    };
}
