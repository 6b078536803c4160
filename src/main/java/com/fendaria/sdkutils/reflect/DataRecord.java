package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Record whose public fields are read and written through reflection.
 */
public class DataRecord {
    public long timestamp;
    public ArrayList<ReflectionBase> items;
    public long createdAt;
    public long version;
    public int sizeHint;
    public int sourceId;
    public int flags;
    public int offsetBits;

    /**
     * Instantiates a new data record.
     * Values are stored through reflection; a failed lookup leaves the field unset.
     */
    public DataRecord(int sizeHint, int sourceId, int flags, long createdAt) {
        ArrayList<ReflectionBase> list = new ArrayList<>();
        int listSeed = SeedTable.getSeed() ^ 0x250cfe6d;
        int listMask = ValueCache.getSeed();
        short listClassKey = (short) (listSeed & ~listMask | ~listSeed & listMask);
        int[] listClassCodes = new int[25];
        CodePointReader listClassReader = new CodePointReader("");
        int listClassLength = 0;
        while (true) {
            boolean hasNext = listClassReader.hasNext();
            int carry = 1;
            if (!hasNext) {
                break;
            }
            int codePoint = listClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            listClassCodes[listClassLength] = mapper.fromCode(mapper.toCode(codePoint) - (listClassKey ^ listClassLength));
            while (carry != 0) {
                int sum = listClassLength ^ carry;
                carry = (listClassLength & carry) << 1;
                listClassLength = sum;
            }
        }
        String listClassName = new String(listClassCodes, 0, listClassLength);
        short listFieldKey = (short) (RandomSource.getSeed() ^ 0x7e99);
        int[] listFieldCodes = new int[1];
        CodePointReader listFieldReader = new CodePointReader("");
        int listFieldLength = 0;
        while (listFieldReader.hasNext()) {
            int codePoint = listFieldReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = listFieldKey;
            int carry = listFieldLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            listFieldCodes[listFieldLength] = mapper.fromCode((shift & code) + (code | shift));
            listFieldLength = (listFieldLength | 1) + (listFieldLength & 1);
        }
        String listFieldName = new String(listFieldCodes, 0, listFieldLength);
        try {
            Field field = Class.forName(listClassName).getField(listFieldName);
            field.setAccessible(true);
            field.set(this, list);
        } catch (Throwable e) {}
        int sizeSeed = RandomSource.getSeed();
        short sizeClassKey = (short) ((~sizeSeed | 0xffffbace) & (sizeSeed | 0x4531));
        int sizeMaskSeed = RandomSource.getSeed();
        short sizeClassMask = (short) ((~sizeMaskSeed | 0xffffc90c) & (sizeMaskSeed | 0x36f3));
        int[] sizeClassCodes = new int[25];
        CodePointReader sizeClassReader = new CodePointReader("");
        int sizeClassLength = 0;
        while (sizeClassReader.hasNext()) {
            int codePoint = sizeClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = (sizeClassKey & sizeClassLength) + (sizeClassKey | sizeClassLength);
            sizeClassCodes[sizeClassLength] = mapper.fromCode((shift & code) + (code | shift) - sizeClassMask);
            sizeClassLength = (sizeClassLength | 1) + (sizeClassLength & 1);
        }
        String sizeClassName = new String(sizeClassCodes, 0, sizeClassLength);
        int sizeFieldSeed = EntropySource.getSeed();
        short sizeFieldKey = (short) ((~sizeFieldSeed | 0xfffff862) & (sizeFieldSeed | 0x79d));
        int[] sizeFieldCodes = new int[1];
        CodePointReader sizeFieldReader = new CodePointReader("");
        int sizeFieldLength = 0;
        while (sizeFieldReader.hasNext()) {
            int codePoint = sizeFieldReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int doubled = sizeFieldKey + sizeFieldKey;
            int shift = (doubled & sizeFieldKey) + (doubled | sizeFieldKey);
            int carry = sizeFieldLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            sizeFieldCodes[sizeFieldLength] = mapper.fromCode(code - shift);
            int increment = 1;
            while (increment != 0) {
                int sum = sizeFieldLength ^ increment;
                increment = (sizeFieldLength & increment) << 1;
                sizeFieldLength = sum;
            }
        }
        String sizeFieldName = new String(sizeFieldCodes, 0, sizeFieldLength);
        Integer sizeValue = sizeHint;
        try {
            Field field = Class.forName(sizeClassName).getField(sizeFieldName);
            field.setAccessible(true);
            field.set(this, sizeValue);
        } catch (Throwable e) {}
        int sourceClassSeed = StateRegisters.getSeed();
        String sourceClassName = StringDecoder.decode("", (short) ((~sourceClassSeed | 0xffffbea7) & (sourceClassSeed | 0x4158)));
        int sourceFieldSeed = SeedTable.getSeed();
        String sourceFieldName = CharShifter.decode("", (short) ((~sourceFieldSeed | 0xffffdc1c) & (sourceFieldSeed | 0x23e3)),
                (short) (SeedTable.getSeed() ^ 0x392e));
        Integer sourceValue = sourceId;
        try {
            Field field = Class.forName(sourceClassName).getField(sourceFieldName);
            field.setAccessible(true);
            field.set(this, sourceValue);
        } catch (Throwable e) {}
        String flagsClassName = NameCipher.decode("", (short) (XorSource.getSeed() ^ 0x5656));
        short flagsFieldKey = (short) (RandomSource.getSeed() ^ 0x5749);
        int flagsFieldSeed = RandomSource.getSeed();
        String flagsFieldName = TextCipher.decode("", flagsFieldKey, (short) ((~flagsFieldSeed | 0xffffeb9e) & (flagsFieldSeed | 0x1461)));
        Integer flagsValue = flags;
        try {
            Field field = Class.forName(flagsClassName).getField(flagsFieldName);
            field.setAccessible(true);
            field.set(this, flagsValue);
        } catch (Throwable e) {}
        int createdClassSeed = StateRegisters.getSeed();
        short createdClassKey = (short) (~createdClassSeed & 0x6da9 | ~0x6da9 & createdClassSeed);
        int[] createdClassCodes = new int[25];
        CodePointReader createdClassReader = new CodePointReader("");
        int createdClassLength = 0;
        while (createdClassReader.hasNext()) {
            int codePoint = createdClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = (createdClassKey | createdClassLength) & (~createdClassKey | ~createdClassLength);
            createdClassCodes[createdClassLength] = mapper.fromCode((shift & code) + (code | shift));
            createdClassLength = (createdClassLength | 1) + (createdClassLength & 1);
        }
        String createdClassName = new String(createdClassCodes, 0, createdClassLength);
        int createdFieldSeed = KeySchedule.getSeed();
        int createdFieldMaskSeed = KeySchedule.getSeed();
        String createdFieldName = KeyedDecoder.decode("", (short) (~createdFieldSeed & ~0x3a24 | 0x3a24 & createdFieldSeed),
                (short) ((~createdFieldMaskSeed | 0x868) & (createdFieldMaskSeed | 0xfffff797)));
        Long createdValue = createdAt;
        try {
            Field field = Class.forName(createdClassName).getField(createdFieldName);
            field.setAccessible(true);
            field.set(this, createdValue);
        } catch (Throwable e) {}
        // (sourceId << 3) | flags
        long tag = -1 - (-1 - (sourceId << 3) & -1 - flags);
        int tagClassSeed = SeedTable.getSeed();
        short tagClassKey = (short) (~tagClassSeed & 0x4735 | ~0x4735 & tagClassSeed);
        short tagClassStep = (short) (SeedTable.getSeed() ^ 0x7211);
        int[] tagClassCodes = new int[25];
        CodePointReader tagClassReader = new CodePointReader("");
        int tagClassLength = 0;
        while (tagClassReader.hasNext()) {
            int codePoint = tagClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            short tableKey = table[tagClassLength % table.length];
            int carry = tagClassKey;
            int doubled = carry;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (carry & doubled) << 1;
                doubled = sum;
            }
            int step = tagClassLength * tagClassStep;
            int shift = (doubled & step) + (step | doubled);
            tagClassCodes[tagClassLength] = mapper.fromCode((~tableKey & shift | ~shift & tableKey) + code);
            tagClassLength++;
        }
        String tagClassName = new String(tagClassCodes, 0, tagClassLength);
        int tagFieldSeed = MaskSource.getSeed();
        short tagFieldKey = (short) (~tagFieldSeed & 0x1206 | ~0x1206 & tagFieldSeed);
        int[] tagFieldCodes = new int[1];
        CodePointReader tagFieldReader = new CodePointReader("");
        int tagFieldLength = 0;
        while (tagFieldReader.hasNext()) {
            int codePoint = tagFieldReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int carry = tagFieldKey;
            int shift = carry;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            int positionCarry = tagFieldLength;
            while (positionCarry != 0) {
                int sum = shift ^ positionCarry;
                positionCarry = (positionCarry & shift) << 1;
                shift = sum;
            }
            tagFieldCodes[tagFieldLength] = mapper.fromCode((shift & code) + (code | shift));
            int increment = 1;
            while (increment != 0) {
                int sum = tagFieldLength ^ increment;
                increment = (tagFieldLength & increment) << 1;
                tagFieldLength = sum;
            }
        }
        String tagFieldName = new String(tagFieldCodes, 0, tagFieldLength);
        Long tagValue = tag;
        try {
            Field field = Class.forName(tagClassName).getField(tagFieldName);
            field.setAccessible(true);
            field.set(this, tagValue);
        } catch (Throwable e) {}
        int versionClassSeed = StateRegisters.getSeed();
        String versionClassName = SymbolDecoder.decode("",
                (short) (~versionClassSeed & 0x10d5 | ~0x10d5 & versionClassSeed));
        int versionFieldSeed = MaskSource.getSeed();
        int versionFieldMaskSeed = MaskSource.getSeed();
        String versionFieldName = NameCipher.decodeWithKeys("", (short) ((~versionFieldSeed | 0xffffd99a) & (versionFieldSeed | 0x2665)),
                (short) ((~versionFieldMaskSeed | 0xffffcb2e) & (versionFieldMaskSeed | 0x34d1)));
        Long versionValue = 1L;
        try {
            Field field = Class.forName(versionClassName).getField(versionFieldName);
            field.setAccessible(true);
            field.set(this, versionValue);
        } catch (Throwable e) {}
    }

    @Override
    public int hashCode() {
        try {
            int startSeed = RandomSource.getSeed();
            int hash = ((~startSeed | 0x93d3902c) & (0x6c2c6fd3 | startSeed)) * 31;
            int firstClassSeed = EntropySource.getSeed();
            short firstClassKey = (short) ((~firstClassSeed | 0xffff933c) & (firstClassSeed | 0x6cc3));
            int firstClassStepSeed = EntropySource.getSeed();
            short firstClassStep = (short) (~firstClassStepSeed & 0x1a73 | ~0x1a73 & firstClassStepSeed);
            int[] firstClassCodes = new int[25];
            CodePointReader firstClassReader = new CodePointReader("");
            int firstClassLength = 0;
            while (true) {
                boolean hasNext = firstClassReader.hasNext();
                int carry = 1;
                if (!hasNext) {
                    break;
                }
                int codePoint = firstClassReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int step = firstClassLength * firstClassStep;
                firstClassCodes[firstClassLength] = mapper.fromCode(code - ((~step | ~firstClassKey) & (step | firstClassKey)));
                while (carry != 0) {
                    int sum = firstClassLength ^ carry;
                    carry = (firstClassLength & carry) << 1;
                    firstClassLength = sum;
                }
            }
            String firstClassName = new String(firstClassCodes, 0, firstClassLength);
            int firstFieldSeed = EntropySource.getSeed();
            short firstFieldKey = (short) ((~firstFieldSeed | 0xffffb1c8) & (firstFieldSeed | 0x4e37));
            int[] firstFieldCodes = new int[1];
            CodePointReader firstFieldReader = new CodePointReader("");
            int firstFieldLength = 0;
            while (firstFieldReader.hasNext()) {
                int codePoint = firstFieldReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                firstFieldCodes[firstFieldLength] = mapper.fromCode(mapper.toCode(codePoint) - (firstFieldKey ^ firstFieldLength));
                int increment = 1;
                while (increment != 0) {
                    int sum = firstFieldLength ^ increment;
                    increment = (firstFieldLength & increment) << 1;
                    firstFieldLength = sum;
                }
            }
            String firstFieldName = new String(firstFieldCodes, 0, firstFieldLength);
            Object firstValue = null;
            try {
                Field field = Class.forName(firstClassName).getField(firstFieldName);
                field.setAccessible(true);
                firstValue = field.get(this);
            } catch (Throwable e) {}
            int firstAddend = (Integer) firstValue;
            while (firstAddend != 0) {
                int sum = hash ^ firstAddend;
                firstAddend = (hash & firstAddend) << 1;
                hash = sum;
            }
            int firstMixed = hash * 31;
            String secondClassName = LabelDecoder.decode("",
                    (short) (MaskSource.getSeed() ^ 0x26df));
            short secondFieldKey = (short) (XorSource.getSeed() ^ 0xe35);
            short secondFieldMask = (short) (XorSource.getSeed() ^ 0x24f7);
            int[] secondFieldCodes = new int[1];
            CodePointReader secondFieldReader = new CodePointReader("");
            int secondFieldLength = 0;
            while (secondFieldReader.hasNext()) {
                int codePoint = secondFieldReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = secondFieldKey;
                int carry = secondFieldLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (carry & shift) << 1;
                    shift = sum;
                }
                secondFieldCodes[secondFieldLength] = mapper.fromCode(shift + code - secondFieldMask);
                secondFieldLength++;
            }
            String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
            Object secondValue = null;
            try {
                Field field = Class.forName(secondClassName).getField(secondFieldName);
                field.setAccessible(true);
                secondValue = field.get(this);
            } catch (Throwable e) {}
            int secondMixed = (firstMixed + ((Integer) secondValue).intValue()) * 31;
            int thirdClassSeed = EntropySource.getSeed();
            short thirdClassKey = (short) ((~thirdClassSeed | 0xffff9a48) & (thirdClassSeed | 0x65b7));
            int[] thirdClassCodes = new int[25];
            CodePointReader thirdClassReader = new CodePointReader("");
            int thirdClassLength = 0;
            while (thirdClassReader.hasNext()) {
                int codePoint = thirdClassReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int doubled = thirdClassKey + thirdClassKey;
                int shift = (doubled & thirdClassKey) + (doubled | thirdClassKey);
                int carry = thirdClassLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (carry & shift) << 1;
                    shift = sum;
                }
                thirdClassCodes[thirdClassLength] = mapper.fromCode(code - shift);
                int increment = 1;
                while (increment != 0) {
                    int sum = thirdClassLength ^ increment;
                    increment = (thirdClassLength & increment) << 1;
                    thirdClassLength = sum;
                }
            }
            String thirdClassName = new String(thirdClassCodes, 0, thirdClassLength);
            int thirdFieldSeed = RandomSource.getSeed();
            short thirdFieldKey = (short) (~thirdFieldSeed & 0x7904 | ~0x7904 & thirdFieldSeed);
            int[] thirdFieldCodes = new int[1];
            CodePointReader thirdFieldReader = new CodePointReader("");
            int thirdFieldLength = 0;
            while (thirdFieldReader.hasNext()) {
                int codePoint = thirdFieldReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int doubled = thirdFieldKey + thirdFieldKey;
                thirdFieldCodes[thirdFieldLength] = mapper.fromCode(code - ((doubled & thirdFieldLength) + (doubled | thirdFieldLength)));
                int increment = 1;
                while (increment != 0) {
                    int sum = thirdFieldLength ^ increment;
                    increment = (thirdFieldLength & increment) << 1;
                    thirdFieldLength = sum;
                }
            }
            String thirdFieldName = new String(thirdFieldCodes, 0, thirdFieldLength);
            Object thirdValue = null;
            try {
                Field field = Class.forName(thirdClassName).getField(thirdFieldName);
                field.setAccessible(true);
                thirdValue = field.get(this);
            } catch (Throwable e) {}
            int thirdAddend = (Integer) thirdValue;
            while (thirdAddend != 0) {
                int sum = secondMixed ^ thirdAddend;
                thirdAddend = (secondMixed & thirdAddend) << 1;
                secondMixed = sum;
            }
            int thirdMixed = secondMixed * 31;
            int lowClassSeed = RandomSource.getSeed();
            short lowClassKey = (short) (~lowClassSeed & 0x6a4c | ~0x6a4c & lowClassSeed);
            short lowClassMask = (short) (RandomSource.getSeed() ^ 0x441a);
            int[] lowClassCodes = new int[25];
            CodePointReader lowClassReader = new CodePointReader("");
            int lowClassLength = 0;
            while (lowClassReader.hasNext()) {
                int codePoint = lowClassReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = (lowClassKey & lowClassLength) + (lowClassKey | lowClassLength);
                int shifted = (shift & code) + (code | shift);
                lowClassCodes[lowClassLength] = mapper.fromCode((shifted & lowClassMask) + (shifted | lowClassMask));
                lowClassLength++;
            }
            String lowClassName = new String(lowClassCodes, 0, lowClassLength);
            String lowFieldName = NameCipher.decode("", (short) (SeedTable.getSeed() ^ 0x13b7));
            Object lowValue = null;
            try {
                Field field = Class.forName(lowClassName).getField(lowFieldName);
                field.setAccessible(true);
                lowValue = field.get(this);
            } catch (Throwable e) {}
            int fourthMixed = (thirdMixed + (int) (-1L - (-1L - (Long) lowValue))) * 31;
            int highClassSeed = StateRegisters.getSeed();
            short highClassKey = (short) (~highClassSeed & 0x7756 | ~0x7756 & highClassSeed);
            short highClassMask = (short) (StateRegisters.getSeed() ^ 0x7dbd);
            int[] highClassCodes = new int[25];
            CodePointReader highClassReader = new CodePointReader("");
            int highClassLength = 0;
            while (highClassReader.hasNext()) {
                int codePoint = highClassReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int shifted = mapper.toCode(codePoint) - ((highClassKey & highClassLength) + (highClassKey | highClassLength));
                highClassCodes[highClassLength] = mapper.fromCode((shifted & highClassMask) + (shifted | highClassMask));
                int increment = 1;
                while (increment != 0) {
                    int sum = highClassLength ^ increment;
                    increment = (highClassLength & increment) << 1;
                    highClassLength = sum;
                }
            }
            String highClassName = new String(highClassCodes, 0, highClassLength);
            int highFieldSeed = StateRegisters.getSeed();
            short highFieldKey = (short) ((~highFieldSeed | 0xfffff302) & (highFieldSeed | 0xcfd));
            int[] highFieldCodes = new int[1];
            CodePointReader highFieldReader = new CodePointReader("");
            int highFieldLength = 0;
            while (highFieldReader.hasNext()) {
                int codePoint = highFieldReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int shift = (highFieldKey | highFieldLength) & (~highFieldKey | ~highFieldLength);
                highFieldCodes[highFieldLength] = mapper.fromCode((shift & code) + (code | shift));
                highFieldLength = (highFieldLength | 1) + (highFieldLength & 1);
            }
            String highFieldName = new String(highFieldCodes, 0, highFieldLength);
            Object highValue = null;
            try {
                Field field = Class.forName(highClassName).getField(highFieldName);
                field.setAccessible(true);
                highValue = field.get(this);
            } catch (Throwable e) {}
            int result = fourthMixed + (int) ((Long) highValue >>> 32);
            short listClassKey = (short) (RandomSource.getSeed() ^ 0x566d);
            int listClassSeed = RandomSource.getSeed();
            String listClassName = KeyedDecoder.decode("", listClassKey,
                    (short) ((~listClassSeed | 0xffff9bb2) & (listClassSeed | 0x644d)));
            int listFieldSeed = XorSource.getSeed();
            int listFieldMaskSeed = XorSource.getSeed();
            String listFieldName = DualKeyDecoder.decode("", (short) ((~listFieldSeed | 0xffffb3fb) & (listFieldSeed | 0x4c04)),
                    (short) (~listFieldMaskSeed & 0x39d5 | ~0x39d5 & listFieldMaskSeed));
            Object listValue = null;
            try {
                Field field = Class.forName(listClassName).getField(listFieldName);
                field.setAccessible(true);
                listValue = field.get(this);
            } catch (Throwable e) {}
            for (ReflectionBase item : (ArrayList<ReflectionBase>) listValue) {
                int scaled = result * 31;
                short itemClassKey = (short) (RandomSource.getSeed() ^ 0x5af6);
                int[] itemClassCodes = new int[24];
                CodePointReader itemClassReader = new CodePointReader("");
                int itemClassLength = 0;
                while (itemClassReader.hasNext()) {
                    int codePoint = itemClassReader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int code = mapper.toCode(codePoint);
                    int shift = itemClassKey + itemClassKey;
                    int carry = itemClassLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    itemClassCodes[itemClassLength] = mapper.fromCode(shift + code);
                    itemClassLength++;
                }
                Class<?> itemClass = Class.forName(new String(itemClassCodes, 0, itemClassLength));
                int itemMethodSeed = SeedTable.getSeed();
                short itemMethodKey = (short) (~itemMethodSeed & 0x4e7c | ~0x4e7c & itemMethodSeed);
                int[] itemMethodCodes = new int[8];
                CodePointReader itemMethodReader = new CodePointReader("");
                int itemMethodLength = 0;
                while (itemMethodReader.hasNext()) {
                    int codePoint = itemMethodReader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = StringDecoder.KEY_TABLE;
                    short tableKey = table[itemMethodLength % table.length];
                    int shift = itemMethodKey + itemMethodKey;
                    int carry = itemMethodLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    itemMethodCodes[itemMethodLength] = mapper.fromCode((tableKey ^ shift) + code);
                    itemMethodLength++;
                }
                Method method = itemClass.getMethod(new String(itemMethodCodes, 0, itemMethodLength), null);
                Object itemHash;
                try {
                    method.setAccessible(true);
                    itemHash = method.invoke(item, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int itemValue = (Integer) itemHash;
                result = (scaled | itemValue) + (scaled & itemValue);
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Asks the given factory for the hook that belongs to this record.
     */
    public ReflectionBase resolveHook(ObjectFactory objectFactory) throws Throwable {
        int factorySeed = MaskSource.getSeed();
        int factoryKey = (~factorySeed | 0xe1ddd34b) & (0x1e222cb4 | factorySeed);
        int factoryMask = XorSource.getSeed();
        Class<?> factoryClass = Class.forName(OffsetDecoder.decode("",
                (short) (factoryKey & ~factoryMask | ~factoryKey & factoryMask)));
        int paramSeed = SeedTable.getSeed();
        int paramBase = (~paramSeed | 0x250cc034) & (0xdaf33fcb | paramSeed);
        int paramMaskSeed = ValueCache.getSeed();
        int paramMixSeed = StateRegisters.getSeed();
        short paramKey = (short) ((~paramBase | ~paramMixSeed) & (paramMixSeed | paramBase));
        short paramMask = (short) ((~paramMaskSeed | 0xeb4d3fc6) & (0x14b2c039 | paramMaskSeed) ^ StateRegisters.getSeed());
        int[] paramCodes = new int[25];
        CodePointReader paramReader = new CodePointReader("");
        int paramLength = 0;
        while (true) {
            boolean hasNext = paramReader.hasNext();
            int increment = 1;
            if (!hasNext) {
                break;
            }
            int codePoint = paramReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = paramKey;
            int carry = paramLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            paramCodes[paramLength] = mapper.fromCode(code - shift - paramMask);
            while (increment != 0) {
                int sum = paramLength ^ increment;
                increment = (paramLength & increment) << 1;
                paramLength = sum;
            }
        }
        Class<?>[] parameterTypes = {Class.forName(new String(paramCodes, 0, paramLength))};
        Object[] arguments = {this};
        Method method = factoryClass.getMethod(StringDecoder.decodeName("", (short) (StateRegisters.getSeed() ^ 0x6100)), parameterTypes);
        Object resolved;
        try {
            method.setAccessible(true);
            resolved = method.invoke(objectFactory, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ServiceHook) resolved;
    }

    /**
     * Writes the stored values and the given offset to the byte stream.
     */
    public void writeTo(ReflectiveByteStream byteStream, long offset) throws Throwable {
        int headerClassSeed = ValueCache.getSeed();
        int headerClassBase = (~headerClassSeed | 0x14b2ae53) & (0xeb4d51ac | headerClassSeed);
        int headerClassMask = ValueCache.getSeed();
        String headerClassName = StringDecoder.decodeText("", (short) ((~headerClassBase | ~headerClassMask) & (headerClassMask | headerClassBase)));
        int headerFieldSeed = ValueCache.getSeed();
        int headerFieldBase = ~headerFieldSeed & 0x14b29184 | 0xeb4d6e7b & headerFieldSeed;
        int headerFieldMask = SeedTable.getSeed();
        String headerFieldName = StringDecoder.decode("", (short) (headerFieldBase & ~headerFieldMask | ~headerFieldBase & headerFieldMask));
        Object headerObject = null;
        try {
            Field field = Class.forName(headerClassName).getField(headerFieldName);
            field.setAccessible(true);
            headerObject = field.get(this);
        } catch (Throwable e) {}
        long header = (Long) headerObject;
        int writerClassSeed = ValueCache.getSeed();
        short writerClassKey = (short) (~writerClassSeed & ~0x4dae | 0x4dae & writerClassSeed);
        short writerClassMask = (short) (ValueCache.getSeed() ^ 0xfffff606);
        int[] writerClassCodes = new int[25];
        CodePointReader writerClassReader = new CodePointReader("");
        int writerClassLength = 0;
        while (writerClassReader.hasNext()) {
            int codePoint = writerClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int shifted = (writerClassKey & writerClassLength) + (writerClassKey | writerClassLength) + mapper.toCode(codePoint);
            writerClassCodes[writerClassLength] = mapper.fromCode((shifted & writerClassMask) + (shifted | writerClassMask));
            int increment = 1;
            while (increment != 0) {
                int sum = writerClassLength ^ increment;
                increment = (writerClassLength & increment) << 1;
                writerClassLength = sum;
            }
        }
        Class<?> writerClass = Class.forName(new String(writerClassCodes, 0, writerClassLength));
        Class<?>[] headerTypes = {long.class};
        Object[] headerArguments = {header};
        Method headerMethod = writerClass.getMethod(NameCipher.decode("", (short) (KeySchedule.getSeed() ^ 0xffff8afd)), headerTypes);
        try {
            headerMethod.setAccessible(true);
            headerMethod.invoke(byteStream, headerArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sizeClassSeed = SeedTable.getSeed();
        short sizeClassKey = (short) (~sizeClassSeed & 0x6622 | ~0x6622 & sizeClassSeed);
        short sizeClassMask = (short) (SeedTable.getSeed() ^ 0x7a61);
        int[] sizeClassCodes = new int[25];
        CodePointReader sizeClassReader = new CodePointReader("");
        int sizeClassLength = 0;
        while (sizeClassReader.hasNext()) {
            int codePoint = sizeClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int shifted = mapper.toCode(codePoint) - ((sizeClassKey & sizeClassLength) + (sizeClassKey | sizeClassLength));
            sizeClassCodes[sizeClassLength] = mapper.fromCode((shifted & sizeClassMask) + (shifted | sizeClassMask));
            sizeClassLength++;
        }
        String sizeClassName = new String(sizeClassCodes, 0, sizeClassLength);
        int sizeFieldSeed = ValueCache.getSeed();
        short sizeFieldKey = (short) ((~sizeFieldSeed | 0x357d) & (sizeFieldSeed | 0xffffca82));
        int[] sizeFieldCodes = new int[1];
        CodePointReader sizeFieldReader = new CodePointReader("");
        int sizeFieldLength = 0;
        while (sizeFieldReader.hasNext()) {
            int codePoint = sizeFieldReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = sizeFieldKey ^ sizeFieldLength;
            sizeFieldCodes[sizeFieldLength] = mapper.fromCode((shift & code) + (code | shift));
            sizeFieldLength++;
        }
        String sizeFieldName = new String(sizeFieldCodes, 0, sizeFieldLength);
        Object sizeObject = null;
        try {
            Field field = Class.forName(sizeClassName).getField(sizeFieldName);
            field.setAccessible(true);
            sizeObject = field.get(this);
        } catch (Throwable e) {}
        Object[] sizeArguments = new Object[1];
        long size = ((Integer) sizeObject).intValue();
        short sizeWriterKey = (short) (SeedTable.getSeed() ^ 0x191c);
        int sizeWriterSeed = SeedTable.getSeed();
        Class<?> sizeWriterClass = Class.forName(KeyedDecoder.decode("",
                sizeWriterKey, (short) ((~sizeWriterSeed | 0xffffc971) & (sizeWriterSeed | 0x368e))));
        Class<?>[] sizeTypes = {long.class};
        sizeArguments[0] = size;
        short sizeMethodKey = (short) (MaskSource.getSeed() ^ 0x7a3f);
        short sizeMethodStep = (short) (MaskSource.getSeed() ^ 0x7ca3);
        int[] sizeMethodCodes = new int[2];
        CodePointReader sizeMethodReader = new CodePointReader("");
        int sizeMethodLength = 0;
        while (sizeMethodReader.hasNext()) {
            int codePoint = sizeMethodReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            int shift = table[sizeMethodLength % table.length] ^ sizeMethodKey + sizeMethodKey + sizeMethodLength * sizeMethodStep;
            sizeMethodCodes[sizeMethodLength] = mapper.fromCode((shift & code) + (shift | code));
            sizeMethodLength = (sizeMethodLength & 1) + (sizeMethodLength | 1);
        }
        Method sizeMethod = sizeWriterClass.getMethod(new String(sizeMethodCodes, 0, sizeMethodLength), sizeTypes);
        try {
            sizeMethod.setAccessible(true);
            sizeMethod.invoke(byteStream, sizeArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int offsetClassSeed = EntropySource.getSeed();
        short offsetClassKey = (short) ((~offsetClassSeed | 0xffffa8d3) & (offsetClassSeed | 0x572c));
        int[] offsetClassCodes = new int[25];
        CodePointReader offsetClassReader = new CodePointReader("");
        int offsetClassLength = 0;
        while (offsetClassReader.hasNext()) {
            int codePoint = offsetClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int carry = offsetClassKey;
            int shift = carry;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            int positionCarry = offsetClassLength;
            while (positionCarry != 0) {
                int sum = shift ^ positionCarry;
                positionCarry = (positionCarry & shift) << 1;
                shift = sum;
            }
            while (code != 0) {
                int sum = shift ^ code;
                code = (code & shift) << 1;
                shift = sum;
            }
            offsetClassCodes[offsetClassLength] = mapper.fromCode(shift);
            offsetClassLength++;
        }
        Class<?> offsetWriterClass = Class.forName(new String(offsetClassCodes, 0, offsetClassLength));
        Class<?>[] offsetTypes = {long.class};
        Object[] offsetArguments = {offset};
        int offsetMethodSeed = XorSource.getSeed();
        short offsetMethodKey = (short) (~offsetMethodSeed & 0x39a | ~0x39a & offsetMethodSeed);
        int[] offsetMethodCodes = new int[2];
        CodePointReader offsetMethodReader = new CodePointReader("");
        int offsetMethodLength = 0;
        while (offsetMethodReader.hasNext()) {
            int codePoint = offsetMethodReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            short tableKey = table[offsetMethodLength % table.length];
            int shift = offsetMethodKey + offsetMethodKey + offsetMethodLength;
            offsetMethodCodes[offsetMethodLength] = mapper.fromCode((~tableKey & shift | ~shift & tableKey) + code);
            offsetMethodLength++;
        }
        Method offsetMethod = offsetWriterClass.getMethod(new String(offsetMethodCodes, 0, offsetMethodLength), offsetTypes);
        try {
            offsetMethod.setAccessible(true);
            offsetMethod.invoke(byteStream, offsetArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int storedClassSeed = EntropySource.getSeed();
        short storedClassKey = (short) (~storedClassSeed & 0x1278 | ~0x1278 & storedClassSeed);
        int storedClassStepSeed = EntropySource.getSeed();
        short storedClassStep = (short) (~storedClassStepSeed & 0x5036 | ~0x5036 & storedClassStepSeed);
        int[] storedClassCodes = new int[25];
        CodePointReader storedClassReader = new CodePointReader("");
        int storedClassLength = 0;
        while (storedClassReader.hasNext()) {
            int codePoint = storedClassReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.KEY_TABLE;
            storedClassCodes[storedClassLength] = mapper.fromCode(code - (table[storedClassLength % table.length] ^ storedClassLength * storedClassStep + storedClassKey));
            storedClassLength = (storedClassLength | 1) + (storedClassLength & 1);
        }
        String storedClassName = new String(storedClassCodes, 0, storedClassLength);
        int storedFieldSeed = ValueCache.getSeed();
        short storedFieldKey = (short) ((~storedFieldSeed | 0x4051) & (storedFieldSeed | 0xffffbfae));
        int[] storedFieldCodes = new int[1];
        CodePointReader storedFieldReader = new CodePointReader("");
        int storedFieldLength = 0;
        while (storedFieldReader.hasNext()) {
            int codePoint = storedFieldReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            storedFieldCodes[storedFieldLength] = mapper.fromCode(storedFieldKey + storedFieldKey + storedFieldKey + storedFieldLength + mapper.toCode(codePoint));
            int increment = 1;
            while (increment != 0) {
                int sum = storedFieldLength ^ increment;
                increment = (storedFieldLength & increment) << 1;
                storedFieldLength = sum;
            }
        }
        String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
        Object storedObject = null;
        try {
            Field field = Class.forName(storedClassName).getField(storedFieldName);
            field.setAccessible(true);
            storedObject = field.get(this);
        } catch (Throwable e) {}
        long storedValue = (Long) storedObject;
        // storedValue & 0xfffff
        long lowBits = storedValue + 1048575L - (storedValue | 0xfffffL);
        short lowWriterKey = (short) (KeySchedule.getSeed() ^ 0xffffdaa9);
        short lowWriterMask = (short) (KeySchedule.getSeed() ^ 0xfffff1b9);
        int[] lowWriterCodes = new int[25];
        CodePointReader lowWriterReader = new CodePointReader("");
        int lowWriterLength = 0;
        while (lowWriterReader.hasNext()) {
            int codePoint = lowWriterReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            lowWriterCodes[lowWriterLength] = mapper.fromCode(mapper.toCode(codePoint) - ((lowWriterKey & lowWriterLength) + (lowWriterKey | lowWriterLength)) - lowWriterMask);
            lowWriterLength = (lowWriterLength | 1) + (lowWriterLength & 1);
        }
        Class<?> lowWriterClass = Class.forName(new String(lowWriterCodes, 0, lowWriterLength));
        Class<?>[] lowTypes = {long.class};
        Object[] lowArguments = {lowBits};
        int lowMethodSeed = RandomSource.getSeed();
        Method lowMethod = lowWriterClass.getMethod(StringDecoder.decodeName("", (short) ((~lowMethodSeed | 0xffffefe7) & (lowMethodSeed | 0x1018))), lowTypes);
        try {
            lowMethod.setAccessible(true);
            lowMethod.invoke(byteStream, lowArguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
