/*
 * Immutable holder grouping two Vector3 values with a SphericalCircle, each stored as passed
 * without checks.
 */
package app.ui;

public class KeyTriple {
    public final Vector3 first;

    public final Vector3 second;

    public final SphericalCircle third;

    public KeyTriple(Vector3 first, Vector3 second, SphericalCircle third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
