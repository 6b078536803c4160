/*
 * Byte-array output stream that writes longs through ButtonRenderer.toBytes and strings as raw
 * bytes preceded by a call carrying their length. For a string, it builds a class name and a
 * method name at run time, looks up that public method taking one long, and invokes it
 * reflectively on this stream with the byte count before writing the bytes. Any failure, checked
 * or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveOutputStream extends ByteArrayOutputStream {
    public void writeLong(long j) throws IOException {
        write(ButtonRenderer.toBytes(j));
    }

    public void writeString(String str) throws IOException {
        try {
            // getBytes uses the platform default charset, so the length is a byte count in that
            // encoding, not a character count.
            byte[] bytes = str.getBytes();
            long length = (long) bytes.length;
            // (A | B) & (~A | ~B) is A XOR B for these two constants.
            int i = (0x442A30E7 | 0x68A38BF1) & (~1143615719 | ~1755548657);
            int i2 = 0x79D15467 ^ 0x79D11459;
            // The masked expression is i XOR the constant, and the result is then XORed with the
            // hash.
            short hash = (short) (HashConstants.getHash() ^ (~747209677 & i | ~i & 0x2C8983CD));
            int hashValue = HashConstants.getHash();
            short hash2 = (short) (~i2 & hashValue | ~hashValue & i2);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i4 = 0;
            while (stringCursor.hasNext()) {
                int nextCodePoint = stringCursor.nextCodePoint();
                FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                int lookup = forCodePoint.lookup(nextCodePoint);
                short[] sArr = ParcelUtils.KEYS;
                int sum = hash + hash + i4 * hash2;
                // This is sum XOR the key at this position; the loop below then adds the looked-up
                // code into it with carry shifts.
                int s = (sum & (~sArr[i4 % sArr.length])) | (sArr[i4 % sArr.length] & (~sum));
                while (lookup != 0) {
                    int i5 = s ^ lookup;
                    lookup = (s & lookup) << 1;
                    s = i5;
                }
                iArr[i4] = forCodePoint.toCodeUnit(s);
                i4++;
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // that exception leaves through the outer catch.
            Class<?> cls = Class.forName(new String(iArr, 0, i4));
            Class[] parameterTypes = {Long.TYPE};
            Object[] args = {Long.valueOf(length)};
            int hash3 = HashConstants.getHash();
            int i5 = (0x725A31EA | 0x9BD46AF1) & (~1918513642 | ~-1680577807);
            int i6 = 0x322BE03 ^ 0x322DA01;
            short seedInt = (short) (PcgRandom.getSeedInt() ^ (hash3 | i5) & (~hash3 | ~i5));
            int seedValue = PcgRandom.getSeedInt();
            short seedInt2 = (short) (~i6 & seedValue | ~seedValue & i6);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i7 = 0;
            while (stringCursor2.hasNext()) {
                int nextCodePoint = stringCursor2.nextCodePoint();
                FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
                int lookup = forCodePoint.lookup(nextCodePoint);
                int i8 = i7 * seedInt2;
                int s = (i8 | seedInt) & (~i8 | ~seedInt);
                while (lookup != 0) {
                    int i9 = s ^ lookup;
                    lookup = (s & lookup) << 1;
                    s = i9;
                }
                iArr2[i7] = forCodePoint.toCodeUnit(s);
                i7 = (i7 & 1) + (i7 | 1);
            }
            // getMethod searches only public methods, including inherited ones, whose single
            // parameter is the primitive long.
            Method method = cls.getMethod(new String(iArr2, 0, i7), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception that the invoked
                // method itself threw.
                throw e.getCause();
            }
            // The payload is written only after the invoked call returns, so anything that call
            // writes comes before the bytes.
            write(bytes);
        } catch (Throwable th) {
            // Every throwable, including checked reflection errors, is rethrown as it is without
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
