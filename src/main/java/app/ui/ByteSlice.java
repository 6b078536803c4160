/*
 * Wraps a byte array as a slice: it records the array's length and turns the stored offset and
 * length into a ByteArrayInput. Every public method passes a fixed command id to one private
 * dispatcher. The dispatcher reduces the id by a runtime key, then runs the matching case or hands
 * the reduced id to the superclass's dispatch. Which case a public method reaches depends on that
 * key, so the ids and the case labels must stay in step with it.
 */
package app.ui;

import java.util.Objects;

public class ByteSlice extends BufferedStreamBuilder {

    /**
     * Start of the slice within the source array; nothing shown here assigns it, so it stays 0
     * unless set from outside.
     */
    public int offset;
    public int length;

    // Command ids are reduced by the runtime key; unknown ones go to the superclass with the reduced id.
    private Object dispatchByteSlice(int commandId, Object... arguments) {
        // Java's % keeps the sign of the dividend, so the positive ids used here give a result
        // that is not negative and is smaller than the divisor; if the key makes the divisor zero,
        // % throws ArithmeticException.
        final int reducedId = commandId % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (reducedId) {
            case 26: {
                final byte[] value = (byte[]) arguments[0];
                final int key = StringKeySource.get();
                // A null array fails here with a NullPointerException before length or the
                // superclass state is touched.
                Objects.requireNonNull(value,
                        TypographyComposables.decodeString("EIA@CI", (short) ((key | 0x1cfe) & (~key | ~7422)),
                                (short) (StringKeySource.get() ^ 0x623c)));
                // The length comes from the whole array, so the slice covers value.length bytes
                // starting at offset.
                this.length = value.length;
                return (ByteSlice) super.withBytes(value);
            }
            case 25: {
                // The source array is read at call time, so the input reflects whatever getSource
                // returns then, bounded by offset and length.
                return new ByteArrayInput(getSource().getByteArray(), this.offset, this.length);
            }
            case 2243: {
                return toInput();
            }
            case 3: {
                return wrap((byte[]) arguments[0]);
            }
        }
        return super.dispatch(reducedId, arguments);
    }

    public ByteArrayInput toInput() {
        return (ByteArrayInput) dispatchByteSlice(293929);
    }

    public ByteSlice wrap(byte[] value) {
        return (ByteSlice) dispatchByteSlice(710294, new Object[]{value});
    }

    @Override
    public Object get() {
        return dispatchByteSlice(1043153);
    }

    @Override
    public Object dispatch(int commandId, Object... arguments) {
        return dispatchByteSlice(commandId, arguments);
    }

    @Override
    public SourceBuilder withBytes(byte[] value) {
        return (SourceBuilder) dispatchByteSlice(391875, new Object[]{value});
    }
}
