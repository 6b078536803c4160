/*
 * Adapts Class.cast to Mapper2. apply returns its argument typed as U when it is an instance of
 * targetClass, passes null through, and otherwise throws ClassCastException.
 */
package app.ui;

public final class CastFunction<T, U> implements Mapper2<T, U> {
    public final Class<U> targetClass;

    public CastFunction(Class<U> cls) {
        this.targetClass = cls;
    }

    @Override
    public U apply(T t) {
        return this.targetClass.cast(t);
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 708:
                return this.targetClass.cast(objArr[0]);
            default:
                return null;
        }
    }
}
