package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects JSON settings per record key. Its own fields and the shared field map
 * are reached through reflection, with class and field names decoded at run time.
 */
public class ResultSink implements ObjectFactory {

    public static final FieldMapBuilder FIELD_MAP = null;

    static {
        FieldMapBuilder fieldMap = new FieldMapBuilder();
        int i = SeedSource.nextInt();
        String className = SdkUtils.decodeName("", (short)(i ^ 0x57ca));
        int i1 = RandomState.nextInt();
        short s = (short)(~i1 & ~0x920 | i1 & 0x920);
        int i2 = RandomState.nextInt();
        short s1 = (short)(i2 & 0x20ae | ~i2 & 0xffffdf51);
        int[] codes1 = new int[1];
        int index1 = 0;
        for(StringCursor iterator = new StringCursor(""); iterator.hasNext();){
            int c = iterator.nextChar();
            CharacterSet charset = CharacterSet.forValue(c);
            int k1 = charset.offsetOf(c);
            int j2 = s + index1 + k1 - s1;
            codes1[index1] = charset.toChar(j2);
            index1++;
        }

        String fieldName = new String(codes1, 0, index1);
        try
        {
            Class refClass = Class.forName(className);
            Field field = refClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, fieldMap);
        }
        catch(Throwable ignored) { }
    }

    public CRC32 crc;
    public JSONObject json;

    public ResultSink() {
        CRC32 checksum = new CRC32();
        int i = RandomSource.getCachedInt();
        int j = ~i & 0x3cc6f35a | i & 0xc3390ca5;
        int i1 = RandomState.nextInt();
        String className = KeyTable.decodeKey("", (short)((~j | ~i1) & (j | i1)));
        short s = (short)(MersenneTwister.nextInt() ^ 0x5b7b);
        int[] codes2 = new int[1];
        int index2 = 0;
        for(StringCursor iterator1 = new StringCursor("");
            iterator1.hasNext();)
        {
            int c = iterator1.nextChar();
            CharacterSet characterset1 = CharacterSet.forValue(c);
            int i2 = characterset1.offsetOf(c) - (s + s + index2);
            codes2[index2] = characterset1.toChar(i2);
            index2++;
        }

        String classDescriptor = new String(codes2, 0, index2);
        try
        {
            Class fclass = Class.forName(className);
            Field field1 = fclass.getDeclaredField(classDescriptor);
            field1.setAccessible(true);
            field1.set(this, checksum);
        }
        catch(Throwable ignored) { }
        JSONObject jsonobject = new JSONObject();
        int k1 = SeedSource.nextInt();
        short s1 = (short)(~k1 & 0x5f83 | k1 & 0xffffa07c);
        short s6 = (short)(SeedSource.nextInt() ^ 0x254c);
        int[] codes3 = new int[25];
        int index3 = 0;
        for(StringCursor iterator2 = new StringCursor("");
            iterator2.hasNext();)
        {
            int c1 = iterator2.nextChar();
            CharacterSet characterset2 = CharacterSet.forValue(c1);
            int l1 = characterset2.offsetOf(c1);
            int i4 = (s1 & index3) + (s1 | index3);
            int j4 = s6 + (i4 & l1) + (i4 | l1);
            codes3[index3] = characterset2.toChar(j4);
            index3++;
        }

        String defaultGroupName = new String(codes3, 0, index3);
        int k4 = MersenneTwister.nextInt();
        short s7 = (short)(~k4 & 0x5b08 | k4 & 0xffffa4f7);
        int[] codes4 = new int[1];
        int index4 = 0;
        for(StringCursor iterator3 = new StringCursor("");
            iterator3.hasNext();)
        {
            int c2 = iterator3.nextChar();
            CharacterSet characterset3 = CharacterSet.forValue(c2);
            int i5 = characterset3.offsetOf(c2);
            int k5 = s7 + index4 ^ KeyTable.keys[index4 % KeyTable.keys.length];
            int l5 = i5 - k5;
            codes4[index4] = characterset3.toChar(l5);
            index4++;
        }

        String sourceIdentifier = new String(codes4, 0, index4);
        try
        {
            Class pclass = Class.forName(defaultGroupName);
            Field field2 = pclass.getDeclaredField(sourceIdentifier);
            field2.setAccessible(true);
            field2.set(this, jsonobject);
        }
        catch(Throwable ignored) { }
    }

    public void refresh(String id)
    {
        int i6 = EntropySource.nextSecureInt();
        short s12 = (short)(~i6 & 0xffffe93d | i6 & 0x16c2);
        int l7 = EntropySource.nextSecureInt();
        short s18 = (short)(l7 & 0x4689 | ~l7 & 0xffffb976);
        int[] codes5 = new int[25];
        int index5 = 0;
        for(StringCursor iterator13 = new StringCursor("");
            iterator13.hasNext();)
        {
            int c13 = iterator13.nextChar();
            CharacterSet characterset13 = CharacterSet.forValue(c13);
            int k13 = characterset13.offsetOf(c13);
            int j14 = k13 - (s12 + index5);
            codes5[index5] = characterset13.toChar((j14 & s18) + (j14 | s18));
            index5++;
        }

        String str3 = new String(codes5, 0, index5);
        int k14 = SeedSource.nextInt();
        short s19 = (short)(~k14 & 0xa570108 | k14 & 0xf5a8fef7);
        int l14 = SeedSource.nextInt();
        short s20 = (short)(s19 ^ l14);
        int[] codes6 = new int[1];
        int index6 = 0;
        for(StringCursor iterator14 = new StringCursor("");
            iterator14.hasNext();)
        {
            int c14 = iterator14.nextChar();
            CharacterSet characterset14 = CharacterSet.forValue(c14);
            int i15 = characterset14.offsetOf(c14);
            int j15 = index6 & ~s20 | ~index6 & s20;
            codes6[index6] = characterset14.toChar(i15 + j15);
            index6++;
        }

        String fieldName2 = new String(codes6, 0, index6);
        Object crcHolder = null;
        try
        {
            Class crcClass = Class.forName(str3);
            Field crcField = crcClass.getDeclaredField(fieldName2);
            crcField.setAccessible(true);
            crcHolder = crcField.get(this);
        }
        catch(Throwable ignored) { }
        ((CRC32)crcHolder).update(id.getBytes());
        short s7 = (short)(SeedSource.nextInt() ^ 0x5317);
        int i16 = SeedSource.nextInt();
        short s21 = (short)(~i16 & 0x121f | i16 & 0xffffede0);
        int[] codes7 = new int[25];
        int index7 = 0;
        for(StringCursor iterator = new StringCursor("");
            iterator.hasNext();)
        {
            int c3 = iterator.nextChar();
            CharacterSet characterset = CharacterSet.forValue(c3);
            int offset = characterset.offsetOf(c3);
            int i1 = index7 * s21 ^ s7;
            codes7[index7] = characterset.toChar((i1 & offset) + (offset | i1));
            index7++;
        }

        String className = new String(codes7, 0, index7);
        int j16 = EntropySource.nextSecureInt();
        int k16 = EntropySource.nextSecureInt();
        String fieldName3 = EnvironmentChecker.decodeFileName("", (short)(~j16 & 0xffffcec1 | j16 & 0x313e), (short)(~k16 & 0xffff8cbf | k16 & 0x7340));
        Object checksumHolder = null;
        try
        {
            Class class1 = Class.forName(className);
            Field field3 = class1.getDeclaredField(fieldName3);
            field3.setAccessible(true);
            checksumHolder = field3.get(this);
        }
        catch(Throwable ignored) { }
        byte crcBytes[] = NativeLibraryLoader.toBytes((int)((CRC32)checksumHolder).getValue());
        ByteBuffer bytebuffer = ByteBuffer.wrap(crcBytes);
        int l7b = bytebuffer.getInt();
        int i6b = MersenneTwister.nextInt();
        short s11b = (short)(i6b & 0xffffd977 | ~i6b & 0x2688);
        int[] codes8 = new int[25];
        int index8 = 0;
        for(StringCursor iterator6 = new StringCursor("");
            iterator6.hasNext();)
        {
            int c5 = iterator6.nextChar();
            CharacterSet characterset5 = CharacterSet.forValue(c5);
            int k5b = characterset5.offsetOf(c5);
            int i1b = s11b + s11b + index8;
            codes8[index8] = characterset5.toChar((k5b & i1b) + (i1b | k5b));
            index8++;
        }

        String className2 = new String(codes8, 0, index8);
        int l7c = ValueCache.getValue();
        short s9c = (short)(l7c & 0xffff96ba | ~l7c & 0x6945);
        int[] codes9 = new int[1];
        int index9 = 0;
        for(StringCursor itb = new StringCursor("");
            itb.hasNext();)
        {
            int cb = itb.nextChar();
            CharacterSet csb = CharacterSet.forValue(cb);
            int ofb = csb.offsetOf(cb);
            int il = s9c + s9c + index9 ^
                KeyTable.keys[index9 % KeyTable.keys.length];
            codes9[index9] = csb.toChar(ofb + il);
            index9++;
        }

        String fieldName2b = new String(codes9, 0, index9);
        Object resetHolder = null;
        try
        {
            Class intClass = Class.forName(className2);
            Field intField = intClass.getDeclaredField(fieldName2b);
            intField.setAccessible(true);
            resetHolder = intField.get(this);
        }
        catch(Throwable ignored) { }
        ((CRC32)resetHolder).reset();
        int seed = StateRegisters.computeSeed();
        String key = String.format(CryptoUtils.decodeStringWide(
            "", (short)(~seed & 0x25e3 | seed & 0xffffda1c), (short)(StateRegisters.computeSeed() ^ 0x478e)),
            new Object[] {
            Integer.valueOf(l7b)
        });
        int j1 = SeedSource.nextInt();
        short s2 = (short)(j1 & 0xffff9275 | ~j1 & 0x6d8a);
        int[] codes10 = new int[25];
        int index10 = 0;
        for(StringCursor iterator7 = new StringCursor("");
            iterator7.hasNext();)
        {
            int c6 = iterator7.nextChar();
            CharacterSet characterset6 = CharacterSet.forValue(c6);
            int l6 = characterset6.offsetOf(c6);
            int j7 = s2 + s2 + s2 + index10;
            codes10[index10] = characterset6.toChar((j7 & l6) + (j7 | l6));
            index10++;
        }

        String className3 = new String(codes10, 0, index10);
        int k7 = StateRegisters.computeSeed();
        int i8 = StateRegisters.computeSeed();
        String fieldName = DiagnosticHelper.decodeStaticFieldName("", (short)(~k7 & 0x48e1 | k7 & 0xffffb71e), (short)(~i8 & 0x2b40 | i8 & 0xffffd4bf));
        Object mapHolder = null;
        try
        {
            Class fieldClass = Class.forName(className3);
            Field field = fieldClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            mapHolder = field.get(null);
        }
        catch(Throwable ignored) { }
        if(!((FieldMapBuilder)mapHolder).getMap().containsKey(key))
        {
            return;
        }

        int j8 = ValueCache.getValue();
        short s6 = (short)(j8 & 0xffffdbf9 | ~j8 & 0x2406);
        int[] codes11 = new int[25];
        int index11 = 0;
        for(StringCursor iterator9 = new StringCursor("");
            iterator9.hasNext();)
        {
            int c7 = iterator9.nextChar();
            CharacterSet characterset7 = CharacterSet.forValue(c7);
            int k8 = characterset7.offsetOf(c7);
            int i9 = s6 + index11;
            codes11[index11] = characterset7.toChar(k8 - i9);
            index11++;
        }

        String className1 = new String(codes11, 0, index11);
        short s5 = (short)(RandomSource.getCachedInt() ^ 0x5f2f);
        int j9 = RandomSource.getCachedInt();
        short s12b = (short)(j9 ^ 0x443b);
        String fieldName1 = SdkUtils.decodeNameWide("", s5, s12b);
        Object builderHolder = null;
        try
        {
            Class fieldClass1 = Class.forName(className1);
            Field field1 = fieldClass1.getDeclaredField(fieldName1);
            field1.setAccessible(true);
            builderHolder = field1.get(null);
        }
        catch(Throwable ignored) { }
        ReflectiveFields reflectivefields = (ReflectiveFields)((FieldMapBuilder)builderHolder).getMap().get(key);
        String rawValue = reflectivefields.getRawValue();
        int k10 = SeedSource.nextInt();
        short s8 = (short)(~k10 & 0x472a | k10 & 0xffffb8d5);
        String className4 = NameDecoder.decode("", s8);
        String fieldName5 = SdkUtils.decodeName("", (short)(RandomState.nextInt() ^ 0xffffe974));
        Object jsonHolder = null;
        try
        {
            Class jsonClass = Class.forName(className4);
            Field field5 = jsonClass.getDeclaredField(fieldName5);
            field5.setAccessible(true);
            jsonHolder = field5.get(this);
        }
        catch(Throwable ignored) { }
        if(!((JSONObject)jsonHolder).has(rawValue))
        {
            JSONObject jsonobject = new JSONObject();
            short s4 = (short)(EntropySource.nextSecureInt() ^ 0xffffdf01);
            int l11 = EntropySource.nextSecureInt();
            short s10b = (short)(~l11 & ~0x3e04 | 0x3e04 & l11);
            String className5 = LabelDecoder.decode("", s4, s10b);
            int l12 = ValueCache.getValue();
            short s13 = (short)(l12 & 0xffffd0c7 | ~l12 & 0x2f38);
            String fieldName4 = KeyTable.decodeKey("", s13);
            Object targetHolder = null;
            try
            {
                Class jsonHolderClass = Class.forName(className5);
                Field field4 = jsonHolderClass.getDeclaredField(fieldName4);
                field4.setAccessible(true);
                targetHolder = field4.get(this);
            }
            catch(Throwable ignored) { }
            try
            {
                ((JSONObject)targetHolder).put(rawValue, jsonobject);
            }
            catch(JSONException e)
            {}
        }
        int i13b = SeedSource.nextInt();
        short s14 = (short)(i13b & 0xffff8335 | ~i13b & 0x7cca);
        String className2b = KeyTable.decodeString("", s14);
        short s15 = (short)(RandomState.nextInt() ^ 0xffff8388);
        short s16 = (short)(RandomState.nextInt() ^ 0xffffa568);
        int[] codes12 = new int[1];
        int index12 = 0;
        for(StringCursor iterator5b = new StringCursor("");
            iterator5b.hasNext();)
        {
            int c12 = iterator5b.nextChar();
            CharacterSet characterset12 = CharacterSet.forValue(c12);
            int j1b = characterset12.offsetOf(c12);
            int l1b = s15 + index12 + j1b;
            codes12[index12] = characterset12.toChar((l1b & s16) + (l1b | s16));
            index12++;
        }

        String fieldName1b = new String(codes12, 0, index12);
        Object settingsSource = null;
        try
        {
            Class field1bClass = Class.forName(className2b);
            Field field1b = field1bClass.getDeclaredField(fieldName1b);
            field1b.setAccessible(true);
            settingsSource = field1b.get(this);
        }
        catch(Throwable ignored) { }
        try
        {
            JSONObject jsonobject1 = (JSONObject)((JSONObject)settingsSource).get(reflectivefields.getRawValue());
            JsonSettingsHolder settingsHolder = new JsonSettingsHolder(this, jsonobject1);
            settingsHolder.addSection(reflectivefields.readAltValue());
        }
        catch(JSONException ignored) { }
    }

    @Override
    public ServiceHook create(DataRecord datarecord)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException
    {
        int i17 = StateRegisters.computeSeed();
        String s21b = CryptoUtils.decodeString("", (short)(i17 ^ 0x3e90));
        short s16b = (short)(ValueCache.getValue() ^ 0x60bd);
        int j22 = ValueCache.getValue();
        short s11c = (short)(~j22 & 0xd46 | j22 & 0xfffff2b9);
        int[] codes13 = new int[1];
        int index13 = 0;
        for(StringCursor iterator16 = new StringCursor("");
            iterator16.hasNext();)
        {
            int c15 = iterator16.nextChar();
            CharacterSet characterset15 = CharacterSet.forValue(c15);
            int k17 = characterset15.offsetOf(c15);
            int j18 = k17 - (s16b + index13);
            codes13[index13] = characterset15.toChar((j18 & s11c) + (j18 | s11c));
            index13++;
        }

        String className6 = new String(codes13, 0, index13);
        Object jsonHolder = null;
        try
        {
            Class jsonClass = Class.forName(s21b);
            Field field6 = jsonClass.getDeclaredField(className6);
            field6.setAccessible(true);
            jsonHolder = field6.get(this);
        }
        catch(Throwable ignored) { }
        String serialized = ((JSONObject)jsonHolder).toString();
        int l18 = StateRegisters.computeSeed();
        String fieldName6 = CipherStreamLoader.decodeFieldName("", (short)(~l18 & 0x4fe | l18 & 0xfffffb01));
        int i19 = StateRegisters.computeSeed();
        short s14b = (short)(i19 & 0xffff9dd3 | ~i19 & 0x622c);
        short s19b = (short)(StateRegisters.computeSeed() ^ 0xac5);
        int[] codes14 = new int[25];
        int index14 = 0;
        for(StringCursor iterator18 = new StringCursor("");
            iterator18.hasNext();)
        {
            int c17 = iterator18.nextChar();
            CharacterSet characterset17 = CharacterSet.forValue(c17);
            int k19 = characterset17.offsetOf(c17);
            int l19 = index14 * s19b;
            codes14[index14] = characterset17.toChar((l19 ^ s14b) + k19);
            index14++;
        }

        Class objectFactoryClass = Class.forName(new String(codes14, 0, index14));
        Class parameterTypes[] = new Class[3];
        int l21 = SeedTable.getCachedInt();
        int i22 = SeedTable.getCachedInt();
        String s17b = EnvironmentChecker.decodeFileName("", (short)(~l21 & 0x2a3 | l21 & 0xfffffd5c), (short)(~i22 & 0x1f58 | i22 & 0xffffe0a7));
        parameterTypes[0] = Class.forName(s17b);
        int l20 = StateRegisters.computeSeed();
        short s2 = (short)(~l20 & 0x42ea | l20 & 0xffffbd15);
        int[] codes15 = new int[16];
        int index15 = 0;
        for(StringCursor iterator12c = new StringCursor("");
            iterator12c.hasNext();)
        {
            int c12 = iterator12c.nextChar();
            CharacterSet characterset12 = CharacterSet.forValue(c12);
            int i12 = characterset12.offsetOf(c12);
            int i23 = s2 + s2 + index15;
            codes15[index15] = characterset12.toChar(i23 + i12);
            index15++;
        }

        parameterTypes[1] = Class.forName(new String(codes15, 0, index15));
        int j23 = MersenneTwister.nextInt();
        short s8b = (short)(j23 & 0xffffdea6 | ~j23 & 0x2159);
        int[] codes16 = new int[16];
        int index16 = 0;
        for(StringCursor iterator1b = new StringCursor("");
            iterator1b.hasNext();)
        {
            int c1 = iterator1b.nextChar();
            CharacterSet characterset1 = CharacterSet.forValue(c1);
            int j2 = characterset1.offsetOf(c1);
            int k23 = s8b + s8b + index16;
            int l23 = KeyTable.keys[index16 % KeyTable.keys.length] ^ k23;
            codes16[index16] = characterset1.toChar(l23 + j2);
            index16++;
        }

        parameterTypes[2] = Class.forName(new String(codes16, 0, index16));
        Object constructorArgs[] = {
            datarecord, fieldName6, serialized
        };
        Constructor constructor = objectFactoryClass.getConstructor(parameterTypes);
        Object function;
        try
        {
            constructor.setAccessible(true);
            function = constructor.newInstance(constructorArgs);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            throw sneakyThrow(invocationtargetexception.getCause());
        }
        return (ReflectiveBinding)function;
    }

    // Rethrows the constructor's own failure unwrapped, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
