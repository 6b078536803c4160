/*
 * Forwards a non-null value to a ValueWriter. For a null value it decodes a message and throws an
 * exception built from the stored method and parameter index, so accept never returns normally for
 * null. Other selectors fall through to Observable2's dispatch.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class MethodParameterHandler extends Observable2<Object> {
    public final Method method;
    public final int index;

    public MethodParameterHandler(Method method2, int i) {
        this.method = method2;
        this.index = i;
    }

    private Object dispatchParameter(int selector, Object... args) {
        int key = selector % (0xbe4e639f ^ DispatchSeed.value());
        switch (key) {
            case 1: {
                ValueWriter valueWriter = (ValueWriter) args[0];
                Object obj = args[1];
                if (obj != null) {
                    valueWriter.write(obj);
                    return null;
                }
                int seed = SeedRandom2.nextInt();
                // The mask mixes a random seed with a constant and, together with shift, offsets
                // every decoded code point below.
                short mask = (short) ((seed | 0x3ffc) & (~seed | ~16380));
                short shift = (short) (SeedRandom2.nextInt() ^ 0x3e9b);
                int[] m = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int k = 0;
                // decode the error message one code point at a time
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is converted through its own CharCodec, lowered by mask plus
                    // its position plus shift, and converted back, so equal input characters at
                    // different positions decode differently.
                    m[k] = codec.fromValue(codec.toValue(codePoint) - (mask + k) - shift);
                    k++;
                }
                // RawTypeUtil builds the exception from the method, the parameter index and the
                // decoded message, with no format arguments.
                throw RawTypeUtil.createException(this.method, this.index, new String(m, 0, k), new Object[0]);
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void accept(ValueWriter valueWriter, @Nullable Object obj) {
        dispatchParameter(257167, valueWriter, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchParameter(i, args);
    }
}
