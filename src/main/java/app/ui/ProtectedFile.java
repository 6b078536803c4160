/*
 * ByteDecoder2 that turns a byte array into an InputStream by wrapping it in a
 * ByteArrayInputStream. The StreamSource given to the constructor is stored in the source field.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ProtectedFile implements ByteDecoder2 {
    public final StreamSource source;

    public ProtectedFile(StreamSource streamSource) {
        source = streamSource;
    }

    private Object createStream(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11326:
                // ByteArrayInputStream reads the given array directly without copying it, so
                // changes made to the array later show up in the stream.
                return new ByteArrayInputStream((byte[]) objArr[0]);
            default:
                return null;
        }
    }

    @Override // app.ui.ByteDecoder2
    public Object wrap(byte[] bArr) {
        return createStream(844054, new Object[]{bArr});
    }

    @Override // app.ui.ByteDecoder2
    public Class<InputStream> getDataClass() {
        // Matches the type that wrap produces.
        return InputStream.class;
    }

    @Override // app.ui.ByteDecoder2
    public Object dispatch(int i, Object... objArr) {
        return createStream(i, objArr);
    }
}
