/*
 * Turns one Observable4 into the result of TempoSmartPen.V1. apply passes a fixed code to handle.
 * A token that matches no case returns null rather than reaching any superclass.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenPacketConverter implements Mapper2
{
    // Dispatches on the operation code reduced by the runtime key.
    private Object handle(final int opCode, final Object... args) {
    	int token = opCode;
        switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                // The argument must be an Observable4, otherwise the cast throws
                // ClassCastException.
                return TempoSmartPen.V1((Observable4) args[0]);
            }
            default:
                return null;
        }
    }
    
    @Override
    public final Object apply(final Object p1) {
        return (Object) this.handle(25200, p1);
    }
    
    @Override
    public Object dispatch(final int opCode, final Object... args) {
        return this.handle(opCode, args);
    }
}
