package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ServiceHook extends ReflectionBase {

    public DataRecord owner;

    public ServiceHook(DataRecord nand, ParentContext top) throws Throwable {
        super(top);
        short base0 = (short) (KeySeed.value() ^ 0x14b28329 ^ KeyOffset.value());
        int[] chars0 = new int[25];
        StringCursor cursor0 = new StringCursor("");
        int count0 = 0;
        while (cursor0.hasNext()) {
            int c0 = cursor0.next();
            CharacterSet charset0 = CharacterSet.forValue(c0);
            int v0 = charset0.offsetOf(c0);
            chars0[count0] = charset0.toCodePoint(v0 - (base0 + count0));
            count0++;
        }
        String className0 = new String(chars0, 0, count0);
        int key0 = KeyShift.value();
        int mixed0 = (~key0 | 0xa1645a84) & (0x5e9ba57b | key0);
        int key1 = KeyMask.value();
        String fieldName0 = SdkUtils.decodeText("", (short) (mixed0 & ~key1 | ~mixed0 & key1),
                (short) (KeyMask.value() ^ 0xfffff7c9));
        try {
            Field fld0 = Class.forName(className0).getDeclaredField(fieldName0);
            fld0.setAccessible(true);
            fld0.set(this, nand);
        } catch (Throwable t) {
            // Reflection failures are ignored.
        }
        int key2 = KeySeed.value();
        String className1 = ClassNameDecoder.decode("",
                (short) (~key2 & ~0x6f74 | 0x6f74 & key2));
        short base1 = (short) (KeyFactor.value() ^ 0x6bfc);
        int[] chars1 = new int[1];
        StringCursor cursor1 = new StringCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int c1 = cursor1.next();
            CharacterSet charset1 = CharacterSet.forValue(c1);
            chars1[count1] = charset1.toCodePoint(base1 + count1 + charset1.offsetOf(c1));
            count1++;
        }
        String fieldName1 = new String(chars1, 0, count1);
        Object fldval = null;
        Object fldval0 = null;
        try {
            Field fld = Class.forName(className1).getDeclaredField(fieldName1);
            fld.setAccessible(true);
            fldval0 = fld.get(this);
        } catch (Throwable t0) {
            // Reflection failures are ignored.
        }
        DataRecord nand0 = (DataRecord)fldval0;
        int key3 = KeySalt.value();
        short base2 = (short) (~key3 & 0x1b3f | ~0x1b3f & key3);
        short shift2 = (short) (KeySalt.value() ^ 0x3ea6);
        int[] chars2 = new int[25];
        StringCursor cursor2 = new StringCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int c2 = cursor2.next();
            CharacterSet charset2 = CharacterSet.forValue(c2);
            int v2 = charset2.offsetOf(c2);
            chars2[count2] = charset2.toCodePoint(base2 + count2 + v2 - shift2);
            count2++;
        }
        String className2 = new String(chars2, 0, count2);
        String fieldName2 = KeyTable.decodeFieldName("", (short) (KeyBase.value() ^ 0x3cb));
        try {
            Field fld1 = Class.forName(className2).getField(fieldName2);
            fld1.setAccessible(true);
            fldval = fld1.get(nand0);
        } catch (Throwable t1) {
            // Reflection failures are ignored.
        }
        ((ArrayList) fldval).add(this);
    }

    @Override
    public void invokeWith(ReflectiveByteStream inp) throws NoSuchMethodException, IllegalAccessException, ClassNotFoundException {
        try {
            super.invokeWith(inp);
            int key0 = KeySalt.value();
            String className0 = KeyTable.decodeClassName("",
                    (short) ((~key0 | 0xffffc8b2) & (key0 | 0x374d)));
            int key1 = KeyFactor.value();
            int mixed0 = (~key1 | 0x1e22480f) & (0xe1ddb7f0 | key1);
            int key2 = KeyMask.value();
            short base0 = (short) (mixed0 & ~key2 | ~mixed0 & key2);
            int key3 = KeyMask.value();
            short shift0 = (short) (~key3 & ~0x28a8 | 0x28a8 & key3);
            int[] chars0 = new int[1];
            StringCursor cursor0 = new StringCursor("");
            int count0 = 0;
            while (cursor0.hasNext()) {
                int c = cursor0.next();
                CharacterSet charset0 = CharacterSet.forValue(c);
                int v0 = base0 + count0 + charset0.offsetOf(c);
                chars0[count0] = charset0.toCodePoint(v0 + shift0);
                count0++;
            }
            String fieldName0 = new String(chars0, 0, count0);
            Object fldval = null;
            Object fldval0 = null;
            try {
                Field fld0 = Class.forName(className0).getDeclaredField(fieldName0);
                fld0.setAccessible(true);
                fldval0 = fld0.get(this);
            } catch (Throwable t) {
                // Reflection failures are ignored.
            }
            DataRecord doubleVal0 = (DataRecord)fldval0;
            short base1 = (short) (KeySeed.value() ^ 0xffffe681);
            int[] chars1 = new int[25];
            StringCursor cursor1 = new StringCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int c0 = cursor1.next();
                CharacterSet charset1 = CharacterSet.forValue(c0);
                int v1 = charset1.offsetOf(c0);
                short[] keysk = KeyTable.keys;
                short key = keysk[count1 % keysk.length];
                int mix = base1 + count1;
                chars1[count1] = charset1.toCodePoint(v1 - ((~key | ~mix) & (key | mix)));
                count1++;
            }
            String className1 = new String(chars1, 0, count1);
            short base2 = (short) (KeyBase.value() ^ 0x6745);
            short shift2 = (short) (KeyBase.value() ^ 0x3ac3);
            int[] chars2 = new int[1];
            StringCursor cursor2 = new StringCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int c2 = cursor2.next();
                CharacterSet charset2 = CharacterSet.forValue(c2);
                int v2 = charset2.offsetOf(c2) - (base2 + count2);
                chars2[count2] = charset2.toCodePoint(v2 + shift2);
                count2++;
            }
            String fieldName2 = new String(chars2, 0, count2);
            try {
                Field fld = Class.forName(className1).getField(fieldName2);
                fld.setAccessible(true);
                fldval = fld.get(doubleVal0);
            } catch (Throwable t0) {
                // Reflection failures are ignored.
            }
            Long doubleVal1 = (Long)fldval;
            long valueOf0 = doubleVal1.longValue();
            int key4 = KeyMask.value();
            short base3 = (short) (~key4 & ~0x40ee | 0x40ee & key4);
            int[] chars4 = new int[25];
            StringCursor cursor4 = new StringCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int c4 = cursor4.next();
                CharacterSet charset4 = CharacterSet.forValue(c4);
                int v4 = charset4.offsetOf(c4);
                chars4[count4] = charset4.toCodePoint(((base3 | count4) & (~base3 | ~count4)) + v4);
                count4++;
            }
            Class<?> arg4 = Class.forName(new String(chars4, 0, count4));
            short base4 = (short) (KeyMask.value() ^ 0xffffb64e);
            int key5 = KeyMask.value();
            Method meth = arg4.getMethod(DualKeyDecoder.decode("", base4,
                    (short) ((~key5 | 0x117a) & (key5 | 0xffffee85))), long.class);
            try {
                meth.setAccessible(true);
                meth.invoke(inp, valueOf0);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable t1) {
            throw rethrow(t1);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
