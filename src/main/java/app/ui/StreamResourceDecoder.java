/*
 * Decodes a resource from an InputStream by handing it to Decoder2 inside a chain of wrappers.
 * decode builds PooledInputStream3 (using the pool), then PooledInputStream, then
 * LimitInputStream. The decoder reads the outermost wrapper and gets a FailureAwareCallback built
 * on the two inner ones. handles returns true for any input.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class StreamResourceDecoder implements ResourceDecoder {
    public final Decoder2 decoder;
    public final KeyValueStore2 pool;

    public StreamResourceDecoder(Decoder2 decoder2, KeyValueStore2 keyValueStore2) {
        this.decoder = decoder2;
        this.pool = keyValueStore2;
    }

    private Object dispatch(int i, Object... objArr) {
        Resource resource;
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 1457:
                Object obj = objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                DecodeOptions decodeOptions = (DecodeOptions) objArr[3];
                // Only a stream wrapped here is released after decoding
                boolean ownsStream = false;
                InputStream inputStream = (InputStream) obj;
                PooledInputStream3 pooledInputStream3;
                // A stream that is already a PooledInputStream3 is used as it is, with no second
                // wrapper. ownsStream stays false for it, so its release is left to whoever
                // created it.
                if (inputStream instanceof PooledInputStream3) {
                    pooledInputStream3 = (PooledInputStream3) inputStream;
                } else {
                    pooledInputStream3 = new PooledInputStream3(inputStream, this.pool);
                    ownsStream = true;
                }
                // The wrapper obtained here must be given back through release; the finally block
                // below does that whether decode returns or throws.
                PooledInputStream pooledInputStream = PooledInputStream.obtain(pooledInputStream3);
                LimitInputStream limitInputStream = new LimitInputStream(pooledInputStream);
                // The callback receives the two inner wrappers, not the LimitInputStream that the
                // decoder reads from.
                FailureAwareCallback failureAwareCallback = new FailureAwareCallback(pooledInputStream3, pooledInputStream);
                try {
                    resource = this.decoder.decode(limitInputStream, intValue, intValue2, decodeOptions, failureAwareCallback);
                    return resource;
                } finally {
                    pooledInputStream.release();
                    if (ownsStream) {
                        pooledInputStream3.releaseStream();
                    }
                }
            case 5337:
                Object obj2 = objArr[0];
                DecodeOptions decodeOptions2 = (DecodeOptions) objArr[1];
                InputStream inputStream2 = (InputStream) obj2;
                // Returns true without looking at the stream or the options, so the answer never
                // depends on content.
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    @Override // app.ui.ResourceDecoder
    public Resource decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions decodeOptions) {
        // Width and height are boxed into the argument array and read back with intValue inside
        // dispatch.
        return (Resource) dispatch(430067, obj, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override // app.ui.ResourceDecoder
    public boolean handles(@NonNull Object obj, @NonNull DecodeOptions decodeOptions) {
        return ((Boolean) dispatch(1107477, obj, decodeOptions)).booleanValue();
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
