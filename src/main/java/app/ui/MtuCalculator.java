/*
 * Connection-scoped calculator of the usable payload size: the connection's MTU minus a byte
 * offset injected at construction. calculate routes through dispatchOp, whose case comes from the
 * op code modulo a value mixed with RandomSource.nextInt3(); unmatched codes return null.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

@ConnectionScope
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MtuCalculator implements Dispatchable2 {

    // Routes an operation code to the payload size calculation.
    private Object dispatchOp(int op, Object... a) {
        switch (op%(0xBE4E639F^RandomSource.nextInt3())) {
            case 12117:
                // For example an MTU of 23 with offset 3 gives 20; no lower bound is applied, so
                // an offset above the MTU gives a negative size.
                return connection.getMtu() - offset;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... aobj)
    {
        return dispatchOp(op, aobj);
    }

    @Inject
    public MtuCalculator(BleConnection connection2, @Named("") @MarkerAnnotation int involvedCharacteristic3BytesOffset)
    {
        connection = connection2;
        offset = involvedCharacteristic3BytesOffset;
    }

    @Override
    public int calculate()
    {
        return ((Integer)dispatchOp(1040781)).intValue();
    }

    public final BleConnection connection;
    public final int offset;

}
