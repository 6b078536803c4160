/*
 * Moves the wrapped ResultChainMapper's buffer to the position chosen by each consumed value,
 * using the mapper's flags as the multiplier.
 */
package app.ui;

import java.nio.Buffer;

public class BufferPositionConsumer implements Consumer2 {
    public final ResultChainMapper source;

    public BufferPositionConsumer(ResultChainMapper source) {
        this.source = source;
    }

    @Override
    public void accept(Object tv) {
        dispatch(269832, tv);
    }

    public Object dispatch(int ddd, Object... eee) {
        switch (ddd % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                int code = ((TaggedValue2) eee[0]).code;
                ResultChainMapper object = this.source;
                // For example, code 3 and flags 4 give position 12; Buffer.position throws
                // IllegalArgumentException if the product is negative or past the buffer's limit.
                int position = code * object.flags;
                ((Buffer) object.buffer).position(position);
                return null;
        }
        return null;
    }

    public Object dispatch2(int ddd, Object... eee) {
        return dispatch(ddd, eee);
    }
}
