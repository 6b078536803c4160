/*
 * Builder preset to UTF-8. The constructor stores UTF-8 in the inherited encoding field and passes
 * it to setCharset. get() then builds a CharsetDetectingWriter over the builder's output stream
 * and options.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Utf8Factory extends BufferedStreamBuilder {

    public Utf8Factory() {
        Charset charset = super.encoding = StandardCharsets.UTF_8;
        setCharset(charset);
    }

    @Override
    public Object get() {
        return dispatchInternal(161441);
    }

    private Object dispatchInternal(int __op, Object...__args) {
        int op = __op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 2243: {
                return new CharsetDetectingWriter(getOutputStream2(), options, null);
            }
            // Ids without a branch here go to the superclass dispatch with the already reduced id.
            default: return super.dispatch(op, __args);
        }
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }
}
