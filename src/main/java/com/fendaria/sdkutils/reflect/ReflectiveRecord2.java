package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class ReflectiveRecord2 extends ServiceHook {

    public String label;
    public int number;

    public ReflectiveRecord2(DataRecord pRecord, String pText, int pCount) throws Throwable {
        super(pRecord, (ParentContext) resolveParentContext());
        Field field;
        int labelSeed = RandomSource2.nextInt2();
        String labelClass = CipherStreamLoader.decodeName("", (short) (labelSeed ^ 0x4125));
        int labelKey1 = RandomSource.getCachedInt();
        int labelKey2 = RandomSource.getCachedInt();
        String labelField = SdkUtilsHelper.decodeName("", (short) (labelKey1 ^ 0x6289), (short) (labelKey2 ^ 0x54af));
        try {
            field = Class.forName(labelClass).getField(labelField);
            field.setAccessible(true);
            field.set(this, pText);
        } catch (Throwable e) {
        }
        int baseSeed = ValueCache.getValue();
        short base = (short) (baseSeed ^ 0x130d);
        int stepSeed = ValueCache.getValue();
        short step = (short) (stepSeed ^ 0x378a);
        // decode the name of the class that declares the number field
        int[] codes = new int[25];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            short key = keys[length % keys.length];
            codes[length] = codec.fromValue((key ^ (base + base + length * step)) + value);
            length++;
        }
        String numberClass = new String(codes, 0, length);
        String numberField = DiagnosticHelper.decodeWithKey("", (short) (EntropySource.nextSecureInt() ^ 0xffffda16));
        try {
            field = Class.forName(numberClass).getField(numberField);
            field.setAccessible(true);
            field.set(this, pCount);
        } catch (Throwable e) {
        }
    }

    private static Object resolveParentContext() throws Throwable {
        int seed = SeedTable.getCachedInt() ^ 0xa1640862;
        String className = CryptoUtils.decodeString("", (short) (seed ^ RandomSource.getCachedInt()));
        int key = RandomSource.getCachedInt() ^ 0x3cc6ef40;
        int first = EntropySource.nextSecureInt();
        int second = EntropySource.nextSecureInt();
        String fieldName = ArchiveScanner.decodeName("", (short) (key ^ first), (short) ~(second ^ 0x6689));
        Object parent = null;
        Field field;
        try {
            field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            parent = field.get(null);
        } catch (Throwable e) {
        }
        return parent;
    }

    @Override
    public boolean equals(Object pOther) {
        if (this == pOther) return true;
        if (pOther == null || getClass() != pOther.getClass()) return false;
        ReflectiveRecord2 r = (ReflectiveRecord2)pOther;
        Field field;
        int classSeed = MersenneTwister.nextInt() ^ 0x93d38a15;
        String ownNumberClass = KeyTable.lookupKey("", (short) (classSeed ^ EntropySource.nextSecureInt()));
        short nameKey = (short) ((RandomSource.getCachedInt() ^ 0xc33907ab) ^ RandomSource2.nextInt2());
        int[] codes = new int[1];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            codes[length] = codec.fromValue(value - (nameKey + nameKey + length));
            length++;
        }
        String ownNumberField = new String(codes, 0, length);
        Object nValue = null;
        try {
            field = Class.forName(ownNumberClass).getField(ownNumberField);
            field.setAccessible(true);
            nValue = field.get(this);
        } catch (Throwable e) {
        }
        int nCount = (Integer) nValue;
        String otherNumberClass = SymbolDecoder.decodeName("", (short) (SeedTable.getCachedInt() ^ 0x3bc9), (short) (SeedTable.getCachedInt() ^ 0x26e7));
        short offset = (short) (RandomSource2.nextInt2() ^ 0x432b);
        codes = new int[1];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            short key = keys[length % keys.length];
            codes[length] = codec.fromValue(value - (key ^ (offset + length)));
            length++;
        }
        String otherNumberField = new String(codes, 0, length);
        Object rValue = null;
        try {
            field = Class.forName(otherNumberClass).getField(otherNumberField);
            field.setAccessible(true);
            rValue = field.get(r);
        } catch (Throwable e) {
        }
        int rNumber = ((Integer) rValue).intValue();
        if (nCount != rNumber) return false;
        int labelKey1 = EntropySource.nextSecureInt();
        int labelKey2 = EntropySource.nextSecureInt();
        String ownLabelClass = ArchiveScanner.decodeName("", (short) ~(labelKey1 ^ 0xf56), (short) ~(labelKey2 ^ 0x483e));
        String ownLabelField = CipherStreamLoader.decodeName("", (short) (EntropySource.nextSecureInt() ^ 0xffff934b));
        Object nObj = null;
        try {
            field = Class.forName(ownLabelClass).getField(ownLabelField);
            field.setAccessible(true);
            nObj = field.get(this);
        } catch (Throwable e) {
        }
        String nLabel = (String) nObj;
        short labelBase = (short) ~(RandomState.nextInt() ^ 0x2d6);
        short labelStep = (short) ~(RandomState.nextInt() ^ 0x3cc2);
        codes = new int[25];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            codes[length] = codec.fromValue(((length * labelStep) ^ labelBase) + value);
            length++;
        }
        String otherLabelClass = new String(codes, 0, length);
        String otherLabelField = EnvironmentChecker.decodeName("", (short) (SeedTable.getCachedInt() ^ 0x421b), (short) (SeedTable.getCachedInt() ^ 0x67e6));
        Object rObj = null;
        try {
            field = Class.forName(otherLabelClass).getField(otherLabelField);
            field.setAccessible(true);
            rObj = field.get(r);
        } catch (Throwable e) {
        }
        String rLabel = (String) rObj;
        return Objects.equals(nLabel, rLabel);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (result + 0xd9) * 31;
        short classKey = (short) ((MersenneTwister.nextInt() ^ 0x6c2c04d6) ^ StateRegisters.computeSeed());
        int[] codes = new int[25];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            codes[length] = codec.fromValue(value + classKey + classKey + length);
            length++;
        }
        String labelClass = new String(codes, 0, length);
        short nameKey = (short) ((RandomSource.getCachedInt() ^ 0x3cc6c53c) ^ RandomState.nextInt());
        codes = new int[1];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            short key = keys[length % keys.length];
            codes[length] = codec.fromValue((key ^ (nameKey + nameKey + length)) + value);
            length++;
        }
        String labelField = new String(codes, 0, length);
        Object obj = null;
        try {
            Field field = Class.forName(labelClass).getField(labelField);
            field.setAccessible(true);
            obj = field.get(this);
        } catch (Throwable e) {
        }
        result = (result + ((String) obj).hashCode()) * 31;
        short base = (short) (StateRegisters.computeSeed() ^ 0x6d94);
        short step = (short) (StateRegisters.computeSeed() ^ 0x3ea4);
        codes = new int[25];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            short key = keys[length % keys.length];
            codes[length] = codec.fromValue(value - (key ^ (length * step + base)));
            length++;
        }
        String numberClass = new String(codes, 0, length);
        short numberKey = (short) (StateRegisters.computeSeed() ^ 0x456c);
        codes = new int[1];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            codes[length] = codec.fromValue(value + numberKey + numberKey + numberKey + length);
            length++;
        }
        String numberField = new String(codes, 0, length);
        obj = null;
        try {
            Field field = Class.forName(numberClass).getField(numberField);
            field.setAccessible(true);
            obj = field.get(this);
        } catch (Throwable e) {
        }
        result = result + ((Integer) obj).intValue();
        return result;
    }

    @Override
    public void invokeWith(final ReflectiveByteStream out) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            super.invokeWith(out);

            Field field;
            short labelKey = (short) (EntropySource.nextSecureInt() ^ 0xfffff814);
            int[] codes = new int[25];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.keys;
                short key = keys[length % keys.length];
                codes[length] = codec.fromValue((key ^ (labelKey + labelKey + length)) + value);
                length++;
            }
            String labelClass = new String(codes, 0, length);
            int classSeed = ~(RandomSource.getCachedInt() ^ 0x3cc6e9d8);
            short base = (short) (MersenneTwister.nextInt() ^ 0x7148);
            short step = (short) (classSeed ^ MersenneTwister.nextInt());
            codes = new int[1];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.keys;
                short key = keys[length % keys.length];
                codes[length] = codec.fromValue(value - (key ^ (length * step + base)));
                length++;
            }
            String labelField = new String(codes, 0, length);
            Object obj = null;
            try {
                field = Class.forName(labelClass).getField(labelField);
                field.setAccessible(true);
                obj = field.get(this);
            } catch (Throwable e) {
            }
            String text = (String) obj;
            short streamKey = (short) (RandomSource2.nextInt2() ^ 0x5e0e);
            codes = new int[25];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                codes[length] = codec.fromValue(streamKey + streamKey + streamKey + length + value);
                length++;
            }
            Class<?> cls = Class.forName(new String(codes, 0, length));
            short typeBase = (short) (RandomSource2.nextInt2() ^ 0x3a45);
            short typeOffset = (short) (RandomSource2.nextInt2() ^ 0x6bab);
            codes = new int[16];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                codes[length] = codec.fromValue(value - (typeBase + length) - typeOffset);
                length++;
            }
            Class<?>[] pTypes = new Class[]{Class.forName(new String(codes, 0, length))};
            Object[] objArr = new Object[]{text};
            short methodKey = (short) (ValueCache.getValue() ^ 0x2944);
            codes = new int[2];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                codes[length] = codec.fromValue(value - (methodKey + length));
                length++;
            }
            Method m = cls.getMethod(new String(codes, 0, length), pTypes);
            try {
                m.setAccessible(true);
                m.invoke(out, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int classKey1 = RandomSource.getCachedInt();
            int classKey2 = RandomSource.getCachedInt();
            String numberClass = SdkUtils.decodeName("", (short) (classKey1 ^ 0x76cb), (short) (classKey2 ^ 0x8b0));
            short numberKey = (short) (StateRegisters.computeSeed() ^ 0x5b59);
            codes = new int[1];
            cursor = new StringCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int value = codec.toValue(ch);
                codes[length] = codec.fromValue(value - (length ^ numberKey));
                length++;
            }
            String numberField = new String(codes, 0, length);
            obj = null;
            try {
                field = Class.forName(numberClass).getField(numberField);
                field.setAccessible(true);
                obj = field.get(this);
            } catch (Throwable e) {
            }
            objArr = new Object[1];
            long count = ((Integer) obj).intValue();
            int streamSeed = RandomSource2.nextInt2();
            Class<?> countCls = Class.forName(SdkUtils.decode("", (short) (streamSeed ^ 0x2732)));
            pTypes = new Class[]{long.class};
            objArr[0] = count;
            int nameKey1 = RandomSource2.nextInt2();
            int nameKey2 = RandomSource2.nextInt2();
            m = countCls.getMethod(TokenDecoder.decode("", (short) (nameKey1 ^ 0x1d1c), (short) (nameKey2 ^ 0x19d3)), pTypes);
            try {
                m.setAccessible(true);
                m.invoke(out, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
