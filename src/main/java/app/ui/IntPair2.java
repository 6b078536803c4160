/*
 * Immutable holder for two int values, set once in the constructor.
 */
package app.ui;

public class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
