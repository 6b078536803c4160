/*
 * Decodes a ByteBuffer source into a Resource by wrapping the buffer as a ByteBufferImageSource
 * and passing it to a Decoder2 delegate. Both interface methods, handles and decode, route through
 * quickDispatch with a fixed selector, and dispatch exposes the same router to callers that hold a
 * selector.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import app.ui.Resource;
import app.ui.ResourceDecoder;

public class ByteBufferDecoder
implements ResourceDecoder {
    /**
     * Provides the parser list and buffer pool for the wrapped source, as well as the decoding
     * routine that reads it.
     */
    public final Decoder2 delegate;

    public ByteBufferDecoder(Decoder2 decoder2) {
        this.delegate = decoder2;
    }

    private Object quickDispatch(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1457: {
                Object object = objectArray[0];
                int n2 = (Integer)objectArray[1];
                int n3 = (Integer)objectArray[2];
                DecodeOptions decodeOptions = (DecodeOptions)objectArray[3];
                ByteBuffer byteBuffer = (ByteBuffer)object;
                Decoder2 decoder2 = this.delegate;
                // The buffer is wrapped with the delegate's own parsers and pool, the two int
                // arguments pass through unchanged, and NO_CALLBACKS is passed in place of any
                // callbacks.
                return Decoder2.decodeWithReader(decoder2, new ByteBufferImageSource(byteBuffer, decoder2.parserList, decoder2.bufferPool), n2, n3, decodeOptions, Decoder2.NO_CALLBACKS);
            }
            case 5337: {
                Object object = objectArray[0];
                DecodeOptions decodeOptions = (DecodeOptions)objectArray[1];
                // the cast rejects sources that are not byte buffers
                ByteBuffer byteBuffer = (ByteBuffer)object;
                return true;
            }
        }
        // Reached when the remainder matches neither case, which makes decode return null and
        // makes handles fail when it unboxes the result.
        return null;
    }

    @Override
    public Resource decode(@NonNull Object object, int n, int n2, @NonNull DecodeOptions decodeOptions) {
        return (Resource)this.quickDispatch(136163, object, n, n2, decodeOptions);
    }

    @Override
    public boolean handles(@NonNull Object object, @NonNull DecodeOptions decodeOptions) {
        return (Boolean)this.quickDispatch(1144215, object, decodeOptions);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.quickDispatch(n, objectArray);
    }
}
