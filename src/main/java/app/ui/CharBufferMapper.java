/*
 * Adapts a CharBufferTransformer to the ValueMapper interface. Both apply and dispatch go to
 * applyState, which takes the remainder of its key against a value built from
 * RandomSource.nextInt3(). Only the one matching case does work.
 */
package app.ui;

import java.nio.CharBuffer;

public final class CharBufferMapper implements ValueMapper {
    public final CharBufferTransformer mapper;

    public CharBufferMapper(CharBufferTransformer transformer) {
        this.mapper = transformer;
    }

    private Object applyState(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // args[0] must be a CharBuffer, or the cast throws ClassCastException; a key
                // matching no case yields null.
                return CharBufferTransformer.transform(this.mapper, (CharBuffer) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object value) {
        return applyState(906912, value);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return applyState(i, args);
    }
}
