/*
 * Consumer whose accept passes its item to route. The matching case casts the item to
 * ViewModelState and passes it to InsulinTransmitter.notifyDoseRecord; any other code is ignored.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterConsumer implements Consumer2 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                InsulinTransmitter.notifyDoseRecord((ViewModelState) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        route(833148, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
