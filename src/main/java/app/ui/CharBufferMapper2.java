/*
 * Maps each incoming value to GuardedReader.wrap applied to the stored source and that value cast
 * to a CharBuffer. apply forwards to dispatchInternal, where a remainder against a
 * RandomSource.nextInt3()-based divisor picks the wrapping case, or returns null.
 */
package app.ui;

import java.nio.CharBuffer;

public final class CharBufferMapper2 implements FlowStage {
    public final GuardedReader source;

    public CharBufferMapper2(GuardedReader source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        return dispatchInternal(857928, value);
    }

    @Override
    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i,optionalArguments);
    }

    private Object dispatchInternal(int i, Object...optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                Object it = optionalArguments[0];
                // A value that is not a CharBuffer fails here with ClassCastException.
                return GuardedReader.wrap(source, (CharBuffer) it);
            }
            default:
                return null;
        }
    }
}
