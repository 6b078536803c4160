/*
 * Wraps one Source3. When subscribed with an array of ValueObservers, it subscribes that source
 * once with a ZipCoordinator4 built over the whole array and prefetch. Another case reports
 * startIndex, and keys without a case go to BaseOperator's dispatch.
 */
package app.ui;

public final class SourceSlice<T> extends BaseOperator<T> {
    public final Source3<? extends T> source;
    public final int prefetch;
    public final int startIndex;

    /**
     * i becomes startIndex and i2 becomes prefetch.
     */
    public SourceSlice(Source3<? extends T> source, int i, int i2) {
        this.source = source;
        this.startIndex = i;
        this.prefetch = i2;
    }

    private Object dispatchImpl(int i, Object... objArr) {
        Integer num = null;
        int op = i % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (op) {
            case 26:
                num = Integer.valueOf(this.startIndex);
                break;
            case 32:
                ValueObserver[] valueObserverArr = (ValueObserver[]) objArr[0];
                // When validate rejects the array, nothing is subscribed and null is returned.
                if (!validate(valueObserverArr)) {
                    break;
                }
                this.source.subscribe(new ZipCoordinator4<>(valueObserverArr, this.prefetch));
                break;
            default:
                return super.dispatch(op, objArr);
        }
        return num;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T>[] valueObserverArr) {
        // The array is wrapped explicitly because a ValueObserver[] is itself an Object[]. Without
        // the wrapper it would be spread across the varargs, leaving objArr[0] as the first
        // observer.
        dispatchImpl(404150, new Object[]{valueObserverArr});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override
    public int getArity() {
        return ((Integer) dispatchImpl(685802, new Object[0])).intValue();
    }
}
