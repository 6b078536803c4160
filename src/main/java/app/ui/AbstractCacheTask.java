/*
 * Abstract Matrix2 subclass whose dispatch forwards every call unchanged to the superclass.
 */
package app.ui;

public abstract class AbstractCacheTask extends Matrix2 {
    @Override
    public Object dispatch(int i, Object... o) {
        return super.dispatch(i, o);
    }
}
