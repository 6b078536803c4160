/*
 * Adapts a TrackingInputStream to the FlowStage interface: apply and dispatch share one switch
 * whose matching branch passes a byte array and the held stream to
 * TrackingInputStream.decodeBytes, while any other remainder yields null.
 */
package app.ui;

public final class ByteArrayMapper implements FlowStage {

    public final TrackingInputStream source;

    public ByteArrayMapper(TrackingInputStream trackingInputStream) {
        this.source = trackingInputStream;
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on every call, so which branch an
        // opcode reaches depends on that call's result at run time.
        switch ((opcode % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 708 -> {
                // args[0] must be a byte[]; any other type throws ClassCastException.
                return TrackingInputStream.decodeBytes(this.source, (byte[]) args[0]);
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchInternal(1115094, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
