/*
 * A contract for a numeric value tied to matrices: read or replace the value, step to the next
 * one, convert, copy, scale, take a norm, or dispatch by code.
 */
package app.ui;

public interface NumericOperations {
    double getValue();

    Matrix2 getNext();

    Matrix2 withValue(double newValue);

    Object dispatch(int code, Object... args);

    RealMatrix toRealMatrix();

    Matrix2 copy();

    RealMatrix scale(double factor);

    double norm();
}
