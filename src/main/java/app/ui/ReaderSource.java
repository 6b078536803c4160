/*
 * Wraps a Reader as a resource handle and offers its content in four forms: as a string, as its
 * full data, as a character reader built with the default charset, or as the Reader itself. Each
 * public getter sends a fixed code to dispatchLocal. Codes it does not handle go to the parent's
 * dispatch with the reduced key.
 */
package app.ui;

import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public class ReaderSource extends ResourceHandle<Reader, ReaderSource> {
    public ReaderSource(Reader reader) {
        super(reader);
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        int key = i % (RandomSource.nextInt3() ^ 0xBE4E639F);
        switch (key) {
            case 1:
                // Uses the platform default charset regardless of any charset a caller passed in.
                return EventHandler2.readString((Reader) value, Charset.defaultCharset());
            case 3:
                return EventHandler2.readAll((Reader) value);
            case 5:
                SourceBuilder<CharReader, CharsetReaderBuilder> charsetReaderBuilder = new CharsetReaderBuilder();
                // The builder is given a new ReaderSource around the same held Reader, and its
                // charset is set to the platform default.
                return charsetReaderBuilder.from(new ReaderSource((Reader) value)).charset(Charset.defaultCharset()).build();
            case 8:
                // Returns whatever the parent's get() holds, cast to Reader.
                return (Reader) get();
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public byte[] getByteArray() {
        return (byte[]) dispatchLocal(477595, new Object[0]);
    }

    @Override
    public InputStream getInputStream(OpenOption... openOptionArr) {
        return (InputStream) dispatchLocal(97973, new Object[]{openOptionArr});
    }

    @Override
    public Reader getReader(Charset charset) {
        return (Reader) dispatchLocal(110222, charset);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public CharSequence getCharSequence(Charset charset) {
        return (CharSequence) dispatchLocal(526581, charset);
    }
}
