/*
 * Writes one named value of a method parameter into a ValueWriter, converting it to a String with
 * the converter and passing the encoded flag along. The name must be non-null at construction. A
 * null value is not skipped; it leads to an error from RawTypeUtil.create that names the method
 * and the parameter index, with a message built around the name.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.Objects;

import javax.annotation.Nullable;

public final class NamedParameterHandler<T> extends AbstractFieldWriter<T> {
    /**
     * Handed unchanged to ValueWriter.add with each value.
     */
    public final boolean encoded;
    public final ResponseConverter<T, String> converter;
    public final Method method;
    public final String name;
    /**
     * Used only to identify the parameter in the error raised for a null value.
     */
    public final int parameterIndex;

    public NamedParameterHandler(Method method2, int i, String str, ResponseConverter<T, String> converter2, boolean z) {
        this.method = method2;
        this.parameterIndex = i;
        int seedKey = SeedHolder.seedKey();
        // A null name throws NullPointerException with a decoded message, so every handler holds a
        // name.
        Objects.requireNonNull(str, ComposeHelpers.decryptString("", (short) ((seedKey | 0x2a99) & ((~seedKey) | (~10905)))));
        this.name = str;
        this.converter = converter2;
        this.encoded = z;
    }

    @Override
    public void addTo(ValueWriter valueWriter, @Nullable T t) {
        dispatchInternal(1004173, valueWriter, t);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        // Codes that match no branch here go to the AbstractFieldWriter dispatch.
        switch (i1) {
            case 1: {
                ValueWriter valueWriter = (ValueWriter) objArr[0];
                Object obj = objArr[1];
                if (obj != null) {
                    // Only non-null values reach the converter, and its result is written under
                    // the name.
                    valueWriter.add(this.name, this.converter.convert((T) obj), this.encoded);
                    return null;
                }
                Method method2 = this.method;
                int i2 = this.parameterIndex;
                // The message prefix is built character by character through FieldCodec, using a
                // KeyTable entry cycled by index and a value mixed from the index and two
                // random-derived shorts.
                StringBuilder builder = new StringBuilder();
                short s = (short) (RandomSource.nextInt3() ^ 0xbc);
                int i3 = RandomSource.nextInt3();
                short s1 = (short) (~31744 & i3 | ~i3 & 0x7c00);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i4 = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    FieldCodec of = FieldCodec.of(next);
                    int offset = of.offset(next);
                    short s2 = KeyTable.keys[i4 % KeyTable.keys.length];
                    int i5 = i4 * s1;
                    int i6 = (i5 & s) + (i5 | s);
                    iArr[i4] = of.encode(offset - ((s2 | i6) & (~s2 | ~i6)));
                    i4++;
                }
                StringBuilder append = builder.append(new String(iArr, 0, i4)).append(this.name);
                short s3 = (short) (PcgRandom.getSeedInt() ^ 0x4518);
                int seedInt = PcgRandom.getSeedInt();
                // Whatever RawTypeUtil.create returns is thrown, so addTo never completes normally
                // for a null value.
                throw RawTypeUtil.create(method2, i2,
                        append.append(TypographyComposables.decodeString("", s3,
                        (short) (~20298 & seedInt | ~seedInt & 0x4f4a))).toString());
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
