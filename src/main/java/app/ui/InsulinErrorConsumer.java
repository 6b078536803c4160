/*
 * Consumer whose accept passes its item to route. The matching case casts the item to Throwable
 * and hands it to InsulinTransmitter.logInjectorError; any other code does nothing and returns
 * null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinErrorConsumer implements Consumer2 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                InsulinTransmitter.logInjectorError((Throwable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        route(429030, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
