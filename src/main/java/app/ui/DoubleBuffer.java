/*
 * Declares an indexed store of primitive doubles with bulk add, clear, array export and opcode
 * dispatch.
 */
package app.ui;

public interface DoubleBuffer {
    void add(double value);

    void addAll(double[] values);

    double append(double value);

    void clear();

    double get(int index);

    int size();

    double[] toArray();

    void set(int i, double value);

    Object dispatch(int i, Object... objArr);
}
