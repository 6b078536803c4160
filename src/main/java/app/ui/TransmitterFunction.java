/*
 * Mapper that, for each input, returns the result of
 * InsulinTransmitter.createSequenceGapObservable. It uses the transmitter and device index fixed
 * at construction plus the input cast to Integer. apply and dispatch both route through
 * handleCall, which returns null for codes that match no case.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterFunction implements Mapper2 {
    public final InsulinTransmitter transmitter;
    public final int deviceIndex;

    public TransmitterFunction(InsulinTransmitter transmitter, int deviceIndex) {
        this.transmitter = transmitter;
        this.deviceIndex = deviceIndex;
    }

    @Override
    public final Object apply(Object input) {
        return handleCall(759960, input);
    }

    private Object handleCall(int operation, Object... args) {
        int selector = operation % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 708:
                Object inputValue = args[0];
                // A non-Integer input throws ClassCastException, while a null input passes the
                // cast as a null Integer.
                Object callResult = InsulinTransmitter.createSequenceGapObservable(this.transmitter,
                    this.deviceIndex, (Integer) inputValue);
                return callResult;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
