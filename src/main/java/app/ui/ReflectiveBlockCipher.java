/*
 * Wraps a delegate BlockCipher and keeps a buffer that carries chaining state from one block to
 * the next, so blocks must be processed in sequence. Every call to the delegate or to a static
 * helper goes through reflection, using class and method names rebuilt at run time from masked
 * strings and key values. Encryption runs the delegate from the input into out, passes out and the
 * buffer to the helper, then saves the input into the buffer. Decryption passes the buffer and the
 * input to the helper, runs the delegate on the buffer in place, and then copies the buffer out.
 * reset randomizes the buffer and then calls a no-argument delegate method.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveBlockCipher implements BlockCipher {

    /**
     * Chaining state. After encryption it holds the last input block; after decryption it holds
     * the last transformed block. Its length is what getBlockSize reports.
     */
    public final byte[] buffer;
    /**
     * This class reaches the delegate only through reflection, never through direct interface
     * calls.
     */
    public final BlockCipher delegate;

    public ReflectiveBlockCipher(byte[] buffer, BlockCipher delegate) throws Throwable {
        this.delegate = delegate;
        int classKey = KeySeed.value() ^ 0xbe4e6eaf;
        int classMask = KeyMask.value() ^ 0x387d5f25;
        // KeySeed is XORed in twice, so the first decode parameter reduces to the low 16 bits of
        // 0xbe4e6eaf, which is 0x6eaf.
        Class<?> localDelegateClass = Class.forName(TextDecoder.decode("", (short) (KeySeed.value() ^ classKey),
                (short) (KeySeed.value() ^ classMask)));
        Method lengthMethod = localDelegateClass.getMethod(NameDecoder.decode("", (short) (KeySalt.value() ^ 0x7a87)));
        Object length;
        try {
            lengthMethod.setAccessible(true);
            length = lengthMethod.invoke(this.delegate);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException rethrows the delegate's own exception, so
            // callers see it rather than the reflection wrapper. Every reflective call below does
            // the same.
            throw e.getCause();
        }
        // The length comes from a no-argument delegate method; the cast fails unless that method
        // returns an Integer. Arrays.copyOf truncates or zero-pads, so a 4-byte argument with
        // length 16 gives 12 trailing zeros.
        this.buffer = Arrays.copyOf(buffer, (Integer) length);
    }

    @Override
    public int getBlockSize() {
        // Returns the length fixed in the constructor, not a fresh value from the delegate.
        return buffer.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            SecureRandom secureRandom = new SecureRandom();
            byte[] tmp = new byte[buffer.length];
            secureRandom.nextBytes(tmp);
            // Each byte is XORed with a fresh SecureRandom byte, so after reset the buffer no
            // longer matches the constructor argument or any earlier block.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] ^= tmp[i];
            }
            int shiftKey = KeyShift.value() ^ 0x76fe04c5;
            int offsetKey = KeySeed.value() ^ 0xbe4e3c90;
            short shift = (short) (shiftKey ^ KeyOffset.value());
            short offset = (short) (KeyOffset.value() ^ offsetKey);
            // Restore the class name from its masked code points.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each code moves up by shift + offset + index. With shift + offset = 3, index 0
                // moves by 3 and index 4 by 7. The array is sized by the masked string's char
                // length, and new String uses only the first count entries.
                codes[count] = codec.fromCode(shift + count + codec.toCode(c) + offset);
                count++;
            }
            Class<?> localDelegateClass = Class.forName(new String(codes, 0, count));
            int methodKey = KeyBase.value() ^ 0xed5ea619;
            Method delegateMethod = localDelegateClass.getMethod(
                    SymbolDecoder.decode("", (short) (KeyPart.value() ^ methodKey)));
            try {
                delegateMethod.setAccessible(true);
                delegateMethod.invoke(this.delegate);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow, so callers can see more
            // than the declared exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int classKey = KeySeed.value() ^ 0xbe4e4970;
            Class<?> targetClass = Class.forName(LabelDecoder.decode("", (short) (KeyShift.value() ^ 0x54c),
                    (short) (KeyShift.value() ^ classKey)));
            int nameKey = KeyFactor.value() ^ 0x51853319;
            Method lengthMethod = targetClass.getMethod(TokenDecoder.decode("", (short) (nameKey ^ KeyOffset.value()),
                    (short) (KeyOffset.value() ^ 0x6b07)));
            Object invoke;
            try {
                lengthMethod.setAccessible(true);
                // The size comes from a no-argument method invoked on this wrapper rather than on
                // the delegate.
                invoke = lengthMethod.invoke(this);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing from Object requires an Integer; a result of any other type throws
            // ClassCastException.
            int size = (int) invoke;
            {
                Class<?> localDelegateClass = Class.forName(PhraseDecoder.decode("", (short) (KeySalt.value() ^ 0x624),
                        (short) (KeySalt.value() ^ 0x13e5)));
                short shift = (short) (KeyShift.value() ^ 0x1fb2);
                // Restore the method name from its masked code points.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code moves down by twice shift plus its index: with shift 2, index 0
                    // drops by 4 and index 3 by 7.
                    codes[count] = codec.fromCode(codec.toCode(c) - (shift + shift + count));
                    count++;
                }
                Method delegateMethod = localDelegateClass.getMethod(new String(codes, 0, count),
                        byte[].class, int.class, byte[].class, int.class);
                try {
                    delegateMethod.setAccessible(true);
                    // The delegate writes its result into out first, because the helper call below
                    // is handed out as its first array.
                    delegateMethod.invoke(this.delegate, in, inOff, out, outOff);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            {
                short shift = (short) (0x5b86 ^ KeyOffset.value());
                // Restore the helper class name from its masked code points.
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classCount = 0;
                while (classReader.hasNext()) {
                    int c = classReader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Shift is subtracted three times plus the index: with shift 1, index 0 drops
                    // by 3 and index 2 by 5.
                    classCodes[classCount] = codec.fromCode(codec.toCode(c) - (shift + shift + shift + classCount));
                    classCount++;
                }
                Class<?> helperClass = Class.forName(new String(classCodes, 0, classCount));
                Class<?>[] types = new Class<?>[5];
                types[0] = byte[].class;
                types[1] = int.class;
                types[2] = byte[].class;
                types[3] = int.class;
                types[4] = int.class;
                Object[] args = new Object[5];
                // Argument order is (out, outOff, buffer, 0, size). The delegate's output is the
                // first array pair and the chaining state from offset 0 is the second.
                args[0] = out;
                args[1] = outOff;
                args[2] = buffer;
                args[3] = 0;
                args[4] = size;
                short first = (short) (KeyMask.value() ^ 0x5022);
                short step = (short) (KeyMask.value() ^ 0x603);
                // Restore the helper method name from its masked code points.
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int c = nameReader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Because * binds tighter than ^, the amount is (index * step) ^ first. With
                    // step 3 and first 1, index 2 drops by 6 ^ 1 = 7.
                    nameCodes[nameCount] = codec.fromCode(codec.toCode(c) - (nameCount * step ^ first));
                    nameCount++;
                }
                // getDeclaredMethod plus setAccessible lets the helper be non-public, but it must
                // be declared directly on helperClass.
                Method helperMethod = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameCount), types);
                try {
                    helperMethod.setAccessible(true);
                    // The receiver is null, so the helper must be static; an instance method would
                    // make invoke throw NullPointerException.
                    helperMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // The input becomes the next chaining state, and this copy comes last so the helper
            // still saw the previous state. If size exceeds the bytes left in in or the buffer
            // length, arraycopy throws.
            System.arraycopy(in, inOff, buffer, 0, size);
            return size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short classShift = (short) (0xffffb754 ^ KeyBase.value());
            // Restore the class name from its masked code points.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classCount = 0;
            while (classReader.hasNext()) {
                int c = classReader.next();
                CharCodec codec = CharCodec.forChar(c);
                // The offset is index XOR classShift rather than a sum: with classShift 4, index 1
                // adds 5 and index 4 adds 0.
                classCodes[classCount] = codec.fromCode((classCount ^ classShift) + codec.toCode(c));
                classCount++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));
            short nameShift = (short) (KeyPart.value() ^ 0x4cf8);
            // Restore the method name from its masked code points.
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int c = nameReader.next();
                CharCodec codec = CharCodec.forChar(c);
                // Adds nameShift three times plus the index: with nameShift 1, index 0 rises by 3
                // and index 2 by 5.
                nameCodes[nameCount] = codec.fromCode(nameShift + nameShift + nameShift + nameCount + codec.toCode(c));
                nameCount++;
            }
            Method lengthMethod = targetClass.getMethod(new String(nameCodes, 0, nameCount));
            Object invoke;
            try {
                lengthMethod.setAccessible(true);
                invoke = lengthMethod.invoke(this);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int size = (int) invoke;
            {
                Class<?> helperClass = Class.forName(WordDecoder.decode("", (short) (KeyFactor.value() ^ 0x0d89)));
                Class<?>[] types = new Class<?>[5];
                types[0] = byte[].class;
                types[1] = int.class;
                types[2] = byte[].class;
                types[3] = int.class;
                types[4] = int.class;
                Object[] args = new Object[5];
                // Here the buffer is the first array and the incoming block the second, the
                // reverse of encryptBlock's helper call. This way the input reaches the chaining
                // state before the delegate runs.
                args[0] = buffer;
                args[1] = 0;
                args[2] = in;
                args[3] = inOff;
                args[4] = size;
                Method helperMethod = helperClass.getDeclaredMethod(
                        TermDecoder.decode("", (short) (KeySeed.value() ^ 0x27fb)), types);
                try {
                    helperMethod.setAccessible(true);
                    helperMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            {
                short first = (short) (KeyFactor.value() ^ 0x794d);
                Class<?> localDelegateClass = Class.forName(IdentifierDecoder.decode("", first,
                        (short) (KeyFactor.value() ^ 0x706f)));
                short shift = (short) (KeyPart.value() ^ 0x188c);
                // Restore the method name from its masked code points.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Twice shift plus the index is added here, where encryptBlock's loop
                    // subtracts it.
                    codes[count] = codec.fromCode(shift + shift + count + codec.toCode(c));
                    count++;
                }
                Method delegateMethod = localDelegateClass.getMethod(new String(codes, 0, count),
                        byte[].class, int.class, byte[].class, int.class);
                try {
                    delegateMethod.setAccessible(true);
                    // The delegate reads and writes the buffer in place at offset 0. The
                    // transformed block therefore stays in the buffer and carries into the next
                    // call.
                    delegateMethod.invoke(this.delegate, buffer, 0, buffer, 0);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // Copies size bytes, so out must have room for size bytes past outOff; if size exceeds
            // the buffer length, arraycopy throws.
            System.arraycopy(this.buffer, 0, out, outOff, size);
            return size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
