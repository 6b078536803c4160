package com.fendaria.sdkutils.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Annotation lookups for classes, fields, methods, constructors, executables, parameters and
 * accessible objects. Elements marked with {@link SdkAnnotation} get a key registered and their
 * annotations replaced through an alias map of annotation type names to class names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ReflectionAnnotations {

    public static Map<String, String> aliases;

    // Loads the alias map from a decoded holder method and stores it in a decoded target field.
    static {
        try {
            short holderOffset = (short) (AmberSeed.value() ^ 0xdaf31775 ^ BirchSeed.value());
            int holderSeed = BirchSeed.value();
            short holderMask = (short) (~holderSeed & 0x1646 | ~0x1646 & holderSeed);
            int[] holderChars = new int[25];
            CodePointReader holderReader = new CodePointReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int codePoint = holderReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                int shift = holderOffset + holderLength;
                holderChars[holderLength] = mapper.fromValue((shift & value) + (value | shift) - holderMask);
                holderLength = (holderLength | 1) + (holderLength & 1);
            }
            Class<?> holderClass = Class.forName(new String(holderChars, 0, holderLength));
            int nameSeed = CedarSeed.value();
            short nameKey = (short) ((~nameSeed | 0x93d3b40f) & (0x6c2c4bf0 | nameSeed) ^ DuneSeed.value());
            int[] nameChars = new int[2];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toValue(codePoint);
                int carry = nameKey;
                int sum = carry;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = next;
                }
                int addend = nameKey;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (addend & sum) << 1;
                    sum = next;
                }
                nameChars[nameLength] = mapper.fromValue(value - (sum + nameLength));
                nameLength = (nameLength | 1) + (nameLength & 1);
            }
            Method holder = holderClass.getDeclaredMethod(new String(nameChars, 0, nameLength), null);
            Object invoked;
            try {
                holder.setAccessible(true);
                invoked = holder.invoke(null, null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            TreeMap resolved = (TreeMap) invoked;
            int classSeed = EmberSeed.value();
            String className = KeyTableCipher.decode("",
                    (short) ((~classSeed | 0xffffc481) & (classSeed | 0x3b7e)));
            int fieldSeed = CedarSeed.value();
            short fieldKey = (short) (~fieldSeed & 0x5df8 | ~0x5df8 & fieldSeed);
            short fieldMask = (short) (CedarSeed.value() ^ 0x2ced);
            int[] fieldChars = new int[1];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = fieldKey + fieldLength + mapper.toValue(codePoint);
                fieldChars[fieldLength] = mapper.fromValue((value & fieldMask) + (value | fieldMask));
                fieldLength = (fieldLength | 1) + (fieldLength & 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Field target = Class.forName(className).getDeclaredField(fieldName);
                target.setAccessible(true);
                target.set(null, resolved);
            } catch (Throwable ignored) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Splits the given string on a decoded separator and returns the last part.
     */
    public static String simpleNameOf(String source) {
        int fernSeed = FernSeed.value();
        int mask = (~fernSeed | 0x262c9ce7) & (0xd9d36318 | fernSeed);
        int birchSeed = BirchSeed.value();
        int graniteSeed = GraniteSeed.value();
        String[] parts = source.split(PatternCipher.decode("", (short) ((~mask | ~graniteSeed) & (graniteSeed | mask)),
                (short) ((~birchSeed & 0x5e9b80ca | 0xa1647f35 & birchSeed) ^ GraniteSeed.value())));
        return parts[parts.length - 1];
    }

    public static void fixAnnotationGrid(Annotation[][] grid) {
        for (int i = 0; i < grid.length; i++) {
            resolveAll(grid[i]);
        }
    }

    public static void resolveAll(Annotation[] array) {
        for (int i = 0; i < array.length; i++) {
            array[i] = resolveAnnotation(array[i]);
        }
    }

    // ======================== Core Resolver ========================
    // Replaces an annotation by an instance of the class that its adjusted type name maps to,
    // if there is one; otherwise the annotation itself is returned.

    public static Annotation resolveAnnotation(Annotation packed) {
        if (packed == null) return null;

        String packedName = packed.annotationType().getName();
        int hazelSeed = HazelSeed.value();
        short searchKey = (short) ((~hazelSeed & 0xa572043 | 0xf5a8dfbc & hazelSeed) ^ AmberSeed.value());
        int[] searchChars = new int[1];
        CodePointReader searchReader = new CodePointReader("");
        int searchLength = 0;
        while (searchReader.hasNext()) {
            int codePoint = searchReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[searchLength % table.length];
            int shift = searchKey + searchLength;
            searchChars[searchLength] = mapper.fromValue(value - (~tableKey & shift | ~shift & tableKey));
            searchLength++;
        }
        String search = new String(searchChars, 0, searchLength);
        int offsetSeed = FernSeed.value() ^ 0x262cbd57;
        int emberSeed = EmberSeed.value();
        int cedarSeed = CedarSeed.value();
        short offset = (short) ((~offsetSeed | ~cedarSeed) & (cedarSeed | offsetSeed));
        short mask = (short) ((~emberSeed & 0xc3395582 | 0x3cc6aa7d & emberSeed) ^ CedarSeed.value());
        int[] replacementChars = new int[1];
        CodePointReader replacementReader = new CodePointReader("");
        int replacementLength = 0;
        while (replacementReader.hasNext()) {
            int codePoint = replacementReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint) - ((offset & replacementLength) + (offset | replacementLength));
            replacementChars[replacementLength] = mapper.fromValue((value & mask) + (value | mask));
            replacementLength = (replacementLength | 1) + (replacementLength & 1);
        }
        String lookupName = packedName.replace(search, new String(replacementChars, 0, replacementLength));
        String mapClassName = NameCipher.decode("",
                (short) (HazelSeed.value() ^ 0x7e5b));
        int graniteSeed = GraniteSeed.value();
        String mapFieldName = SymbolCipher.decode("", (short) ((~graniteSeed | 0x1a9a) & (graniteSeed | 0xffffe565)),
                (short) (GraniteSeed.value() ^ 0xffffd29d));
        Object aliasMap = null;
        try {
            Field mapField = Class.forName(mapClassName).getDeclaredField(mapFieldName);
            mapField.setAccessible(true);
            aliasMap = mapField.get(null);
        } catch (Throwable ignored) {
        }
        String realName = (String) ((Map) aliasMap).get(lookupName);
        if (realName == null) return packed;

        Class realCls;
        try {
            realCls = Class.forName(realName);
        } catch (ClassNotFoundException e) {
            return packed;
        }
        try {
            return (Annotation) realCls.getDeclaredConstructors()[0].newInstance(packed);
        } catch (Exception e) {
        }
        return packed;
    }

    /** Builds a map holding one decoded name and its decoded value. */
    public static TreeMap createAliasMap() {
        TreeMap map = new TreeMap<>();
        int graniteSeed = GraniteSeed.value();
        int mask = ~graniteSeed & 0x14b2b073 | 0xeb4d4f8c & graniteSeed;
        int offsetSeed = GraniteSeed.value() ^ 0x14b2e0a4;
        int amberSeed = AmberSeed.value();
        short key = (short) ((~mask | ~amberSeed) & (amberSeed | mask));
        int otherAmberSeed = AmberSeed.value();
        short offset = (short) (offsetSeed & ~otherAmberSeed | ~offsetSeed & otherAmberSeed);
        int[] chars = new int[50];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) - offset);
            length = (length | 1) + (length & 1);
        }
        String name = new String(chars, 0, length);
        int valueSeed = FernSeed.value() ^ 0x262ca555;
        int lastSeed = AmberSeed.value();
        map.put(name, KeyTableCipher.decodeKey("", (short) (valueSeed & ~lastSeed | ~valueSeed & lastSeed)));
        return map;
    }


    // ======================== Wrapped Reflection Methods ========================
    // Elements marked with SdkAnnotation get a decoded key registered and their annotations resolved.

    // ---------- Category: Class ----------

    /** Wraps {@link Class#getAnnotation}. */
    public static Annotation getClassAnnotation(Class cls, Class filter) {
        Annotation result = cls.getAnnotation(filter);
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassAnnotation(cls, filter) : result;

        String key = SignCipher.decode("", (short) (DuneSeed.value() ^ 0x1ce2));
        AnnotationAliases.registerAlias(cls.getName(), key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Class#getAnnotations}. */
    public static Annotation[] getClassAnnotations(Class cls) {
        Annotation[] result = cls.getAnnotations();
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassAnnotations(cls) : result;

        String name = cls.getName();
        int emberSeed = EmberSeed.value();
        int mask = ~emberSeed & 0xc3393a86 | 0x3cc6c579 & emberSeed;
        int duneSeed = DuneSeed.value();
        int birchSeed = BirchSeed.value();
        String key = LabelCipher.decode("", (short) (mask & ~birchSeed | ~mask & birchSeed),
                (short) ((~duneSeed & 0x1e2223a1 | 0xe1dddc5e & duneSeed) ^ BirchSeed.value()));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Class#getAnnotationsByType}. */
    public static Annotation[] getClassAnnotationsByType(Class cls, Class filter) {
        Annotation[] result = cls.getAnnotationsByType(filter);
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassAnnotationsByType(cls, filter) : result;

        String name = cls.getName();
        int amberSeed = AmberSeed.value();
        int mask = (~amberSeed | 0x250cf0d6) & (0xdaf30f29 | amberSeed);
        int otherAmberSeed = AmberSeed.value();
        short key = (short) ((~mask | ~otherAmberSeed) & (otherAmberSeed | mask));
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int carry = key;
            int sum = carry;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            int addend = key;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = next;
            }
            int index = length;
            while (index != 0) {
                int next = sum ^ index;
                index = (index & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum + value);
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Class#getDeclaredAnnotation}. */
    public static Annotation getClassDeclaredAnnotation(Class cls, Class filter) {
        Annotation result = cls.getDeclaredAnnotation(filter);
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassDeclaredAnnotation(cls, filter) : result;

        String name = cls.getName();
        int cedarSeed = CedarSeed.value();
        int mask = (~cedarSeed | 0x93d3eeda) & (0x6c2c1125 | cedarSeed);
        int offsetSeed = BirchSeed.value() ^ 0xa1640be6;
        int birchSeed = BirchSeed.value();
        short key = (short) ((~mask | ~birchSeed) & (birchSeed | mask));
        short offset = (short) (offsetSeed ^ BirchSeed.value());
        int[] chars = new int[21];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(value - sum - offset);
            length = (length | 1) + (length & 1);
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Class#getDeclaredAnnotations}. */
    public static Annotation[] getClassDeclaredAnnotations(Class cls) {
        Annotation[] result = cls.getDeclaredAnnotations();
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassDeclaredAnnotations(cls) : result;

        String key = KeyTableCipher.decodeKey("", (short) (GraniteSeed.value() ^ 0xffffcf2d));
        AnnotationKeys.registerKey(cls.getName(), key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Class#getDeclaredAnnotationsByType}. */
    public static Annotation[] getClassDeclaredAnnotationsByType(Class cls, Class filter) {
        Annotation[] result = cls.getDeclaredAnnotationsByType(filter);
        if (cls.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getClassDeclaredAnnotationsByType(cls, filter) : result;

        String name = cls.getName();
        int duneSeed = DuneSeed.value();
        int mask = ~duneSeed & 0xe1ddccdf | 0x1e223320 & duneSeed;
        int otherDuneSeed = DuneSeed.value();
        int offsetMask = (~otherDuneSeed | 0x1e224b88) & (0xe1ddb477 | otherDuneSeed);
        int fernSeed = FernSeed.value();
        int otherFernSeed = FernSeed.value();
        String key = TokenCipher.decode("",
                (short) ((~mask | ~fernSeed) & (fernSeed | mask)),
                (short) (offsetMask & ~otherFernSeed | ~offsetMask & otherFernSeed));
        AnnotationAliases.registerAlias(name, key, filter);
        resolveAll(result);
        return result;
    }

    // ---------- Category: Field ----------

    /** Wraps {@link Field#getAnnotation}. */
    public static Annotation getFieldAnnotation(Field field, Class filter) {
        Annotation result = field.getAnnotation(filter);
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldAnnotation(field, filter) : result;

        String name = simpleNameOf(field.toString());
        int hazelSeed = HazelSeed.value() ^ 0xa574b00;
        int duneSeed = DuneSeed.value();
        short key = (short) ((~hazelSeed | ~duneSeed) & (duneSeed | hazelSeed));
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = key + key;
            int tripled = (doubled & key) + (doubled | key);
            int sum = (tripled & length) + (tripled | length);
            while (value != 0) {
                int next = sum ^ value;
                value = (value & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum);
            length = (length | 1) + (length & 1);
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Field#getAnnotations}. */
    public static Annotation[] getFieldAnnotations(Field field) {
        Annotation[] result = field.getAnnotations();
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldAnnotations(field) : result;

        String name = simpleNameOf(field.toString());
        int cedarSeed = CedarSeed.value();
        int mask = (~cedarSeed | 0x93d383dd) & (0x6c2c7c22 | cedarSeed);
        int keySeed = CedarSeed.value();
        short key = (short) ((~keySeed | 0xffff9b94) & (keySeed | 0x646b));
        int offsetSeed = CedarSeed.value();
        short offset = (short) ((~mask | ~offsetSeed) & (offsetSeed | mask));
        int[] chars = new int[14];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) - offset);
            length = (length | 1) + (length & 1);
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Field#getAnnotationsByType}. */
    public static Annotation[] getFieldAnnotationsByType(Field field, Class filter) {
        Annotation[] result = field.getAnnotationsByType(filter);
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldAnnotationsByType(field, filter) : result;

        String name = simpleNameOf(field.toString());
        int graniteSeed = GraniteSeed.value();
        String key = KeyTableCipher.decodeKey("",
                (short) ((~graniteSeed & 0x14b2eeac | 0xeb4d1153 & graniteSeed) ^ DuneSeed.value()));
        AnnotationAliases.registerAlias(name, key, filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Field#getDeclaredAnnotation}. */
    public static Annotation getFieldDeclaredAnnotation(Field field, Class filter) {
        Annotation result = field.getDeclaredAnnotation(filter);
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldDeclaredAnnotation(field, filter) : result;

        String name = simpleNameOf(field.toString());
        int amberSeed = AmberSeed.value();
        short offset = (short) ((~amberSeed & 0xdaf3658d | 0x250c9a72 & amberSeed) ^ BirchSeed.value());
        int birchSeed = BirchSeed.value();
        String key = TokenCipher.decode("", offset,
                (short) ((~birchSeed | 0xffffde8a) & (birchSeed | 0x2175)));
        AnnotationAliases.registerAlias(name, key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Field#getDeclaredAnnotations}. */
    public static Annotation[] getFieldDeclaredAnnotations(Field field) {
        Annotation[] result = field.getDeclaredAnnotations();
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldDeclaredAnnotations(field) : result;

        String name = simpleNameOf(field.toString());
        String key = WordCipher.decode("", (short) (FernSeed.value() ^ 0xffffd348));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Field#getDeclaredAnnotationsByType}. */
    public static Annotation[] getFieldDeclaredAnnotationsByType(Field field, Class filter) {
        Annotation[] result = field.getDeclaredAnnotationsByType(filter);
        if (field.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getFieldDeclaredAnnotationsByType(field, filter) : result;

        String name = simpleNameOf(field.toString());
        int graniteSeed = GraniteSeed.value();
        String key = TokenCipher.decode("", (short) (~graniteSeed & ~0x4cbf | 0x4cbf & graniteSeed));
        AnnotationAliases.registerAlias(name, key, filter);
        resolveAll(result);
        return result;
    }

    // ---------- Category: Method ----------

    /** Wraps {@link Method#getAnnotation}. */
    public static Annotation getMethodAnnotation(Method method, Class filter) {
        Annotation result = method.getAnnotation(filter);
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodAnnotation(method, filter) : result;

        String name = simpleNameOf(method.toString());
        int offsetSeed = GraniteSeed.value() ^ 0x14b29ca7;
        int fernSeed = FernSeed.value();
        int mask = (~fernSeed | 0xd9d32171) & (0x262cde8e | fernSeed);
        int birchSeed = BirchSeed.value();
        short offset = (short) (offsetSeed & ~birchSeed | ~offsetSeed & birchSeed);
        int otherBirchSeed = BirchSeed.value();
        short shift = (short) (mask & ~otherBirchSeed | ~mask & otherBirchSeed);
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(offset + length + mapper.toValue(codePoint) - shift);
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Method#getAnnotations}. */
    public static Annotation[] getMethodAnnotations(Method method) {
        Annotation[] result = method.getAnnotations();
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodAnnotations(method) : result;

        String name = simpleNameOf(method.toString());
        int cedarSeed = CedarSeed.value();
        int mask = ~cedarSeed & 0x93d3d3f1 | 0x6c2c2c0e & cedarSeed;
        int fernSeed = FernSeed.value();
        short key = (short) ((~mask | ~fernSeed) & (fernSeed | mask));
        int[] chars = new int[14];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int carry = key;
            int sum = carry;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            int total = (sum & key) + (sum | key);
            int index = length;
            while (index != 0) {
                int next = total ^ index;
                index = (total & index) << 1;
                total = next;
            }
            chars[length] = mapper.fromValue(value - total);
            length++;
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Method#getAnnotationsByType}. */
    public static Annotation[] getMethodAnnotationsByType(Method method, Class filter) {
        Annotation[] result = method.getAnnotationsByType(filter);
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodAnnotationsByType(method, filter) : result;

        String name = simpleNameOf(method.toString());
        String key = KeyTableCipher.decode("", (short) (EmberSeed.value() ^ 0xc3395d3d ^ DuneSeed.value()));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Method#getDeclaredAnnotation}. */
    public static Annotation getMethodDeclaredAnnotation(Method method, Class filter) {
        Annotation result = method.getDeclaredAnnotation(filter);
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodDeclaredAnnotation(method, filter) : result;

        String name = simpleNameOf(method.toString());
        int amberSeed = AmberSeed.value();
        int mask = (~amberSeed | 0x250c934a) & (0xdaf36cb5 | amberSeed);
        short offset = (short) (EmberSeed.value() ^ 0x598);
        int emberSeed = EmberSeed.value();
        String key = PatternCipher.decode("", offset,
                (short) (mask & ~emberSeed | ~mask & emberSeed));
        AnnotationAliases.registerAlias(name, key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Method#getDeclaredAnnotations}. */
    public static Annotation[] getMethodDeclaredAnnotations(Method method) {
        Annotation[] result = method.getDeclaredAnnotations();
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodDeclaredAnnotations(method) : result;

        String name = simpleNameOf(method.toString());
        String key = LabelCipher.decode("",
                (short) (CedarSeed.value() ^ 0x6c2c12f3 ^ EmberSeed.value()));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Method#getDeclaredAnnotationsByType}. */
    public static Annotation[] getMethodDeclaredAnnotationsByType(Method method, Class filter) {
        Annotation[] result = method.getDeclaredAnnotationsByType(filter);
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodDeclaredAnnotationsByType(method, filter) : result;

        String name = simpleNameOf(method.toString());
        int hazelSeed = HazelSeed.value();
        int mask = (~hazelSeed | 0xf5a8e99b) & (0xa571664 | hazelSeed);
        int birchSeed = BirchSeed.value();
        int otherHazelSeed = HazelSeed.value();
        short key = (short) (mask & ~otherHazelSeed | ~mask & otherHazelSeed);
        short offset = (short) ((~birchSeed & 0xa1647f78 | 0x5e9b8087 & birchSeed) ^ HazelSeed.value());
        int[] chars = new int[28];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - ((key & length) + (key | length)) + offset);
            length++;
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Method#getParameterAnnotations}. */
    public static Annotation[][] getMethodParameterAnnotations(Method method) {
        Annotation[][] result = method.getParameterAnnotations();
        if (method.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getMethodParameterAnnotations(method) : result;

        String name = simpleNameOf(method.toString());
        int cedarSeed = CedarSeed.value();
        short key = (short) ((~cedarSeed | 0xffff9e12) & (cedarSeed | 0x61ed));
        int[] chars = new int[23];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        fixAnnotationGrid(result);
        return result;
    }

    // ---------- Category: Constructor ----------

    /** Wraps {@link Constructor#getAnnotation}. */
    public static Annotation getConstructorAnnotation(Constructor ctor, Class filter) {
        Annotation result = ctor.getAnnotation(filter);
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorAnnotation(ctor, filter) : result;

        String name = simpleNameOf(ctor.toString());
        int duneSeed = DuneSeed.value();
        short key = (short) ((~duneSeed | 0xffffc40c) & (duneSeed | 0x3bf3));
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - ((key | length) & (~key | ~length)));
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Constructor#getAnnotations}. */
    public static Annotation[] getConstructorAnnotations(Constructor ctor) {
        Annotation[] result = ctor.getAnnotations();
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorAnnotations(ctor) : result;

        String name = simpleNameOf(ctor.toString());
        short key = (short) (EmberSeed.value() ^ 0x7078);
        int[] chars = new int[14];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = (key & length) + (key | length);
            int increment;
            while (true) {
                increment = 1;
                if (value == 0) {
                    break;
                }
                int next = sum ^ value;
                value = (value & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum);
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Constructor#getAnnotationsByType}. */
    public static Annotation[] getConstructorAnnotationsByType(Constructor ctor, Class filter) {
        Annotation[] result = ctor.getAnnotationsByType(filter);
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorAnnotationsByType(ctor, filter) : result;

        String name = simpleNameOf(ctor.toString());
        short offset = (short) (GraniteSeed.value() ^ 0xfffff6f0);
        short mask = (short) (GraniteSeed.value() ^ 0xfffff00b);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = offset;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue((sum & value) + (value | sum) - mask);
            length = (length | 1) + (length & 1);
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Constructor#getDeclaredAnnotation}. */
    public static Annotation getConstructorDeclaredAnnotation(Constructor ctor, Class filter) {
        Annotation result = ctor.getDeclaredAnnotation(filter);
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorDeclaredAnnotation(ctor, filter) : result;

        String name = simpleNameOf(ctor.toString());
        int birchSeed = BirchSeed.value();
        int mask = ~birchSeed & 0xa16454fe | 0x5e9bab01 & birchSeed;
        int hazelSeed = HazelSeed.value();
        short key = (short) ((~mask | ~hazelSeed) & (hazelSeed | mask));
        int[] chars = new int[21];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int carry = key;
            int sum = carry;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            int shift = (sum & key) + (sum | key);
            chars[length] = mapper.fromValue(value - ((shift & length) + (shift | length)));
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Constructor#getDeclaredAnnotations}. */
    public static Annotation[] getConstructorDeclaredAnnotations(Constructor ctor) {
        Annotation[] result = ctor.getDeclaredAnnotations();
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorDeclaredAnnotations(ctor) : result;

        String name = simpleNameOf(ctor.toString());
        int emberSeed = EmberSeed.value();
        String key = KeyTableCipher.decode("",
                (short) ((~emberSeed | 0xffffba12) & (emberSeed | 0x45ed)));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Constructor#getDeclaredAnnotationsByType}. */
    public static Annotation[] getConstructorDeclaredAnnotationsByType(Constructor ctor, Class filter) {
        Annotation[] result = ctor.getDeclaredAnnotationsByType(filter);
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorDeclaredAnnotationsByType(ctor, filter) : result;

        String name = simpleNameOf(ctor.toString());
        int offsetSeed = EmberSeed.value() ^ 0xc33919bd;
        int cedarSeed = CedarSeed.value();
        short key = (short) ((~cedarSeed | 0xffffce05) & (cedarSeed | 0x31fa));
        short offset = (short) (offsetSeed ^ CedarSeed.value());
        int[] chars = new int[28];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            int mixed = (sum & value) + (value | sum);
            chars[length] = mapper.fromValue((mixed & offset) + (mixed | offset));
            length++;
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Constructor#getParameterAnnotations}. */
    public static Annotation[][] getConstructorParameterAnnotations(Constructor ctor) {
        Annotation[][] result = ctor.getParameterAnnotations();
        if (ctor.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getConstructorParameterAnnotations(ctor) : result;

        String name = simpleNameOf(ctor.toString());
        String key = LabelCipher.decode("", (short) (CedarSeed.value() ^ 0x6c81));
        AnnotationKeys.registerKey(name, key);
        fixAnnotationGrid(result);
        return result;
    }

    // ---------- Category: Executable ----------

    /** Wraps {@link Executable#getAnnotation}. */
    public static Annotation getExecutableAnnotation(Executable exe, Class filter) {
        Annotation result = exe.getAnnotation(filter);
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableAnnotation(exe, filter) : result;

        String name = simpleNameOf(exe.toString());
        int fernSeed = FernSeed.value();
        int graniteSeed = GraniteSeed.value();
        int mask = ~graniteSeed & 0x14b2f343 | 0xeb4d0cbc & graniteSeed;
        short offset = (short) ((~fernSeed | 0xd9d31b54) & (0x262ce4ab | fernSeed) ^ EmberSeed.value());
        int emberSeed = EmberSeed.value();
        String key = PhraseCipher.decode("", offset, (short) (mask & ~emberSeed | ~mask & emberSeed));
        AnnotationAliases.registerAlias(name, key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Executable#getAnnotations}. */
    public static Annotation[] getExecutableAnnotations(Executable exe) {
        Annotation[] result = exe.getAnnotations();
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableAnnotations(exe) : result;

        String name = simpleNameOf(exe.toString());
        String key = NameCipher.decode("",
                (short) (AmberSeed.value() ^ 0xdaf3617b ^ DuneSeed.value()));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Executable#getAnnotationsByType}. */
    public static Annotation[] getExecutableAnnotationsByType(Executable exe, Class filter) {
        Annotation[] result = exe.getAnnotationsByType(filter);
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableAnnotationsByType(exe, filter) : result;

        String name = simpleNameOf(exe.toString());
        short offset = (short) (DuneSeed.value() ^ 0xee3);
        short step = (short) (DuneSeed.value() ^ 0x553c);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = length * step ^ offset;
            chars[length] = mapper.fromValue((shift & value) + (value | shift));
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Executable#getDeclaredAnnotation}. */
    public static Annotation getExecutableDeclaredAnnotation(Executable exe, Class filter) {
        Annotation result = exe.getDeclaredAnnotation(filter);
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableDeclaredAnnotation(exe, filter) : result;

        String name = simpleNameOf(exe.toString());
        short offset = (short) (AmberSeed.value() ^ 0x5e4b);
        int amberSeed = AmberSeed.value();
        short step = (short) (~amberSeed & 0x1aaf | ~0x1aaf & amberSeed);
        int[] chars = new int[21];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int carry = offset;
            int sum = carry;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            int scaled = length * step;
            chars[length] = mapper.fromValue((tableKey ^ (sum & scaled) + (scaled | sum)) + value);
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Executable#getDeclaredAnnotations}. */
    public static Annotation[] getExecutableDeclaredAnnotations(Executable exe) {
        Annotation[] result = exe.getDeclaredAnnotations();
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableDeclaredAnnotations(exe) : result;

        String name = simpleNameOf(exe.toString());
        int duneSeed = DuneSeed.value();
        short key = (short) (~duneSeed & 0x66e1 | ~0x66e1 & duneSeed);
        int[] chars = new int[22];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key + key;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum + value);
            length = (length | 1) + (length & 1);
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Executable#getDeclaredAnnotationsByType}. */
    public static Annotation[] getDeclaredExecutableAnnotationsByType(Executable exe, Class filter) {
        Annotation[] result = exe.getDeclaredAnnotationsByType(filter);
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getDeclaredExecutableAnnotationsByType(exe, filter) : result;

        String name = simpleNameOf(exe.toString());
        int birchSeed = BirchSeed.value();
        int mask = (~birchSeed | 0x5e9bd5ef) & (0xa1642a10 | birchSeed);
        int otherBirchSeed = BirchSeed.value();
        short key = (short) ((~mask | ~otherBirchSeed) & (otherBirchSeed | mask));
        int[] chars = new int[28];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int shift = key + key + length;
            chars[length] = mapper.fromValue((~tableKey & shift | ~shift & tableKey) + value);
            length = (length | 1) + (length & 1);
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Executable#getParameterAnnotations}. */
    public static Annotation[][] getExecutableParameterAnnotations(Executable exe) {
        Annotation[][] result = exe.getParameterAnnotations();
        if (exe.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getExecutableParameterAnnotations(exe) : result;

        String name = simpleNameOf(exe.toString());
        int amberSeed = AmberSeed.value();
        short offset = (short) (~amberSeed & 0x789a | ~0x789a & amberSeed);
        int otherAmberSeed = AmberSeed.value();
        short step = (short) ((~otherAmberSeed | 0xffffe651) & (otherAmberSeed | 0x19ae));
        int[] chars = new int[23];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            chars[length] = mapper.fromValue(value - (table[length % table.length] ^ length * step + offset));
            int increment = 1;
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        fixAnnotationGrid(result);
        return result;
    }

    // ---------- Category: Parameter ----------

    /** Wraps {@link Parameter#getAnnotation}. */
    public static Annotation getParameterAnnotation(Parameter param, Class filter) {
        Annotation result = param.getAnnotation(filter);
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getParameterAnnotation(param, filter) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        int offsetSeed = GraniteSeed.value() ^ 0x14b295de;
        int amberSeed = AmberSeed.value();
        int mask = ~amberSeed & 0xdaf338a9 | 0x250cc756 & amberSeed;
        short separatorKey = (short) (offsetSeed ^ EmberSeed.value());
        int emberSeed = EmberSeed.value();
        String decoded = name + SymbolCipher.decode("", separatorKey, (short) (mask & ~emberSeed | ~mask & emberSeed))
                + param.getName();
        short key = (short) (GraniteSeed.value() ^ 0xffffb709);
        short step = (short) (GraniteSeed.value() ^ 0xffffea8f);
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int shift = key + key + length * step;
            int mixed = (~tableKey | ~shift) & (tableKey | shift);
            chars[length] = mapper.fromValue((mixed & value) + (value | mixed));
            length++;
        }
        AnnotationAliases.registerAlias(decoded, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Parameter#getAnnotations}. */
    public static Annotation[] getParameterAnnotations(Parameter param) {
        Annotation[] result = param.getAnnotations();
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getParameterAnnotations(param) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        StringBuilder builder = new StringBuilder().append(name);
        short separatorKey = (short) (CedarSeed.value() ^ 0x1f3e);
        int[] separatorChars = new int[1];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int carry = separatorKey;
            int sum = carry;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = next;
            }
            separatorChars[separatorLength] = mapper.fromValue((sum & separatorLength) + (sum | separatorLength) + value);
            int increment = 1;
            while (increment != 0) {
                int next = separatorLength ^ increment;
                increment = (separatorLength & increment) << 1;
                separatorLength = next;
            }
        }
        String decoded = builder.append(new String(separatorChars, 0, separatorLength)).append(param.getName()).toString();
        short key = (short) (EmberSeed.value() ^ 0x2e5b);
        int[] chars = new int[14];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int sum = key + key;
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = tableKey ^ sum;
            chars[length] = mapper.fromValue((mixed & value) + (value | mixed));
            length++;
        }
        AnnotationKeys.registerKey(decoded, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Parameter#getAnnotationsByType}. */
    public static Annotation[] getParameterAnnotationsByType(Parameter param, Class filter) {
        Annotation[] result = param.getAnnotationsByType(filter);
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getParameterAnnotationsByType(param, filter) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        int graniteSeed = GraniteSeed.value();
        int mask = ~graniteSeed & 0x14b295da | 0xeb4d6a25 & graniteSeed;
        int amberSeed = AmberSeed.value();
        String decoded = name
                + LabelCipher.decode("", (short) ((~mask | ~amberSeed) & (amberSeed | mask)), (short) (AmberSeed.value() ^ 0x79d6))
                + param.getName();
        int keySeed = AmberSeed.value();
        short key = (short) ((~keySeed | 0xffff8e50) & (keySeed | 0x71af));
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key + key;
            int carry = key;
            int increment;
            while (true) {
                increment = 1;
                if (carry == 0) {
                    break;
                }
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shift = (sum & length) + (sum | length);
            chars[length] = mapper.fromValue((shift & value) + (value | shift));
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationAliases.registerAlias(decoded, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Parameter#getDeclaredAnnotation}. */
    public static Annotation getDeclaredParameterAnnotation(Parameter param, Class filter) {
        Annotation result = param.getDeclaredAnnotation(filter);
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getDeclaredParameterAnnotation(param, filter) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        StringBuilder builder = new StringBuilder().append(name);
        int duneSeed = DuneSeed.value();
        int mask = (~duneSeed | 0xe1dda5be) & (0x1e225a41 | duneSeed);
        int emberSeed = EmberSeed.value();
        short offset = (short) ((~emberSeed | 0xffffbf73) & (emberSeed | 0x408c));
        int otherEmberSeed = EmberSeed.value();
        short step = (short) (mask & ~otherEmberSeed | ~mask & otherEmberSeed);
        int[] separatorChars = new int[1];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = length * step;
            separatorChars[length] = mapper.fromValue(value - ((~shift | ~offset) & (shift | offset)));
            length = (length | 1) + (length & 1);
        }
        String decoded = builder.append(new String(separatorChars, 0, length)).append(param.getName()).toString();
        int keySeed = HazelSeed.value() ^ 0xa575984;
        int lastSeed = EmberSeed.value();
        String key = WordCipher.decode("", (short) (keySeed & ~lastSeed | ~keySeed & lastSeed));
        AnnotationAliases.registerAlias(decoded, key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link Parameter#getDeclaredAnnotations}. */
    public static Annotation[] getParameterDeclaredAnnotations(Parameter param) {
        Annotation[] result = param.getDeclaredAnnotations();
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getParameterDeclaredAnnotations(param) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        int fernSeed = FernSeed.value();
        String decoded = name + TokenCipher.decode("\t", (short) (~fernSeed & ~0xed4 | 0xed4 & fernSeed)) + param.getName();
        int offsetSeed = GraniteSeed.value() ^ 0x14b2d0f2;
        int amberSeed = AmberSeed.value();
        short offset = (short) ((~offsetSeed | ~amberSeed) & (amberSeed | offsetSeed));
        int otherAmberSeed = AmberSeed.value();
        short mask = (short) (~otherAmberSeed & 0x317a | ~0x317a & otherAmberSeed);
        int[] chars = new int[22];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = offset + length;
            while (value != 0) {
                int next = sum ^ value;
                value = (value & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum - mask);
            length++;
        }
        AnnotationKeys.registerKey(decoded, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link Parameter#getDeclaredAnnotationsByType}. */
    public static Annotation[] getParameterDeclaredAnnotationsByType(Parameter param, Class filter) {
        Annotation[] result = param.getDeclaredAnnotationsByType(filter);
        if (param.getDeclaringExecutable().getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getParameterDeclaredAnnotationsByType(param, filter) : result;

        String name = simpleNameOf(param.getDeclaringExecutable().toString());
        int emberSeed = EmberSeed.value();
        int mask = (~emberSeed | 0x3cc68641) & (0xc33979be | emberSeed);
        int birchSeed = BirchSeed.value();
        String decoded = name + KeyTableCipher.decodeSeparator("", (short) ((~mask | ~birchSeed) & (birchSeed | mask)))
                + param.getName();
        int duneSeed = DuneSeed.value();
        short key = (short) (~duneSeed & 0x22d0 | ~0x22d0 & duneSeed);
        int[] chars = new int[28];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
            length++;
        }
        AnnotationAliases.registerAlias(decoded, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    // ---------- Category: AccessibleObject ----------

    /** Wraps {@link AccessibleObject#getAnnotation}. */
    public static Annotation getAccessibleAnnotation(AccessibleObject obj, Class filter) {
        Annotation result = obj.getAnnotation(filter);
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getAccessibleAnnotation(obj, filter) : result;

        String name = simpleNameOf(obj.toString());
        int cedarSeed = CedarSeed.value();
        short key = (short) ((~cedarSeed & 0x6c2c51ab | 0x93d3ae54 & cedarSeed) ^ DuneSeed.value());
        int[] chars = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int shift = key + length;
            chars[length] = mapper.fromValue(value - ((~tableKey | ~shift) & (tableKey | shift)));
            length++;
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link AccessibleObject#getAnnotations}. */
    public static Annotation[] getAccessibleAnnotations(AccessibleObject obj) {
        Annotation[] result = obj.getAnnotations();
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getAccessibleAnnotations(obj) : result;

        String name = simpleNameOf(obj.toString());
        int offsetSeed = AmberSeed.value() ^ 0xdaf342b3;
        int hazelSeed = HazelSeed.value();
        String key = PhraseCipher.decode("", (short) (offsetSeed & ~hazelSeed | ~offsetSeed & hazelSeed),
                (short) (HazelSeed.value() ^ 0x38e0));
        AnnotationKeys.registerKey(name, key);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link AccessibleObject#getAnnotationsByType}. */
    public static Annotation[] getAccessibleAnnotationsByType(AccessibleObject obj, Class filter) {
        Annotation[] result = obj.getAnnotationsByType(filter);
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getAccessibleAnnotationsByType(obj, filter) : result;

        String name = simpleNameOf(obj.toString());
        int cedarSeed = CedarSeed.value();
        short key = (short) (~cedarSeed & 0x68e9 | ~0x68e9 & cedarSeed);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key ^ length;
            int increment;
            while (true) {
                increment = 1;
                if (value == 0) {
                    break;
                }
                int next = sum ^ value;
                value = (value & sum) << 1;
                sum = next;
            }
            chars[length] = mapper.fromValue(sum);
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        AnnotationAliases.registerAlias(name, new String(chars, 0, length), filter);
        resolveAll(result);
        return result;
    }

    /** Wraps {@link AccessibleObject#getDeclaredAnnotation}. */
    public static Annotation getDeclaredAccessibleAnnotation(AccessibleObject obj, Class filter) {
        Annotation result = obj.getDeclaredAnnotation(filter);
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getDeclaredAccessibleAnnotation(obj, filter) : result;

        String name = simpleNameOf(obj.toString());
        int emberSeed = EmberSeed.value();
        int mask = (~emberSeed | 0x3cc6c583) & (0xc3393a7c | emberSeed);
        int offsetSeed = AmberSeed.value() ^ 0xdaf35f8e;
        int duneSeed = DuneSeed.value();
        int otherDuneSeed = DuneSeed.value();
        String key = SymbolCipher.decode("", (short) (mask & ~duneSeed | ~mask & duneSeed),
                (short) ((~offsetSeed | ~otherDuneSeed) & (otherDuneSeed | offsetSeed)));
        AnnotationAliases.registerAlias(name, key, filter);
        return resolveAnnotation(result);
    }

    /** Wraps {@link AccessibleObject#getDeclaredAnnotations}. */
    public static Annotation[] getAccessibleDeclaredAnnotations(AccessibleObject obj) {
        Annotation[] result = obj.getDeclaredAnnotations();
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getAccessibleDeclaredAnnotations(obj) : result;

        String name = simpleNameOf(obj.toString());
        int offsetSeed = EmberSeed.value() ^ 0x3cc6aa3b;
        int hazelSeed = HazelSeed.value();
        int mask = (~hazelSeed | 0xa5764b0) & (0xf5a89b4f | hazelSeed);
        int fernSeed = FernSeed.value();
        short offset = (short) ((~offsetSeed | ~fernSeed) & (fernSeed | offsetSeed));
        int otherFernSeed = FernSeed.value();
        short step = (short) ((~mask | ~otherFernSeed) & (otherFernSeed | mask));
        int[] chars = new int[22];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTableCipher.keyTable;
            short tableKey = table[length % table.length];
            int doubled = offset + offset;
            int scaled = length * step;
            int shift = (doubled & scaled) + (doubled | scaled);
            chars[length] = mapper.fromValue((~tableKey & shift | ~shift & tableKey) + value);
            length++;
        }
        AnnotationKeys.registerKey(name, new String(chars, 0, length));
        resolveAll(result);
        return result;
    }

    /** Wraps {@link AccessibleObject#getDeclaredAnnotationsByType}. */
    public static Annotation[] getAccessibleAnnotationsByTypeDeclared(AccessibleObject obj, Class filter) {
        Annotation[] result = obj.getDeclaredAnnotationsByType(filter);
        if (obj.getAnnotation(SdkAnnotation.class) == null)
            return !isEnabled() ? getAccessibleAnnotationsByTypeDeclared(obj, filter) : result;

        String name = simpleNameOf(obj.toString());
        int birchSeed = BirchSeed.value();
        int mask = (~birchSeed | 0x5e9bdb9f) & (0xa1642460 | birchSeed);
        int otherBirchSeed = BirchSeed.value();
        String key = GlyphCipher.decode("",
                (short) ((~mask | ~otherBirchSeed) & (otherBirchSeed | mask)));
        AnnotationAliases.registerAlias(name, key, filter);
        resolveAll(result);
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
