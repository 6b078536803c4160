// stand-in for the bundled maths library's real vector base: entries read and written by index
package app.ui;

public abstract class Matrix2 {
    public abstract double getEntry(int index);

    public abstract void setEntry(int index, double value);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
