package app.ui;

/**
 * Adapts TrackingInputStream.readBytes to the three-argument TriFunction form. apply forwards a
 * byte array and two Integer arguments with a fixed id to dispatchInternal. dispatchInternal calls
 * readBytes on the held decoder when the id, modulo a hash-derived value, equals 710, and returns
 * null otherwise.
 */
public final class ByteArrayDecoderAdapter implements TriFunction {
    public ByteArrayDecoderAdapter(TrackingInputStream decoder) {
        this.decoder = decoder;
    }

    public final TrackingInputStream decoder;

    // Runs the operation selected by id.
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SeedProvider4.getHash())) {
            case 710:
                return TrackingInputStream.readBytes(decoder, (byte[]) args[0], (Integer) args[1], (Integer) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        return dispatchInternal(661994, p1, p2, p3);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
