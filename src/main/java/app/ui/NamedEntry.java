/*
 * Map entry that pairs a string key with a KeyedWeakReference. Reading the value takes the
 * reference's referent and casts it to DeviceSubcomponent. Equality and the hash use the key and
 * the reference object, not the referent. Setting a value throws an UnsupportedOperationException.
 */
package app.ui;

import java.util.Map;

public class NamedEntry implements Map.Entry {
    public final String key;
    public final KeyedWeakReference value;

    public NamedEntry(String key, KeyedWeakReference value) {
        this.key = key;
        this.value = value;
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Object result;
        switch (i % (0xbe4e639f ^ SeededRandom3.nextSecureInt())) {
            case 1930: {
                Object other = objArr[0];
                boolean z = true;
                if (this != other) {
                    if (!(other instanceof NamedEntry)) {
                        z = false;
                    } else {
                        NamedEntry namedEntry = (NamedEntry) other;
                        // Both parts must match; the value side uses KeyedWeakReference.equals on
                        // the reference objects, not on their referents.
                        if (!this.key.equals(namedEntry.key) || !this.value.equals(namedEntry.value)) {
                            z = false;
                        }
                    }
                }
                result = z;
                break;
            }
            case 3571:
                result = this.key;
                break;
            case 5144:
                // Reads the referent through get and casts it, so a referent of another type fails
                // with ClassCastException.
                result = (DeviceSubcomponent) this.value.get();
                break;
            case 5601:
                // The key hash times 31 plus the value hash; for example, hashes 2 and 5 give 2 *
                // 31 + 5 = 67.
                result = this.key.hashCode() * 31 + this.value.hashCode();
                break;
            case 9171: {
                DeviceSubcomponent deviceSubcomponent = (DeviceSubcomponent) objArr[0];
                // Entries are read-only; decode the exception message and throw.
                short seed = (short) (MersenneTwister2.nextInt() ^ 0x36f0);
                int[] codePoints = new int["".length()];
                StringCursor2 cursor = new StringCursor2("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.codePointAt();
                    FieldCodec5 codec = FieldCodec5.forCodePoint(codePoint);
                    codePoints[index] = codec.codePointTo(codec.codePointAt(codePoint) - (seed + index));
                    // (index & 1) + (index | 1) equals index + 1 for any int; for example, 2 gives
                    // 0 + 3 = 3. So index ends as the number of code points written.
                    index = (index & 1) + (index | 1);
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, index));
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchLocal(736690, obj);
    }

    @Override
    public Object getKey() {
        return dispatchLocal(113785, new Object[0]);
    }

    @Override
    public Object getValue() {
        return dispatchLocal(1082792, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchLocal(605655, new Object[0]);
    }

    @Override
    public Object setValue(Object obj) {
        return dispatchLocal(1135803, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
