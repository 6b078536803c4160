/*
 * Callback interface for visiting indexed double values between start and end calls.
 */
package app.ui;

public interface ValueVisitor {
    void start(int size, int from, int to);

    double visit(int index, double value);

    double end();

    Object dispatch(int id, Object... args);
}
