/*
 * Transforms an Observable4 by returning the same object cast to Publisher. Codes that reduce to
 * no case give null.
 */
package app.ui;

public final class TypeConverter2 implements Transformer<Object, Object> {

    private Object dispatchInternal(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12072:
                return (Observable4) os[0];

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }

    @Override
    public Publisher transform(Observable4 source) {
        // A null source passes through as null.
        return (Publisher) dispatchInternal(1052982, source);
    }
}
