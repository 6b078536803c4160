/*
 * Converts a response body into a Byte by reading the whole body as text and parsing that text as
 * a byte.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ByteBodyConverter implements ResponseConverter {
    public static final ByteBodyConverter INSTANCE = new ByteBodyConverter();

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        // Parsing accepts only decimal text from -128 to 127; any other text throws
        // NumberFormatException.
        return Byte.valueOf(body.string());
    }

}
