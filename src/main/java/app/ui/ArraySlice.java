package app.ui;

import java.io.Serializable;

/**
 * This class provides helper methods to extract a partial view from an
 * array or to copy values from an array into another.
 */
public class ArraySlice implements Serializable {

    /**
     * Version number of this class.
     */
    public static final long SERIAL_VERSION = 20110925L;

    /**
     * Starting index.
     */
    public final int start;

    /**
     * Number of elements.
     */
    public final int length;

    /**
     * Create an array slice.
     * @param start starting index (inclusive) in the original array
     * @param length number of elements
     */
    public ArraySlice(final int start, final int length) {
        this.start = start;
        this.length = length;
    }

    /**
     * Extract a slice from an array.
     * @param source source array
     * @param destination destination array (its length should be equal
     * to the slice length)
     */
    public void extract(final double[] source, final double[] destination) {
        if (destination.length != length) {
            throw new DimensionMismatchException(destination.length, length);
        }
        System.arraycopy(source, start, destination, 0, length);
    }

    /**
     * Replace a slice of an array.
     * @param source source array (its length should be equal
     * to the slice length)
     * @param destination destination array
     */
    public void place(final double[] source, final double[] destination) {
        if (source.length != length) {
            throw new DimensionMismatchException(source.length, length);
        }
        System.arraycopy(source, 0, destination, start, length);
    }

}
