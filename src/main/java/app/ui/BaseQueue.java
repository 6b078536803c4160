/*
 * Abstract queue base that is also an AtomicInteger. Its two final offer overrides forward to the
 * selector-based dispatch. The two recognised cases there each throw UnsupportedOperationException
 * with a message built at run time, and any other selector returns null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueue<T> extends AtomicInteger implements TypedCallback<T> {
    
    /**
     * AtomicInteger is Serializable, so this value fixes the serialized form of every subclass.
     */
    public static final long serialVersionUID = -6671519529404341862L;


    /**
     * Forwards to dispatch, and the returned Object is cast and unboxed to boolean.
     */
    @Override
    public final boolean offer(T e) {
        return (boolean) (dispatch(1206830, e));
    }

    /**
     * Forwards both values to dispatch together as one varargs array.
     */
    @Override
    public final boolean offer(T v1, T v2) {
        return (boolean) (dispatch(227152, v1, v2));
    }

    public Object dispatchEntry(int selector, Object... receiver) {
        return dispatch(selector, receiver);
    }

    public Object dispatch(int selector, Object... receiver) {
        // The case is picked from the selector's remainder against a constant mixed with
        // RandomSource.nextInt3(), the same scheme every dispatcher in this package uses.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6722: {
                // the exception message is decoded code point by code point
                short base = (short) (StringKeySource.next() ^ 0x7272);
                int seed = StringKeySource.next();
                short step = (short) (seed ^ 0x500a);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // KEYS is indexed cyclically by count, so a message longer than the table
                    // reuses its entries, while the added offset grows by step for each code
                    // point.
                    int key = KeyTable.KEYS[count % KeyTable.KEYS.length] ^ (base + base + count * step);
                    decoded[count] = codec.encode(key + value);
                    count++;
                }
                // Only the first count entries of decoded are turned into the String.
                throw new UnsupportedOperationException(new String(decoded, 0, count));
            }
            case 6724: {
                int seed = MessageKeySource.next();
                String message = CountryOfResidenceScreen.decode("", (short) (seed ^ 0x7f95), (short) (MessageKeySource.next() ^ 0x4e49));
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }
}
