/*
 * Holds one ByteBuffer and hands it out through the Loader2 get, reset and dispatch calls,
 * rewinding it before it is handed out.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferWrapper implements Loader2 {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(@NonNull ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Case 12166 sets the position to 0 and returns the same buffer object, so a reader starts
     * from the first byte; case 11529 does nothing, and other keys return null.
     */
    private Object dispatchInternal(int op, Object... args){switch(op%(0xbe4e639f^ RandomSource.nextInt3())){case 11529:{break;}
        case 12166:{((Buffer) buffer).position(0);
        return buffer;
    }
        default:break;}return null;}

    @Override
    @NonNull
    public Object get() {
        return (Object) dispatchInternal(195856);
    }

    @Override
    public void reset() {
        dispatchInternal(574845);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
