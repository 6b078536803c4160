/*
 * Supplies a new CharsetEncoder for the platform default charset on every get call, so callers
 * never share one encoder.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.function.Supplier;

public final class EncoderSupplier implements Supplier {
    @Override
    public final Object get() {
        Charset resultCharset = Charset.defaultCharset();
        Object encoder = resultCharset.newEncoder();
        return encoder;
    }
}
