/*
 * Mapper that passes a byte array to InsulinTransmitter.h1 and returns its result when the reduced
 * dispatch key matches.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinPayloadDecoder implements Mapper2 {
    @Override
    public final Object apply(Object obj) {
        return dispatch(417072, obj);
    }

    @Override
    public Object dispatch(int switchValue, Object... otherArgs) {
        // Other keys give null.
        if (switchValue % (0xbe4e639f ^ RandomSource.nextInt3()) != 708) {
            return null;
        }
        return InsulinTransmitter.h1((byte[]) otherArgs[0]);
    }
}
