package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveBlockCipher implements BlockTransform {
    public final BlockTransform delegate;
    public final byte[] buffer;

    public ReflectiveBlockCipher(byte[] data, BlockTransform delegate) throws Throwable {
        this.delegate = delegate;
        int seed = SeedSource.get();
        Class<?> dynamicClass = Class.forName(StringDecoder.decode("",
                (short) ((~seed | 0x59a6) & (seed | 0xffffa659))));
        int offsetSeed = OffsetSeed.get();
        short key = (short) (~offsetSeed & 0x33d | ~0x33d & offsetSeed);
        int[] nameChars = new int[12];
        CodePointReader reader = new CodePointReader("");
        int seq = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] shifts = KeyTable.SHIFTS;
            short shift = shifts[seq % shifts.length];
            int mixed = (key + key + seq) ^ shift;
            nameChars[seq] = codec.fromValue(mixed + value);
            seq++;
        }
        // The decoded no-arg method is invoked on the delegate; its result sizes the buffer.
        Method constructor = dynamicClass.getMethod(new String(nameChars, 0, seq), new Class[0]);
        Object instance;
        try {
            constructor.setAccessible(true);
            instance = constructor.invoke(delegate, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.buffer = Arrays.copyOf(data, ((Integer) instance).intValue());
    }

    @Override
    public int getBlockSize() {
        return this.buffer.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            SecureRandom random = new SecureRandom();
            byte[] noise = new byte[this.buffer.length];
            random.nextBytes(noise);
            for (int i = 0; i < this.buffer.length; i++) {
                byte[] current = this.buffer;
                current[i] = (byte) (current[i] ^ noise[i]);
            }
            BlockTransform transform = this.delegate;
            int shiftSeed = ShiftSeed.get();
            int mask = (~shiftSeed | 0xe1dd8aee) & (0x1e227511 | shiftSeed);
            int maskSeed = MaskSeed.get();
            int maskSeed2 = MaskSeed.get();
            Class<?> dynamicClass = Class.forName(PairKeyDecoder.decode("",
                    (short) ((~maskSeed | 0xffffa67b) & (maskSeed | 0x5984)), (short) (mask & ~maskSeed2 | ~mask & maskSeed2)));
            int saltSeed = SaltSeed.get();
            Method constructor = dynamicClass.getMethod(ShortKeyDecoder.decode("", (short) (~saltSeed & 0x7bba | ~0x7bba & saltSeed)),
                    new Class[0]);
            try {
                constructor.setAccessible(true);
                constructor.invoke(transform, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int encryptBlock(byte[] data, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int mixSeed = MixSeed.get();
            int mixed = ~mixSeed & 0xd9d30f8b | 0x262cf074 & mixSeed;
            int seed = SeedSource.get();
            short key = (short) ((~mixed | ~seed) & (seed | mixed));
            short step = (short) (SeedSource.get() ^ 0xffff91f0);
            int[] classChars = new int[25];
            CodePointReader reader = new CodePointReader("");
            int classLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] shifts = KeyTable.SHIFTS;
                short shift = shifts[classLength % shifts.length];
                int offset = classLength * step + key;
                classChars[classLength] = codec.fromValue(value - (shift ^ offset));
                classLength++;
            }
            Class<?> dynamicClass = Class.forName(new String(classChars, 0, classLength));
            int maskSeed = MaskSeed.get();
            short nameKey = (short) (~maskSeed & 0x9cd | ~0x9cd & maskSeed);
            int[] nameChars = new int[12];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = nameKey + nameKey + nameKey + nameLength;
                nameChars[nameLength] = codec.fromValue(shift + value);
                nameLength++;
            }
            Method constructor = dynamicClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer blockSize = (Integer) instance;
            int length = blockSize;
            BlockTransform transform = this.delegate;
            int seed2 = SeedSource.get();
            short transformKey = (short) (~seed2 & ~0x5bdd | 0x5bdd & seed2);
            int seed3 = SeedSource.get();
            short transformOffset = (short) (~seed3 & ~0x771a | 0x771a & seed3);
            int[] transformChars = new int[25];
            CodePointReader transformReader = new CodePointReader("");
            int transformLength = 0;
            while (transformReader.hasNext()) {
                int codePoint = transformReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                transformChars[transformLength] = codec.fromValue(codec.toValue(codePoint) - (transformKey + transformLength) - transformOffset);
                transformLength++;
            }
            Class<?> dynamicClass2 = Class.forName(new String(transformChars, 0, transformLength));
            Class<?>[] params = new Class[4];
            params[0] = byte[].class;
            params[1] = Integer.TYPE;
            params[2] = byte[].class;
            params[3] = Integer.TYPE;
            Object[] initargs = {data, Integer.valueOf(inputOffset), output, Integer.valueOf(outputOffset)};
            int seed4 = SeedSource.get();
            Method constructor2 = dynamicClass2.getMethod(KeyTable.decode("", (short) ((~seed4 | 0x2094) & (seed4 | 0xffffdf6b))), params);
            try {
                constructor2.setAccessible(true);
                constructor2.invoke(transform, initargs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] dest = this.buffer;
            int maskSeed2 = MaskSeed.get();
            short helperKey = (short) ((~maskSeed2 | 0xffffc424) & (maskSeed2 | 0x3bdb));
            int maskSeed3 = MaskSeed.get();
            short helperStep = (short) ((~maskSeed3 | 0xffff9639) & (maskSeed3 | 0x69c6));
            int[] helperChars = new int[25];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = helperLength * helperStep;
                helperChars[helperLength] = codec.fromValue(value - (offset ^ helperKey));
                helperLength++;
            }
            Class<?> dynamicClass3 = Class.forName(new String(helperChars, 0, helperLength));
            Class<?>[] params2 = new Class[5];
            params2[0] = byte[].class;
            params2[1] = Integer.TYPE;
            params2[2] = byte[].class;
            params2[3] = Integer.TYPE;
            params2[4] = Integer.TYPE;
            Object[] initargs2 = {output, Integer.valueOf(outputOffset), dest, 0, blockSize};
            int shiftSeed = ShiftSeed.get();
            Method constructor3 = dynamicClass3.getDeclaredMethod(MemberNameDecoder.decode("",
                    (short) ((~shiftSeed | 0xffffcef3) & (shiftSeed | 0x310c))), params2);
            try {
                constructor3.setAccessible(true);
                constructor3.invoke(null, initargs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(data, inputOffset, this.buffer, 0, length);
            return length;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int decryptBlock(byte[] input, int encryptedOffset, byte[] output, int offset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int maskSeed = MaskSeed.get();
            Class<?> dynamicClass = Class.forName(TypeNameDecoder.decode("",
                    (short) ((~maskSeed | 0x93d3b346) & (0x6c2c4cb9 | maskSeed) ^ MaskSeed.get())));
            int v = XorSeed.get() ^ 0x3cc6e7ad;
            short offsetFirst = (short) (MixSeed.get() ^ 0xffffb7cc);
            short offsetSecond = (short) (v ^ MixSeed.get());
            int[] nameChars = new int[12];
            CodePointReader reader = new CodePointReader("");
            Integer zero = 0;
            int nameLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameChars[nameLength] = codec.fromValue(offsetFirst + nameLength + codec.toValue(codePoint) - offsetSecond);
                nameLength++;
            }
            Method constructor = dynamicClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer blockSize = (Integer) instance;
            int length = blockSize;
            byte[] dest = this.buffer;
            int mixSeed = MixSeed.get();
            short helperKey = (short) ((~mixSeed | 0x1cf9) & (mixSeed | 0xffffe306));
            int[] helperChars = new int[25];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = helperKey + helperKey + helperKey + helperLength;
                helperChars[helperLength] = codec.fromValue(value - shift);
                helperLength++;
            }
            Class<?> dynamicClass2 = Class.forName(new String(helperChars, 0, helperLength));
            Class<?>[] params = new Class[5];
            params[0] = byte[].class;
            params[1] = Integer.TYPE;
            params[2] = byte[].class;
            params[3] = Integer.TYPE;
            params[4] = Integer.TYPE;
            Object[] initargs = {dest, zero, input, Integer.valueOf(encryptedOffset), blockSize};
            int shiftSeed = ShiftSeed.get();
            Method constructor2 = dynamicClass2.getDeclaredMethod(KeyTable.decodeDeclared("",
                    (short) ((~shiftSeed | 0xffff9673) & (shiftSeed | 0x698c))), params);
            try {
                constructor2.setAccessible(true);
                constructor2.invoke(null, initargs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BlockTransform transform = this.delegate;
            byte[] dest2 = this.buffer;
            int stepSeed = StepSeed.get();
            short transformKey = (short) (~stepSeed & 0x7ace | ~0x7ace & stepSeed);
            int stepSeed2 = StepSeed.get();
            short transformOffset = (short) (~stepSeed2 & 0x7d1a | ~0x7d1a & stepSeed2);
            int[] transformChars = new int[25];
            CodePointReader transformReader = new CodePointReader("");
            int transformLength = 0;
            while (transformReader.hasNext()) {
                int codePoint = transformReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = transformKey + transformLength;
                transformChars[transformLength] = codec.fromValue(shift + value + transformOffset);
                transformLength++;
            }
            Class<?> dynamicClass3 = Class.forName(new String(transformChars, 0, transformLength));
            Class<?>[] params2 = new Class[4];
            params2[0] = byte[].class;
            params2[1] = Integer.TYPE;
            params2[2] = byte[].class;
            params2[3] = Integer.TYPE;
            Object[] initargs2 = {dest2, zero, dest2, zero};
            int offsetSeed = OffsetSeed.get();
            Method constructor3 = dynamicClass3.getMethod(NameDecoder.decode("", (short) (~offsetSeed & 0x7593 | ~0x7593 & offsetSeed)), params2);
            try {
                constructor3.setAccessible(true);
                constructor3.invoke(transform, initargs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(this.buffer, 0, output, offset, length);
            return length;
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
