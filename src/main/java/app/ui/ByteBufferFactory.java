/*
 * Decodes a byte array into a ByteBuffer by wrapping it, and reports ByteBuffer.class as its
 * output type; an unmatched selector makes decode return null.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ByteBufferFactory implements ByteDecoder2 {
    public final ByteArrayLoaderFactory owner;

    public ByteBufferFactory(ByteArrayLoaderFactory owner) {
        this.owner = owner;
    }

    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 11326:
                    // ByteBuffer.wrap shares the array rather than copying it, so later writes to
                    // bytes show through the buffer; position starts at 0 and the limit is the
                    // array length.
                    byte[] bytes = (byte[])args[0]; return ByteBuffer.wrap(bytes);
                default: return null; }  }

    @Override
    public Object decode(byte[] bytes) {
        return (Object)dispatchLocal(133786,bytes);
    }

    @Override
    public Class<ByteBuffer> getType() {
        return ByteBuffer.class;
    }

@Override public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
