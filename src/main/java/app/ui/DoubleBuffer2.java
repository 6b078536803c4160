/*
 * Declares a buffer of double values that adds push, pop, bulk push, copying, counting and
 * clearing to DoubleArrayOps.
 */
package app.ui;

public interface DoubleBuffer2 extends DoubleArrayOps {

    void clear();

    DoubleBuffer2 copy();

    void pushAll(double[] values);

    void push(double value);

    long count();

    void copyTo(double[] buffer, int offset, int length);

    double pop();

}
