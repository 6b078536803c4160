/*
 * Builds a FileTextWriter for the target file. The writer is set up from either the charset
 * inherited from BufferedStreamBuilder or an explicit CharsetEncoder, and from an append flag. The
 * setters and get all route through dispatchLocal, which handles its own remainders and passes any
 * other reduced key to the superclass dispatch. The setters return this, so calls can be chained
 * before get.
 */
package app.ui;

import java.nio.charset.CharsetEncoder;

public class EncodedFileWriter extends BufferedStreamBuilder {

    public boolean append;

    /**
     * Created from the inherited charset when the object is built, so by default the encoder and
     * the charset agree; setEncoder may later replace it, including with null.
     */
    public CharsetEncoder encoder = this.charset.newEncoder();

    public EncodedFileWriter setEncoder(CharsetEncoder newEncoder) {
        return (EncodedFileWriter) dispatchLocal(391898, newEncoder);
    }

    public EncodedFileWriter setAppend(boolean z) {
        return (EncodedFileWriter) dispatchLocal(1114411, z);
    }

    @Override
    public Object get() {
        return (Object) dispatchLocal(1116629);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        boolean z = true;
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        if (d2 != 25) {
            if (d2 != 26) {
                if (d2 != 2243) {
                    return super.dispatch(d2, objArr);
                }
                // The writer is built only when there is no conflict: the encoder or the charset
                // is null, or both name the same charset. A non-null encoder always wins. For
                // example, a null encoder leaves z true and the charset is used; an encoder with a
                // null charset sets z false and the encoder is used.
                if (this.encoder == null || this.charset == null || this.encoder.charset().equals(this.charset)) {
                    if (this.encoder != null) {
                        z = false;
                    }
                    return new FileTextWriter(FileTextWriter.open(getTarget().getFile(), z ? this.charset : this.encoder, this.append), null);
                }
                // When both are set but name different charsets, no writer is created; both
                // charsets become format arguments for the IllegalStateException message assembled
                // below.
                Object[] objArr2 = {this.charset, this.encoder.charset()};
                short seedInt = (short) (PcgRandom.getSeedInt() ^ 31239);
                int seedInt2 = PcgRandom.getSeedInt();
                short s = (short) ((~26078 & seedInt2) | ((~seedInt2) & 26078));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                    iArr[i2] = forCodePoint.toChar(forCodePoint.sizeOf(nextCodePoint) - ((seedInt & i2) + (seedInt | i2)) - s);
                    i2++;
                }
                throw new IllegalStateException(String.format(new String(iArr, 0, i2), objArr2));
            } else {
                CharsetEncoder charsetEncoder = (CharsetEncoder) objArr[0];
                this.encoder = charsetEncoder;
                return this;
            }
        } else {
            // The Boolean is unboxed on assignment, so passing a null argument throws
            // NullPointerException.
            this.append = (Boolean) objArr[0];
            return this;
        }
    }
}
