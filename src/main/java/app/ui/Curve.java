/*
 * Declares an integer-coded dispatch call, two integer configuration methods and a double reading.
 */
package app.ui;

public interface Curve {
    Object dispatchOp(int i, Object... args);

    void configure(int a, int b, int c, int d, int e, int f);

    void adjust(int a, int b, double r);

    double getValue();
}
