/*
 * Mapper that turns a raw byte array into an event through InsulinTransmitter.parseRacpEvent.
 * apply goes through handleCall, and an input that is not a byte[] makes the cast throw
 * ClassCastException; a remainder with no matching case gives null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinBytesFunction implements Mapper2
{
    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 708:
                return InsulinTransmitter.parseRacpEvent((byte[])array[0]);
        }
    }

    @Override
    public final Object apply(final Object o) {
        return this.handleCall(343596, o);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
