/*
 * Turns a value into an OkHttp request body by writing it as JSON with a Gson TypeAdapter. The
 * static block builds the shared media type and charset once, when the class loads. convert passes
 * the value under a fixed key to handle. handle streams the JSON through a writer in that charset
 * into an OutputBuffer and wraps the resulting bytes in a RequestBody with that media type.
 * Checked IOExceptions are rethrown without being wrapped.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonBodyConverter<T> implements ValueConverter {
    public static final MediaType MEDIA_TYPE;
    public static final Charset CHARSET;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        // Decodes the media type one code point at a time against the key table.
        short key = (short) (StringSeed.value() ^ 0x1c60);
        // Holds the decoded code points, and index counts how many are filled; that count bounds
        // the String built below.
        int[] codePoints = new int["".length()];
        FieldDecoder decoder = new FieldDecoder("");
        int index = 0;
        while (decoder.hasNext()) {
            int next = decoder.next();
            CharCodec codec = CharCodec.forChar(next);
            int decoded = codec.decode(next);
            // The table index wraps around by the table length, so entries repeat once the text is
            // longer than the table.
            short tableKey = KeyTable.entries[index % KeyTable.entries.length];
            // Each code point is reduced by the seed key plus its position, XORed with the table
            // entry, then re-encoded by the same codec that read it.
            codePoints[index] = codec.encode(decoded - ((key + index) ^ tableKey));
            index++;
        }
        MEDIA_TYPE = MediaType.get(new String(codePoints, 0, index));
        int charsetKey = CipherSeed.value();
        int charsetShift = CipherSeed.value();
        // Both key arguments come from XORing a seed value with a fixed constant.
        CHARSET = Charset.forName(StringDecoder.decode("", (short) (charsetKey ^ 0x96e), (short) (charsetShift ^ 0xf75)));
    }

    public JsonBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public Object convert(Object obj) {
        return handle(368656, obj);
    }

    @Override
    public Object dispatch(int i, Object... obj) {
        return handle(i, obj);
    }

    // The call key is reduced by the runtime key to select the case.
    @SuppressWarnings("unchecked")
    private Object handle(int i, Object... obj) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 1276:
                try {
                    Object value = obj[0];
                    OutputBuffer buffer = new OutputBuffer();
                    OutputStreamWriter writerOutputStreamWriter = new OutputStreamWriter(buffer.outputStream(), CHARSET);
                    JsonWriter jsonWriterJsonWriter = this.gson.newJsonWriter(writerOutputStreamWriter);
                    this.adapter.write(jsonWriterJsonWriter, (T) value);
                    // Closing the JsonWriter also closes the underlying writer, which flushes the
                    // buffered characters into the buffer before its bytes are read.
                    jsonWriterJsonWriter.close();
                    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
                } catch (IOException e) {
                    // The type parameter of rethrow lets the compiler accept this throw without a
                    // throws clause, so the original IOException propagates unchanged.
                    throw JsonBodyConverter.<RuntimeException>rethrow(e);
                }
            default:
                return null;
        }
    }

    // Lets a checked exception pass through methods that do not declare it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
