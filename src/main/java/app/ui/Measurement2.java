/*
 * An immutable holder of two ints and a double weight; the four-argument constructor ignores its
 * marker and delegates to the three-argument one.
 */
package app.ui;

public class Measurement2 {
    public final int first;

    public final int second;

    public final double weight;

    public Measurement2(int first, int second, double weight) {
        this.first = first;
        this.second = second;
        this.weight = weight;
    }

    public Measurement2(int first, int second, double weight, ConstructorMarker marker) {
        this(first, second, weight);
    }
}
