/*
 * Callback contract with start, per-element visit and end methods, plus a generic invoke.
 */
package app.ui;

public interface DataVisitor {

    void visit(int element, double intensity);

    void start(int count, int totalWidthBit, int format);

    double end();

    Object invoke(int op, Object... args);

}
