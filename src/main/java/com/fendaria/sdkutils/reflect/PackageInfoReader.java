package com.fendaria.sdkutils.reflect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class to read application metadata through reflection.
 */
public class PackageInfoReader {

    /**
     * Reflectively reads ApplicationInfo from the PackageManager.
     * @return ApplicationInfo object, or null if the package is not found.
     * @throws Throwable if a fatal exception occurs.
     */
    public static ApplicationInfo getApplicationInfo() throws Throwable {
        Class<?> classContextProvider = Class.forName(
                SdkUtils.decodeString("", (short) (BaseSeed.value() ^ 0x4a32)));

        // Get the context from a static method
        int contextKey = MaskSeed.value() ^ 0x14b29d83;
        Method methodContext = classContextProvider.getDeclaredMethod(
                StringConstantsJ.decodeString("",
                        (short) (contextKey ^ SaltSeed.value()), (short) (SaltSeed.value() ^ 0x434f)), null);

        Context context;
        try {
            methodContext.setAccessible(true);
            context = (Context) methodContext.invoke(null);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }

        // Get the package manager from the context
        Class<?> classContext = Class.forName(
                KeyTable.decodeFirst("", (short) (ShiftSeed.value() ^ 0x4e58)));
        // Decode the method name one character at a time
        short managerKey = (short) (SaltSeed.value() ^ 0x75fe);
        int[] managerChars = new int[17];
        CodePointReader managerReader = new CodePointReader("");
        int managerLength = 0;
        while (managerReader.hasNext()) {
            int codePoint = managerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            managerChars[managerLength] = codec.encode(decoded - (managerKey + managerKey + managerLength));
            managerLength++;
        }
        Method methodPackageManager = classContext.getMethod(
                new String(managerChars, 0, managerLength), null);

        PackageManager pm;
        try {
            methodPackageManager.setAccessible(true);
            pm = (PackageManager) methodPackageManager.invoke(context);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }

        // Get the package name from the context
        Class<?> classContext2 = Class.forName(
                CommandHelper.decodeString("", (short) (OffsetSeed.value() ^ 0x523a),
                        (short) (OffsetSeed.value() ^ 0x7628)));

        // Decode the method name using the shared key table
        short nameKey = (short) (SaltSeed.value() ^ 0x302f);
        int[] nameChars = new int[14];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[nameLength % keys.length];
            nameChars[nameLength] = codec.encode(decoded - (key ^ (nameKey + nameLength)));
            nameLength++;
        }
        Method methodField = classContext2.getMethod(new String(nameChars, 0, nameLength), null);

        String packageName = null;
        try {
            methodField.setAccessible(true);
            packageName = (String) methodField.invoke(context);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }

        int flags = PackageManager.GET_META_DATA;

        try {
            // Query the application info for the package
            Class<?> classPackageManager = Class.forName(
                    ArchiveScanner.decodeName("", (short) (PadSeed.value() ^ 0x112d),
                            (short) (PadSeed.value() ^ 0x15de)));
            Class[] paramTypes =
                    new Class[] {Class.forName(CipherStreamLoader.decodeName("", (short) (ShiftSeed.value() ^ 0x4702)))
                            , int.class};
            Object[] params = new Object[] { packageName, flags };
            short infoKey = (short) (MaskSeed.value() ^ 0xffffcd54);
            short infoStep = (short) (MaskSeed.value() ^ 0xffff9eed);
            int[] infoChars = new int[18];
            CodePointReader infoReader = new CodePointReader("");
            int infoLength = 0;
            while (infoReader.hasNext()) {
                int codePoint = infoReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                infoChars[infoLength] = codec.encode((infoKey ^ (infoLength * infoStep)) + decoded);
                infoLength++;
            }
            Method method = classPackageManager.getMethod(new String(infoChars, 0, infoLength), paramTypes);
            ApplicationInfo applicationInfo;
            try {
                method.setAccessible(true);
                applicationInfo = (ApplicationInfo) method.invoke(pm, params);
                return applicationInfo;
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads one string field and one string array field of this package's ApplicationInfo
     * through reflection. Once the package manager is obtained, any failure ends the reading
     * and the values collected so far are returned.
     * @return the values read, in order
     * @throws Throwable if the context, package name or package manager cannot be obtained
     */
    // CHECKSTYLE:OFF
    public static List<String> getApplicationInfoValues() throws Throwable {
        // Get the context from a static method
        Class<?> classOne = Class.forName(KeyTable.decodeSecond("",
                (short) ((OffsetSeed.value() ^ 0x1e226ef7) ^ PadSeed.value())));
        int mixValue = MixSeed.value();
        int biasValue = BiasSeed.value() ^ 0xd9d34187;
        short contextOffset = (short) ((mixValue ^ 0x3cc6f3f7) ^ MaskSeed.value());
        short contextBias = (short) (biasValue ^ MaskSeed.value());
        int[] contextChars = new int[1];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            contextChars[contextLength] = codec.encode(contextOffset + contextLength + decoded + contextBias);
            contextLength++;
        }
        Method methodContext = classOne.getDeclaredMethod(new String(contextChars, 0, contextLength), null);

        Context context;
        try {
            methodContext.setAccessible(true);
            context = (Context) methodContext.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Get the package name from the context
        Class<?> classTwo = Class.forName(CryptoUtils.decodeString("",
                (short) (MixSeed.value() ^ 0x44d3)));
        Method methodPackageName = classTwo.getMethod(
                ArchiveScanner.decodeName("", (short) (MixSeed.value() ^ 0x1d53),
                        (short) (MixSeed.value() ^ 0x272e)), null);
        String packageName = null;

        try {
            methodPackageName.setAccessible(true);
            packageName = (String) methodPackageName.invoke(context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Get a second context from a static method
        short ownerKey = (short) (MixSeed.value() ^ 0x1ead);
        int[] ownerChars = new int[25];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            ownerChars[ownerLength] = codec.encode((ownerKey ^ ownerLength) + decoded);
            ownerLength++;
        }
        Class<?> classThree = Class.forName(new String(ownerChars, 0, ownerLength));
        Method methodAppContext = classThree.getDeclaredMethod(NameDecoder.decode("",
                (short) (OffsetSeed.value() ^ 0x130f), (short) (OffsetSeed.value() ^ 0x3b2f)), null);
        Context appContext;

        try {
            methodAppContext.setAccessible(true);
            appContext = (Context) methodAppContext.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Get the package manager from the second context
        short classOffset = (short) (BiasSeed.value() ^ ~0x3650);
        short classStep = (short) (BiasSeed.value() ^ 0xffffd5da);
        int[] classChars = new int[23];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            short key = keys[classLength % keys.length];
            int mixed = key ^ (classOffset + classOffset + classLength * classStep);
            classChars[classLength] = codec.encode(mixed + decoded);
            classLength++;
        }
        Class<?> classFour = Class.forName(new String(classChars, 0, classLength));
        short methodKey = (short) (PadSeed.value() ^ 0x7c32);
        int[] methodChars = new int[17];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            methodChars[methodLength] = codec.encode(methodKey + methodKey + methodLength + decoded);
            methodLength++;
        }
        Method methodPackageManager = classFour.getMethod(new String(methodChars, 0, methodLength), null);
        PackageManager pm;

        try {
            methodPackageManager.setAccessible(true);
            pm = (PackageManager) methodPackageManager.invoke(appContext);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        List<String> valueList = new ArrayList<>();

        // Query the application info for the package
        String managerClassName = TypeNameDecoder.decode("", (short) (BaseSeed.value() ^ 0x72e4));
        Class<?> classPackageManager;
        Class[] paramTypes_;
        try {
            classPackageManager = Class.forName(managerClassName);
            paramTypes_ = new Class[2];
        } catch (Throwable t) {
            return valueList;
        }
        String paramClassName = CryptoUtils.decodeWithKeys("", (short) (ShiftSeed.value() ^ 0x1157),
                (short) (ShiftSeed.value() ^ 0x1e6e));
        Object[] params;
        try {
            paramTypes_[0] = Class.forName(paramClassName);
            paramTypes_[1] = int.class;
            params = new Object[]{packageName, 0};
        } catch (Throwable t) {
            return valueList;
        }
        String methodName = MemberNameDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff9fdf));
        ApplicationInfo applicationInfo;
        try {
            Method method = classPackageManager.getMethod(methodName, paramTypes_);
            try {
                method.setAccessible(true);
                applicationInfo = (ApplicationInfo) method.invoke(pm, params);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        } catch (Throwable t) {
            return valueList;
        }

        // Read the string field; a failed lookup adds null
        String firstOwnerName = OwnerNameDecoder.decode("", (short) (SaltSeed.value() ^ 0x4ad1),
                (short) (SaltSeed.value() ^ 0x120c));
        short firstFieldKey = (short) (ShiftSeed.value() ^ 0xfef);
        int[] firstFieldChars = new int[15];
        CodePointReader firstFieldReader = new CodePointReader("");
        int firstFieldLength = 0;
        while (firstFieldReader.hasNext()) {
            int codePoint = firstFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            firstFieldChars[firstFieldLength] = codec.encode(
                    codec.decode(codePoint) - (firstFieldKey + firstFieldLength));
            firstFieldLength++;
        }
        String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
        Object firstValue = null;
        try {
            Field field = Class.forName(firstOwnerName).getField(firstFieldName);
            field.setAccessible(true);
            firstValue = field.get(applicationInfo);
        } catch (Throwable ignored) {
        }
        try {
            valueList.add((String) firstValue);
        } catch (Throwable t) {
            return valueList;
        }

        // Read the string array field; a failed lookup adds nothing
        String secondOwnerName = SdkUtils.decodeWithKeys("", (short) (MixSeed.value() ^ 0x52c),
                (short) (MixSeed.value() ^ 0x5daf));
        short secondFieldKey = (short) (MaskSeed.value() ^ 0xffffcbed);
        int[] secondFieldChars = new int[21];
        CodePointReader secondFieldReader = new CodePointReader("");
        int secondFieldLength = 0;
        while (secondFieldReader.hasNext()) {
            int codePoint = secondFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            secondFieldChars[secondFieldLength] = codec.encode(
                    codec.decode(codePoint) - (secondFieldKey ^ secondFieldLength));
            secondFieldLength++;
        }
        String secondFieldName = new String(secondFieldChars, 0, secondFieldLength);
        Object secondValue = null;
        try {
            Field field = Class.forName(secondOwnerName).getField(secondFieldName);
            field.setAccessible(true);
            secondValue = field.get(applicationInfo);
        } catch (Throwable ignored) {
        }
        try {
            valueList.addAll(Arrays.asList((String[]) secondValue));
        } catch (Throwable t) {
            // a null or mismatched value leaves the list as it is
        }
        return valueList;
    }
    // CHECKSTYLE:ON
}
