/*
 * Presents a wrapped DeprecatedSinceApi annotation as an ordinary object that implements the same
 * interface. api() and message() both go through one private dispatcher that picks a branch from a
 * seed's remainder. One branch returns the wrapped api level and another rebuilds the wrapped
 * message code point by code point.
 */
package app.ui;

import androidx.annotation.DeprecatedSinceApi;

import java.lang.annotation.Annotation;

public class DeprecatedSinceApiWrapper implements DeprecatedSinceApi {
    /**
     * All reads are forwarded to this instance, which is public and not final, so it can be
     * replaced after construction.
     */
    public DeprecatedSinceApi wrapped;

    public DeprecatedSinceApiWrapper(DeprecatedSinceApi wrapped)
    {
        this.wrapped = wrapped;
    }

    private Object dispatchInternal(int seed, Object... args)
    {
        Object result;
        // The divisor mixes a constant with RandomSource.nextInt3(), so the case a seed reaches
        // depends on that value; a remainder matching no case returns null.
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 678:
                result = this.wrapped.api();
                break;
            case 6514:
            {
                // every code point of the wrapped message is shifted back by a key and its position
                String encoded = this.wrapped.message();
                int seedKey = KeySeed.value() ^ (0x4ad0bc85 ^ 0x8d52371c);
                int saltKey = 0x15ba5043 ^ 0xea45cc05;
                short offset = (short) (KeySalt.value() ^ seedKey);
                short shift = (short) (KeySalt.value() ^ saltKey);
                int[] codePoints = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int count = 0;
                while (reader.hasNext())
                {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // With offset 3 and shift 1, the third code point (count 2) becomes index
                    // minus (3 + 2) plus 1, that is, index minus 4.
                    int value = codec.toIndex(codePoint) - (offset + count) + shift;
                    codePoints[count] = codec.fromIndex(value);
                    count++;
                }
                // The array is sized by encoded.length(), so only the first count entries, the
                // ones written, form the string.
                result = new String(codePoints, 0, count);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Class<? extends Annotation> annotationType()
    {
        return DeprecatedSinceApi.class;
    }

    @Override
    public int api()
    {
        return (Integer) this.dispatchInternal(686454);
    }

    @Override
    public String message()
    {
        return (String) this.dispatchInternal(790258);
    }

    public Object dispatch(int seed, Object... args)
    {
        return this.dispatchInternal(seed, args);
    }
}
