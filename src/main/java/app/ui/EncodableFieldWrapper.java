/*
 * Wraps an Encodable.Field annotation instance and reports Encodable.Field as its annotation type.
 * inline returns the delegate's inline value unchanged. name instead rewrites the delegate's name
 * one code point at a time, using keys from ByteCode.sourceReader and SeededRandom2. Both methods
 * go through handleCall with fixed ids.
 */
package app.ui;

import com.google.firebase.encoders.annotations.Encodable;

public class EncodableFieldWrapper implements Encodable.Field {
    public Encodable.Field delegate;

    public EncodableFieldWrapper(Encodable.Field field) {
        this.delegate = field;
    }

    private Object handleCall(int id, Object... args) {
        Object result;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5706:
                result = this.delegate.inline();
                break;
            case 6592: {
                // Decodes the delegate's obfuscated field name.
                String name = this.delegate.name();
                int key = ByteCode.sourceReader() ^ 0xed5eea3d;
                int seed = SeededRandom2.nextSecureInt();
                // The or/and-not pair is seed ^ key written out, and the result is truncated to a
                // short.
                short offset = (short) ((seed | key) & (~seed | ~key));
                short shift = (short) (SeededRandom2.nextSecureInt()
                        ^ ((~202737438 & 0x1a22a83b | ~438478907 & 0xc15871e) ^ 0x1637440d));
                int[] chars = new int[name.length()];
                StringCursor cursor = new StringCursor(name);
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    // Each code point is adjusted by -(offset + count) + shift, so the amount
                    // moves by one per position: index 0 subtracts offset, and index 3 subtracts
                    // offset + 3, with shift added in both cases.
                    int value = codec.rawValue(codePoint) - (offset + count) + shift;
                    chars[count] = codec.decodeChar(value);
                    count++;
                }
                result = new String(chars, 0, count);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public Class annotationType() {
        // Returns the annotation interface itself rather than the delegate's class, so reflection
        // sees an Encodable.Field.
        return Encodable.Field.class;
    }

    @Override
    public boolean inline() {
        return (Boolean) handleCall(801696);
    }

    @Override
    public String name() {
        return (String) handleCall(349480);
    }
}
