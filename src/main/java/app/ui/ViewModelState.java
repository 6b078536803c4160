/*
 * An abstract state holder with public lists of SyncedClockReading items and InjectorEvent events,
 * plus an EventRecordAccessControl. create goes through dispatchStatic, whose case 3 builds a new
 * LazyHolder on each call.
 */
package app.ui;

import java.util.List;

public abstract class ViewModelState {

    public List<SyncedClockReading> items;

    public EventRecordAccessControl accessControl;
    public List<InjectorEvent> events;


    public static Object dispatchStatic(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 3:
                return new LazyHolder(null);
            default:
                return null;
        }
    }

    public static LazyHolder create() {
        // A remainder of 3 results only when the divisor's magnitude exceeds 3; a zero divisor
        // throws ArithmeticException.
        int i = 3;
        return (LazyHolder) dispatchStatic(i, new Object[0]);
    }

    public abstract Object dispatch(int i, Object... objArr);

    public List<SyncedClockReading> getItems() {
        return this.items;
    }
}
