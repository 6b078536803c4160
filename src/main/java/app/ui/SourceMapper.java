/*
 * Maps each incoming value, taken as a Long byte count, to the result of skipping that many bytes
 * in the wrapped TrackingInputStream.
 */
package app.ui;

public final class SourceMapper implements FlowStage {
    public final TrackingInputStream mSource;

    public SourceMapper(TrackingInputStream source) {
        mSource = source;
    }

    private Object dispatchCall(int methodId, Object... args) {
        // the call id is reduced modulo a key computed at runtime
        int actualId = methodId % (0xbe4e639f ^ DispatchSeed.seed());
        switch (actualId) {
            case 708: {
                return apply0((Long) args[0]);
            }
        }
        return null;
    }

    @Override
    public final Object apply(Object value) {
        return dispatchCall(808944, value);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    /**
     * A value that isn't a Long fails the cast in dispatchCall before reaching here.
     */
    private Object apply0(Long size) {
        return TrackingInputStream.skipBytes(mSource, size);
    }
}
