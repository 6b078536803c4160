package com.fendaria.sdkutils.reflect;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class IdentityStore {
    public static byte[] primaryKeyBlob;
    public static byte[] secondaryKeyBlob;
    public static byte[] tertiaryKeyBlob;
    public static byte[] quaternaryKeyBlob;
    public static String preferenceKeyName;

    // Fetches four byte blobs through reflective getters and stores each one in its target field.
    static {
        try {
            int seed = KeySeed.nextInt();
            int seedMask = (~seed | 0x14b2a0c8) & (0xeb4d5f37 | seed);
            int offsetSeed = RandomSource.nextRandomInt();
            short offset = (short) ((~offsetSeed | 0x2515) & (offsetSeed | 0xffffdaea));
            int biasSeed = RandomSource.nextRandomInt();
            short bias = (short) ((~seedMask | ~biasSeed) & (biasSeed | seedMask));
            int[] firstClassCodes = new int[25];
            CharCursor firstClassCursor = new CharCursor("");
            int firstClassLength = 0;
            while (true) {
                boolean hasNext = firstClassCursor.hasNext();
                int carry = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = firstClassCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                firstClassCodes[firstClassLength] = mapper.fromValue(mapper.toValue(codePoint) - ((offset & firstClassLength) + (offset | firstClassLength)) - bias);
                while (carry != 0) {
                    int sum = firstClassLength ^ carry;
                    carry = (firstClassLength & carry) << 1;
                    firstClassLength = sum;
                }
            }
            Class<?> firstClass = Class.forName(new String(firstClassCodes, 0, firstClassLength));
            int firstMethodSeed = KeySeed.nextInt() ^ 0x14b28c33;
            int firstMethodMask = MaskSource.nextInt();
            short firstMethodOffset = (short) ((~firstMethodSeed | ~firstMethodMask) & (firstMethodMask | firstMethodSeed));
            int[] firstMethodCodes = new int[2];
            CharCursor firstMethodCursor = new CharCursor("");
            int firstMethodLength = 0;
            while (firstMethodCursor.hasNext()) {
                int codePoint = firstMethodCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = firstMethodOffset;
                int carry = firstMethodLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (carry & shift) << 1;
                    shift = sum;
                }
                firstMethodCodes[firstMethodLength] = mapper.fromValue(value - shift);
                firstMethodLength = (firstMethodLength | 1) + (firstMethodLength & 1);
            }
            Method firstGetter = firstClass.getDeclaredMethod(new String(firstMethodCodes, 0, firstMethodLength), null);
            Object firstResult;
            try {
                firstGetter.setAccessible(true);
                firstResult = firstGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] firstBlob = (byte[]) firstResult;
            int firstTargetSeed = ShiftSource.nextInt();
            short firstTargetOffset = (short) (~firstTargetSeed & 0x6250 | ~0x6250 & firstTargetSeed);
            int firstTargetStepSeed = ShiftSource.nextInt();
            short firstTargetStep = (short) ((~firstTargetStepSeed | 0xffffc861) & (firstTargetStepSeed | 0x379e));
            int[] firstTargetCodes = new int[25];
            CharCursor firstTargetCursor = new CharCursor("");
            int firstTargetLength = 0;
            while (firstTargetCursor.hasNext()) {
                int codePoint = firstTargetCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int step = firstTargetLength * firstTargetStep;
                firstTargetCodes[firstTargetLength] = mapper.fromValue(value - (~step & firstTargetOffset | ~firstTargetOffset & step));
                firstTargetLength = (firstTargetLength | 1) + (firstTargetLength & 1);
            }
            String firstTargetClass = new String(firstTargetCodes, 0, firstTargetLength);
            String firstTargetField = CipherUtils.decodeString("", (short) (OffsetSource.nextInt() ^ 0x500e));
            try {
                Field declaredField = Class.forName(firstTargetClass).getDeclaredField(firstTargetField);
                declaredField.setAccessible(true);
                declaredField.set(null, firstBlob);
            } catch (Throwable e) {}
            Class<?> secondClass = Class.forName(SdkUtils.decodeMethodName("",
                    (short) (PivotSource.nextInt() ^ 0x737c)));
            int secondOffsetSeed = RandomSource.nextRandomInt();
            short secondOffset = (short) ((~secondOffsetSeed | 0xb99) & (secondOffsetSeed | 0xfffff466));
            int secondBiasSeed = RandomSource.nextRandomInt();
            short secondBias = (short) (~secondBiasSeed & ~0x7bb3 | 0x7bb3 & secondBiasSeed);
            int[] secondMethodCodes = new int[2];
            CharCursor secondMethodCursor = new CharCursor("");
            int secondMethodLength = 0;
            while (secondMethodCursor.hasNext()) {
                int codePoint = secondMethodCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int carry = mapper.toValue(codePoint);
                int sum = secondOffset + secondMethodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                secondMethodCodes[secondMethodLength] = mapper.fromValue(sum - secondBias);
                secondMethodLength = (secondMethodLength | 1) + (secondMethodLength & 1);
            }
            Method secondGetter = secondClass.getDeclaredMethod(new String(secondMethodCodes, 0, secondMethodLength), null);
            Object secondResult;
            try {
                secondGetter.setAccessible(true);
                secondResult = secondGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] secondBlob = (byte[]) secondResult;
            String secondTargetClass = MaskTable.decodeType("",
                    (short) (KeySeed.nextInt() ^ 0xffffdcf9));
            short secondTargetOffset = (short) (RandomSource.nextRandomInt() ^ 0xffffb2e1);
            int[] secondTargetCodes = new int[1];
            CharCursor secondTargetCursor = new CharCursor("");
            int secondTargetLength = 0;
            while (secondTargetCursor.hasNext()) {
                int codePoint = secondTargetCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = secondTargetOffset + secondTargetOffset;
                secondTargetCodes[secondTargetLength] = mapper.fromValue(value - ((doubled & secondTargetLength) + (doubled | secondTargetLength)));
                secondTargetLength = (secondTargetLength | 1) + (secondTargetLength & 1);
            }
            String secondTargetField = new String(secondTargetCodes, 0, secondTargetLength);
            try {
                Field declaredField = Class.forName(secondTargetClass).getDeclaredField(secondTargetField);
                declaredField.setAccessible(true);
                declaredField.set(null, secondBlob);
            } catch (Throwable e) {}
            int thirdOffsetSeed = SeedTable.getCachedInt();
            short thirdOffset = (short) (~thirdOffsetSeed & 0x36d0 | ~0x36d0 & thirdOffsetSeed);
            short thirdBias = (short) (SeedTable.getCachedInt() ^ 0x3721);
            int[] thirdClassCodes = new int[25];
            CharCursor thirdClassCursor = new CharCursor("");
            int thirdClassLength = 0;
            while (thirdClassCursor.hasNext()) {
                int codePoint = thirdClassCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int carry = mapper.toValue(codePoint);
                int sum = thirdOffset + thirdClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                thirdClassCodes[thirdClassLength] = mapper.fromValue((sum & thirdBias) + (sum | thirdBias));
                thirdClassLength = (thirdClassLength | 1) + (thirdClassLength & 1);
            }
            Class<?> thirdClass = Class.forName(new String(thirdClassCodes, 0, thirdClassLength));
            int thirdMethodSeed = RandomSource.nextRandomInt();
            short thirdMethodOffset = (short) (~thirdMethodSeed & ~0x1405 | 0x1405 & thirdMethodSeed);
            int[] thirdMethodCodes = new int[2];
            CharCursor thirdMethodCursor = new CharCursor("");
            int thirdMethodLength = 0;
            while (thirdMethodCursor.hasNext()) {
                int codePoint = thirdMethodCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] masks = MaskTable.masks;
                short mask = masks[thirdMethodLength % masks.length];
                int shift = (thirdMethodOffset & thirdMethodLength) + (thirdMethodOffset | thirdMethodLength);
                thirdMethodCodes[thirdMethodLength] = mapper.fromValue(value - (~mask & shift | ~shift & mask));
                thirdMethodLength = (thirdMethodLength | 1) + (thirdMethodLength & 1);
            }
            Method thirdGetter = thirdClass.getDeclaredMethod(new String(thirdMethodCodes, 0, thirdMethodLength), null);
            Object thirdResult;
            try {
                thirdGetter.setAccessible(true);
                thirdResult = thirdGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] thirdBlob = (byte[]) thirdResult;
            int thirdTargetSeed = ShiftSource.nextInt();
            short thirdTargetOffset = (short) ((~thirdTargetSeed | 0xffff9e8c) & (thirdTargetSeed | 0x6173));
            short thirdTargetBias = (short) (ShiftSource.nextInt() ^ 0x5893);
            int[] thirdTargetCodes = new int[25];
            CharCursor thirdTargetCursor = new CharCursor("");
            int thirdTargetLength = 0;
            while (thirdTargetCursor.hasNext()) {
                int codePoint = thirdTargetCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int sum = mapper.toValue(codePoint) - (thirdTargetOffset + thirdTargetLength);
                int carry = thirdTargetBias;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                thirdTargetCodes[thirdTargetLength] = mapper.fromValue(sum);
                thirdTargetLength++;
            }
            String thirdTargetClass = new String(thirdTargetCodes, 0, thirdTargetLength);
            int thirdFieldSeed = RandomSource.nextRandomInt();
            String thirdTargetField = TextDecoder.decode("", (short) ((~thirdFieldSeed | 0x2b03) & (thirdFieldSeed | 0xffffd4fc)));
            try {
                Field declaredField = Class.forName(thirdTargetClass).getDeclaredField(thirdTargetField);
                declaredField.setAccessible(true);
                declaredField.set(null, thirdBlob);
            } catch (Throwable e) {}
            int fourthOffsetSeed = PivotSource.nextInt();
            short fourthOffset = (short) (~fourthOffsetSeed & 0x74fd | ~0x74fd & fourthOffsetSeed);
            short fourthStep = (short) (PivotSource.nextInt() ^ 0x36e5);
            int[] fourthClassCodes = new int[25];
            CharCursor fourthClassCursor = new CharCursor("");
            int fourthClassLength = 0;
            while (fourthClassCursor.hasNext()) {
                int codePoint = fourthClassCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                fourthClassCodes[fourthClassLength] = mapper.fromValue((fourthClassLength * fourthStep ^ fourthOffset) + mapper.toValue(codePoint));
                fourthClassLength = (fourthClassLength | 1) + (fourthClassLength & 1);
            }
            Class<?> fourthClass = Class.forName(new String(fourthClassCodes, 0, fourthClassLength));
            short fourthMethodOffset = (short) (OffsetSource.nextInt() ^ 0x676f);
            int fourthMethodStepSeed = OffsetSource.nextInt();
            short fourthMethodStep = (short) ((~fourthMethodStepSeed | 0xffffe218) & (fourthMethodStepSeed | 0x1de7));
            int[] fourthMethodCodes = new int[2];
            CharCursor fourthMethodCursor = new CharCursor("");
            int fourthMethodLength = 0;
            while (fourthMethodCursor.hasNext()) {
                int codePoint = fourthMethodCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int carry = mapper.toValue(codePoint);
                short[] masks = MaskTable.masks;
                short mask = masks[fourthMethodLength % masks.length];
                int shift = fourthMethodOffset + fourthMethodOffset;
                int stepCarry = fourthMethodLength * fourthMethodStep;
                while (stepCarry != 0) {
                    int partial = shift ^ stepCarry;
                    stepCarry = (shift & stepCarry) << 1;
                    shift = partial;
                }
                int sum = (~mask | ~shift) & (mask | shift);
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                fourthMethodCodes[fourthMethodLength] = mapper.fromValue(sum);
                fourthMethodLength++;
            }
            Method fourthGetter = fourthClass.getDeclaredMethod(new String(fourthMethodCodes, 0, fourthMethodLength), null);
            Object fourthResult;
            try {
                fourthGetter.setAccessible(true);
                fourthResult = fourthGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] fourthBlob = (byte[]) fourthResult;
            int fourthTargetSeed = KeySeed.nextInt();
            String fourthTargetClass = LabelDecoder.decode("",
                    (short) (~fourthTargetSeed & ~0x77f8 | 0x77f8 & fourthTargetSeed));
            int fourthFieldSeed = SeedTable.getCachedInt();
            short fourthFieldOffset = (short) ((~fourthFieldSeed | 0xfffff1d7) & (fourthFieldSeed | 0xe28));
            int[] fourthFieldCodes = new int[1];
            CharCursor fourthFieldCursor = new CharCursor("");
            int fourthFieldLength = 0;
            while (fourthFieldCursor.hasNext()) {
                int codePoint = fourthFieldCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] masks = MaskTable.masks;
                short mask = masks[fourthFieldLength % masks.length];
                int doubled = fourthFieldOffset + fourthFieldOffset;
                int shift = (doubled & fourthFieldLength) + (doubled | fourthFieldLength);
                int key = ~mask & shift | ~shift & mask;
                fourthFieldCodes[fourthFieldLength] = mapper.fromValue((key & value) + (value | key));
                int carry = 1;
                while (carry != 0) {
                    int sum = fourthFieldLength ^ carry;
                    carry = (fourthFieldLength & carry) << 1;
                    fourthFieldLength = sum;
                }
            }
            String fourthTargetField = new String(fourthFieldCodes, 0, fourthFieldLength);
            try {
                Field declaredField = Class.forName(fourthTargetClass).getDeclaredField(fourthTargetField);
                declaredField.setAccessible(true);
                declaredField.set(null, fourthBlob);
            } catch (Throwable e) {}
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] emptyBlob() {
        return new byte[]{};
    }

    public static byte[] forwardEmptyBlob() {
        return emptyBlob();
    }

    public static byte[] blankBlob() {
        return new byte[]{};
    }

    public static byte[] zeroLengthBlob() {
        return new byte[]{};
    }

    // Returns the stored installation id, generating and persisting a new one when none is stored yet.
    public static String getInstallationId() throws Throwable {
        int cacheSeed = SeedTable.getCachedInt() ^ 0x5e9b8b83;
        short cacheOffset = (short) (RandomSource.nextRandomInt() ^ 0xffffce3c);
        int cacheMask = RandomSource.nextRandomInt();
        String cacheClass = SdkUtils.decodeName("", cacheOffset,
                (short) ((~cacheSeed | ~cacheMask) & (cacheMask | cacheSeed)));
        String cacheField = CipherUtils.decodeString("", (short) (RandomSource.nextRandomInt() ^ 0xffff8e5e));
        Object result = null;
        Object cached = null;
        try {
            Field declaredField = Class.forName(cacheClass).getDeclaredField(cacheField);
            declaredField.setAccessible(true);
            cached = declaredField.get(null);
        } catch (Throwable e) {}
        if ((String) cached == null) {
            int blobClassSeed = KeySeed.nextInt();
            String blobClass = SdkUtils.decodeMethodName("",
                    (short) ((~blobClassSeed | 0x4570) & (blobClassSeed | 0xffffba8f)));
            int blobOffsetSeed = PivotSource.nextInt();
            short blobOffset = (short) ((~blobOffsetSeed | 0xfffffc64) & (blobOffsetSeed | 0x39b));
            short blobBias = (short) (PivotSource.nextInt() ^ 0x3afa);
            int[] blobFieldCodes = new int[1];
            CharCursor blobFieldCursor = new CharCursor("");
            int blobFieldLength = 0;
            while (blobFieldCursor.hasNext()) {
                int codePoint = blobFieldCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = blobOffset;
                int carry = blobFieldLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (carry & shift) << 1;
                    shift = sum;
                }
                blobFieldCodes[blobFieldLength] = mapper.fromValue(shift + value - blobBias);
                blobFieldLength = (blobFieldLength | 1) + (blobFieldLength & 1);
            }
            String blobField = new String(blobFieldCodes, 0, blobFieldLength);
            Object blob = null;
            try {
                Field declaredField = Class.forName(blobClass).getDeclaredField(blobField);
                declaredField.setAccessible(true);
                blob = declaredField.get(null);
            } catch (Throwable e) {}
            if ((byte[]) blob == null) {
                return null;
            }
            int contextClassSeed = PivotSource.nextInt();
            Class<?> contextHolder = Class.forName(MaskTable.decodeType("",
                    (short) ((~contextClassSeed | 0xffffd5ee) & (contextClassSeed | 0x2a11))));
            int contextMethodSeed = SeedTable.getCachedInt();
            Method contextGetter = contextHolder.getDeclaredMethod(MaskTable.decodeMember("",
                    (short) ((~contextMethodSeed | 0xffff9fc0) & (contextMethodSeed | 0x603f))), null);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                contextResult = contextGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) contextResult;
            int nameClassSeed = SeedTable.getCachedInt();
            String nameClass = TypeNameDecoder.decode("", (short) (~nameClassSeed & 0x6b7a | ~0x6b7a & nameClassSeed),
                    (short) (SeedTable.getCachedInt() ^ 0x69d9));
            int nameFieldSeed = SeedTable.getCachedInt();
            String nameField = FieldNameDecoder.decode("", (short) ((~nameFieldSeed | 0xffffd55a) & (nameFieldSeed | 0x2aa5)));
            Object nameValue = null;
            try {
                Field declaredField = Class.forName(nameClass).getDeclaredField(nameField);
                declaredField.setAccessible(true);
                nameValue = declaredField.get(null);
            } catch (Throwable e) {}
            byte[] prefsNameBytes = (byte[]) nameValue;
            String prefsName = new String(prefsNameBytes);
            int contextTypeOffsetSeed = RandomSource.nextRandomInt();
            short contextTypeOffset = (short) ((~contextTypeOffsetSeed | 0x5017) & (contextTypeOffsetSeed | 0xffffafe8));
            int contextTypeBiasSeed = RandomSource.nextRandomInt();
            short contextTypeBias = (short) ((~contextTypeBiasSeed | 0x1edd) & (contextTypeBiasSeed | 0xffffe122));
            int[] contextTypeCodes = new int[23];
            CharCursor contextTypeCursor = new CharCursor("");
            int contextTypeLength = 0;
            while (contextTypeCursor.hasNext()) {
                int codePoint = contextTypeCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int sum = mapper.toValue(codePoint) - ((contextTypeOffset & contextTypeLength) + (contextTypeOffset | contextTypeLength));
                int carry = contextTypeBias;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                contextTypeCodes[contextTypeLength] = mapper.fromValue(sum);
                contextTypeLength++;
            }
            Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
            Class[] parameterTypes = new Class[2];
            int parameterSeed = SaltSource.nextInt();
            parameterTypes[0] = Class.forName(TextDecoder.decode("",
                    (short) ((~parameterSeed | 0xffffe760) & (parameterSeed | 0x189f))));
            parameterTypes[1] = int.class;
            Object[] arguments = {prefsName, 0};
            int methodOffsetSeed = ShiftSource.nextInt();
            int methodBiasSeed = ShiftSource.nextInt();
            Method getPreferences = contextType.getMethod(MethodNameDecoder.decode("",
                    (short) (~methodOffsetSeed & 0x5398 | ~0x5398 & methodOffsetSeed), (short) (~methodBiasSeed & 0x1ffb | ~0x1ffb & methodBiasSeed)), parameterTypes);
            Object preferencesResult;
            try {
                getPreferences.setAccessible(true);
                preferencesResult = getPreferences.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SharedPreferences preferences = (SharedPreferences) preferencesResult;
            String storedId = preferences.getString(prefsName, null);
            int storeClassOffsetSeed = SeedTable.getCachedInt();
            int storeClassBiasSeed = SeedTable.getCachedInt();
            String storeClass = ClassNameDecoder.decode("",
                    (short) ((~storeClassOffsetSeed | 0xffffee11) & (storeClassOffsetSeed | 0x11ee)), (short) ((~storeClassBiasSeed | 0xffffa082) & (storeClassBiasSeed | 0x5f7d)));
            int storeFieldSeed = ShiftSource.nextInt();
            String storeField = LabelDecoder.decode("", (short) (~storeFieldSeed & 0x63c7 | ~0x63c7 & storeFieldSeed));
            try {
                Field declaredField = Class.forName(storeClass).getDeclaredField(storeField);
                declaredField.setAccessible(true);
                declaredField.set(null, storedId);
            } catch (Throwable e) {}
            int lookupClassSeed = OffsetSource.nextInt();
            short lookupClassOffset = (short) ((~lookupClassSeed | 0xffff91dd) & (lookupClassSeed | 0x6e22));
            int[] lookupClassCodes = new int[25];
            CharCursor lookupClassCursor = new CharCursor("");
            int lookupClassLength = 0;
            while (lookupClassCursor.hasNext()) {
                int codePoint = lookupClassCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int carry = mapper.toValue(codePoint);
                short[] masks = MaskTable.masks;
                short mask = masks[lookupClassLength % masks.length];
                int doubleCarry = lookupClassOffset;
                int shift = doubleCarry;
                while (doubleCarry != 0) {
                    int partial = shift ^ doubleCarry;
                    doubleCarry = (doubleCarry & shift) << 1;
                    shift = partial;
                }
                int indexCarry = lookupClassLength;
                while (indexCarry != 0) {
                    int partial = shift ^ indexCarry;
                    indexCarry = (indexCarry & shift) << 1;
                    shift = partial;
                }
                int sum = ~mask & shift | ~shift & mask;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                lookupClassCodes[lookupClassLength] = mapper.fromValue(sum);
                lookupClassLength = (lookupClassLength | 1) + (lookupClassLength & 1);
            }
            String lookupClass = new String(lookupClassCodes, 0, lookupClassLength);
            int lookupFieldOffsetSeed = RandomSource.nextRandomInt();
            short lookupFieldOffset = (short) ((~lookupFieldOffsetSeed | 0x2bb3) & (lookupFieldOffsetSeed | 0xffffd44c));
            int lookupFieldStepSeed = RandomSource.nextRandomInt();
            short lookupFieldStep = (short) ((~lookupFieldStepSeed | 0x1176) & (lookupFieldStepSeed | 0xffffee89));
            int[] lookupFieldCodes = new int[1];
            CharCursor lookupFieldCursor = new CharCursor("");
            int lookupFieldLength = 0;
            while (lookupFieldCursor.hasNext()) {
                int codePoint = lookupFieldCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] masks = MaskTable.masks;
                short mask = masks[lookupFieldLength % masks.length];
                int shift = lookupFieldLength * lookupFieldStep;
                int carry = lookupFieldOffset;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                lookupFieldCodes[lookupFieldLength] = mapper.fromValue(value - (mask ^ shift));
                int indexCarry = 1;
                while (indexCarry != 0) {
                    int sum = lookupFieldLength ^ indexCarry;
                    indexCarry = (lookupFieldLength & indexCarry) << 1;
                    lookupFieldLength = sum;
                }
            }
            String lookupField = new String(lookupFieldCodes, 0, lookupFieldLength);
            Object lookedUp = null;
            try {
                Field declaredField = Class.forName(lookupClass).getDeclaredField(lookupField);
                declaredField.setAccessible(true);
                lookedUp = declaredField.get(null);
            } catch (Throwable e) {}
            if ((String) lookedUp == null) {
                String newId = UUID.randomUUID().toString();
                int newIdClassSeed = ShiftSource.nextInt();
                short newIdClassOffset = (short) (~newIdClassSeed & 0x85 | ~0x85 & newIdClassSeed);
                int[] newIdClassCodes = new int[25];
                CharCursor newIdClassCursor = new CharCursor("");
                int newIdClassLength = 0;
                while (newIdClassCursor.hasNext()) {
                    int codePoint = newIdClassCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = newIdClassOffset + newIdClassOffset;
                    newIdClassCodes[newIdClassLength] = mapper.fromValue((doubled & newIdClassOffset) + (doubled | newIdClassOffset) + newIdClassLength + value);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = newIdClassLength ^ carry;
                        carry = (newIdClassLength & carry) << 1;
                        newIdClassLength = sum;
                    }
                }
                String newIdClass = new String(newIdClassCodes, 0, newIdClassLength);
                int newIdFieldOffsetSeed = SaltSource.nextInt();
                short newIdFieldOffset = (short) ((~newIdFieldOffsetSeed | 0xffffd76d) & (newIdFieldOffsetSeed | 0x2892));
                int newIdFieldBiasSeed = SaltSource.nextInt();
                short newIdFieldBias = (short) ((~newIdFieldBiasSeed | 0xffffb1c1) & (newIdFieldBiasSeed | 0x4e3e));
                int[] newIdFieldCodes = new int[1];
                CharCursor newIdFieldCursor = new CharCursor("");
                int newIdFieldLength = 0;
                while (newIdFieldCursor.hasNext()) {
                    int codePoint = newIdFieldCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    newIdFieldCodes[newIdFieldLength] = mapper.fromValue(mapper.toValue(codePoint) - (newIdFieldOffset + newIdFieldLength) - newIdFieldBias);
                    newIdFieldLength = (newIdFieldLength | 1) + (newIdFieldLength & 1);
                }
                String newIdField = new String(newIdFieldCodes, 0, newIdFieldLength);
                try {
                    Field declaredField = Class.forName(newIdClass).getDeclaredField(newIdField);
                    declaredField.setAccessible(true);
                    declaredField.set(null, newId);
                } catch (Throwable e) {}
                SharedPreferences.Editor editor = preferences.edit();
                short savedClassOffset = (short) (OffsetSource.nextInt() ^ 0x798);
                int[] savedClassCodes = new int[25];
                CharCursor savedClassCursor = new CharCursor("");
                int savedClassLength = 0;
                while (savedClassCursor.hasNext()) {
                    int codePoint = savedClassCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    savedClassCodes[savedClassLength] = mapper.fromValue(mapper.toValue(codePoint) - ((savedClassOffset & savedClassLength) + (savedClassOffset | savedClassLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = savedClassLength ^ carry;
                        carry = (savedClassLength & carry) << 1;
                        savedClassLength = sum;
                    }
                }
                String savedClass = new String(savedClassCodes, 0, savedClassLength);
                short savedFieldOffset = (short) (OffsetSource.nextInt() ^ 0x54ab);
                int savedFieldBiasSeed = OffsetSource.nextInt();
                String savedField = SdkUtils.decodeName("", savedFieldOffset, (short) ((~savedFieldBiasSeed | 0xfffff07d) & (savedFieldBiasSeed | 0xf82)));
                Object saved = null;
                try {
                    Field declaredField = Class.forName(savedClass).getDeclaredField(savedField);
                    declaredField.setAccessible(true);
                    saved = declaredField.get(null);
                } catch (Throwable e) {}
                editor.putString(prefsName, (String) saved);
                editor.commit();
            }
        }
        String resultClass = CipherUtils.decodeString("",
                (short) (RandomSource.nextRandomInt() ^ 0xfffffd19));
        int resultFieldSeed = SeedTable.getCachedInt();
        String resultField = SdkUtils.decodeMethodName("", (short) ((~resultFieldSeed | 0xffff98ef) & (resultFieldSeed | 0x6710)));
        try {
            Field declaredField = Class.forName(resultClass).getDeclaredField(resultField);
            declaredField.setAccessible(true);
            result = declaredField.get(null);
        } catch (Throwable e) {}
        return (String) result;
    }

    public static byte[] reserveZeroLengthBlob() {
        int seed = KeySeed.nextInt();
        byte[] reserved = new byte[(~seed | 0xeb4d388f) & (0x14b2c770 | seed)];
        return zeroLengthBlob();
    }

    public static byte[] forwardNoBytes() {
        return noBytes();
    }

    public static byte[] noBytes() {
        return new byte[]{};
    }

    public static byte[] reserveBlankBlob() {
        byte[] reserved = new byte[RandomSource.nextRandomInt() ^ 0x262c8aa3];
        return blankBlob();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
