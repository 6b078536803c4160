/*
 * Declares a vector whose entries are of a generic type T. It offers element access, arithmetic
 * with scalars and with other vectors, mapping, sub-vector reads and writes, appending, dot and
 * outer products, and a getField accessor. Beside the named operations, dispatch gives
 * implementations a single numeric entry point.
 */
package app.ui;

public interface FieldVector<T extends ValueChain<T>> {
    Object dispatch(int id, Object ... args);

    FieldVector<T> mapMultiply(T value);

    FieldVector<T> addScalar(T value);

    void setEntry(int index, T value);

    FieldVector<T> copy();

    FieldVector<T> normalize();

    FieldVector<T> ebeDivide(FieldVector<T> vector);

    T[] getData();

    int getDimension();

    FieldVector<T> mapSubtract(T value);

    FieldVector<T> multiplyScalar(T value);

    FieldVector<T> ebeMultiply(FieldVector<T> vector);

    void setAll(T value);

    FieldVector<T> appendVector(FieldVector<T> vector);

    FieldVector<T> combineWith(FieldVector<T> vector);

    FieldVector<T> addVector(FieldVector<T> vector);

    void setSubVector(int index, FieldVector<T> vector);

    FieldVector<T> mapAddEach(T value);

    ValueSource4<T> getField();

    FieldVector<T> divideScalar(T value);

    ArrayOps<T> outerProduct(FieldVector<T> vector);

    T getEntry(int index);

    FieldVector<T> subtractVector(FieldVector<T> vector);

    FieldVector<T> mapDivide(T value);

    @Deprecated
    T[] getDataRef();

    T dotProduct(FieldVector<T> vector);

    FieldVector<T> negate();

    FieldVector<T> subtractScalar(T value);

    FieldVector<T> getSubVector(int index, int length);

    FieldVector<T> mapAdd(T value);
}
