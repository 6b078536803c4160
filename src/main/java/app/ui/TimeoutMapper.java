/*
 * Maps an Observable4 to one that times out, using the duration and scheduler held by the
 * TimeoutOperator3 given at construction; apply forwards its argument to dispatch, whose matching
 * case calls timeoutAfter.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class TimeoutMapper implements Mapper2 {
    public final TimeoutOperator3 source;

    @Override
    public Object apply(Object p1) {
        return this.dispatch(0x9EA12, p1);
    }

    public TimeoutMapper(TimeoutOperator3 timeoutOperator) {
        this.source = timeoutOperator;
    }

    @Override
    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    // Selects the operation from the call id
    private Object dispatch(int index, Object... args) {
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 708: {
                // The duration is always interpreted as milliseconds, and the scheduler passed on
                // is the one held in the delegate field of source.scheduler.
                return ((Observable4)args[0]).timeoutAfter(this.source.duration, TimeUnit.MILLISECONDS, this.source.scheduler.delegate);
            }
        }
    }
}
