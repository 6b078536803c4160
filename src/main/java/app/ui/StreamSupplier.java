/*
 * Supplies a new EncodedStream on each get, wrapping holder.input with the encoder from holder and
 * passing holder's bufferSize and flags, so streams share settings but not state.
 */
package app.ui;

public final class StreamSupplier implements Dispatchable11 {
    public final CharsetEncoderHolder holder;

    public StreamSupplier(CharsetEncoderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return route(712511);
    }

    private Object route(int dispatchId, Object... args) {
        // Remainder 2243 against the divisor from RandomSource.nextInt3() builds the stream; any
        // other selector returns null.
        switch (dispatchId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return new EncodedStream(holder.getEncoder().wrap(holder.input), holder.bufferSize, holder.flags, null);
        }
        return null;
    }

    @Override
    public Object dispatch(int dispatchId, Object... data) {
        return route(dispatchId, data);
    }
}
